/*
 * Drives CreateImageFragment, opened as the third tab of MainActivity, against the local
 * ChatServer. It covers a spoken description turned into a picture, saving the picture as a Plus
 * user, the daily limit with its Plus and ad offers, and how an API error, a server error and a
 * lost network are shown. open switches to the tab, send types a description and taps send, and
 * waitFor carries the work that the server's and Glide's threads post into the Robolectric main
 * looper. Purchases are simulated by writing a SkuState into BillingDataSource's private
 * skuStateMap, and tearDown puts UNPURCHASED back and resets PlusSession.
 */
package com.talsania.chat.master.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.View;

import com.talsania.chat.master.App;
import com.talsania.chat.master.billing.BillingDataSource;
import com.talsania.chat.master.databinding.FragmentImageBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.common.AppPreferences;
import core.PlusSession;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import server.ChatServer;

@RunWith(RobolectricTestRunner.class)
public class CreateImageFragmentTest {
    @Before
    public void setUp() {
        ChatServer.startForApp();
        PlusSession.setCanDrive(false);
        AppPreferences.INSTANCE.markFloatWindowOpenGuide();
    }

    @After
    public void tearDown() throws Exception {
        yearPlan().setValue(skuState("UNPURCHASED"));
        PlusSession.setCanDrive(false);
    }

    @Test
    public void descriptionBecomesAPictureThatAPlusUserSaves() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        CreateImageFragment image = open(main);
        FragmentImageBinding b = image.getBinding();
        int[] interstitials = ChatFragmentTest.countInterstitialShows();
        // The description is spoken: the recogniser's answer comes back to Main as request 7778.
        b.ivSpeak.performClick();
        ShadowActivity.IntentForResult speech = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(7778, speech.requestCode);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
        // The recogniser's result goes straight to Main as a single phrase; it fills the
        // description, so the send button shows.
        shadowOf(main.get()).receiveResult(speech.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("A red fox in the snow"))));
        assertEquals(View.VISIBLE, b.ivSend.getVisibility());
        b.ivSend.performClick();
        // Right after the tap, before any answer, the page shows the request, checked here as the
        // title and content joined by a space.
        assertEquals("You asked for A red fox in the snow", b.tvTitle.getText() + " " + b.tvContent.getText());
        waitFor(() -> b.rootDownload.getVisibility() == View.VISIBLE);
        assertEquals("A plain picture of: A red fox in the snow", b.tvContent.getText().toString());
        assertEquals(View.GONE, b.stop.getVisibility());
        Bitmap shown = ((BitmapDrawable) b.ivCreateImage.getDrawable()).getBitmap();
        // The expected colour is the low 24 bits of the description's String.hashCode; alpha is
        // masked off on both sides, so the pixel at (10, 10) ties the shown bitmap to this
        // description.
        int colour = "A red fox in the snow".hashCode() & 0xffffff;
        assertEquals(colour, shown.getPixel(10, 10) & 0xffffff);
        assertEquals(1, AppPreferences.INSTANCE.getSendNumberToday());
        // The interstitial comes with every third picture, not with each one.
        assertEquals(0, interstitials[0]);

        // Saving is for Plus: a free user gets the Plus page, where the store then reports a purchase.
        b.rootDownload.performClick();
        // peek leaves the intent in the queue for assertPlusPage and keeps this reference, which
        // is used to build PlusActivity later.
        Intent plusPage = shadowOf(main.get()).peekNextStartedActivity();
        assertPlusPage(main);
        // Marking the plan as bought should turn the repository's purchase status to true; the
        // loop polls it for up to 5 s (100 x 50 ms) because it does not change synchronously.
        yearPlan().setValue(skuState("PURCHASED_AND_ACKNOWLEDGED"));
        StateFlow<?> status = (StateFlow<?>) App.getInstance().components.repository.purchaseStatusFlow();
        for (int i = 0; i < 100 && !Boolean.TRUE.equals(status.getValue()); i++) Thread.sleep(50);
        // PlusActivity is built with the intent Main sent, so it sees the purchase; after that
        // PlusSession reports Plus.
        Robolectric.buildActivity(PlusActivity.class, plusPage).setup();
        idle(100);
        assertTrue(PlusSession.isPlus());

        ShadowContentResolver resolver = shadowOf(image.requireContext().getContentResolver());
        // Robolectric's media store gives the first picture id 1; the test holds what is written to it.
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), file);
        b.rootDownload.performClick();
        waitFor(() -> "Picture saved to Pictures".equals(ShadowToast.getTextOfLatestToast()));
        // The first insert is the saved picture, and its values place it under Pictures as a PNG.
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("Pictures", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertEquals("image/png", values.getAsString(MediaStore.Images.Media.MIME_TYPE));
        Bitmap saved = BitmapFactory.decodeByteArray(file.toByteArray(), 0, file.size());
        // The decoded file is 64 pixels wide and has the same colour at (10, 10), so the PNG
        // written is the generated picture.
        assertEquals(64, saved.getWidth());
        assertEquals(colour, saved.getPixel(10, 10) & 0xffffff);
        main.pause().stop().destroy();
    }

    @Test
    public void freeUserOverTheDailyLimitIsOfferedPlusOrAnAdThatAddsSends() throws Exception {
        AppPreferences.INSTANCE.setMaxSendDayNumberInit(1);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        CreateImageFragment image = open(main);
        FragmentImageBinding b = image.getBinding();
        send(image, "A cat");
        waitFor(() -> b.rootDownload.getVisibility() == View.VISIBLE);

        // Over the limit nothing is sent: the rows offer Plus and an ad, and the Plus page opens after 2 s.
        send(image, "A dog");
        // The count stays at 1, because the request over the limit is not sent.
        assertEquals(1, AppPreferences.INSTANCE.getSendNumberToday());
        assertEquals("You have used today's 1 free messages and pictures.\nWatch an ad to get 3 more messages today.",
                b.tvContent.getText().toString());
        // The limit notice uses the same text colour as the failures in the next test.
        assertEquals(0xFFE53935, b.tvContent.getCurrentTextColor());
        assertEquals(View.VISIBLE, b.rootSub.getVisibility());
        assertEquals(View.VISIBLE, b.rootWatchAd.getVisibility());
        waitFor(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        // The Plus page opens by itself after the notice and opens again when the Plus row is
        // tapped; both times it carries the create_image source.
        assertPlusPage(main);
        b.rootSub.performClick();
        assertPlusPage(main);

        // An ad watched to the end adds 3 sends for today.
        b.rootWatchAd.performClick();
        // 100 ms of looper time is enough for the ad to finish here; closing it raises today's
        // limit from 1 to 4 and hides both offers.
        idle(100);
        assertEquals(4, AppPreferences.INSTANCE.getMaxSendDayNumber());
        assertEquals(View.GONE, b.rootWatchAd.getVisibility());
        assertEquals(View.GONE, b.rootSub.getVisibility());
        // The same description now goes through and brings today's count to 2.
        send(image, "A dog");
        waitFor(() -> b.tvContent.getText().toString().equals("A plain picture of: A dog"));
        assertEquals(2, AppPreferences.INSTANCE.getSendNumberToday());
        main.pause().stop().destroy();
    }

    @Test
    public void failuresShowWhatWentWrongAndNoPicture() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        CreateImageFragment image = open(main);
        FragmentImageBinding b = image.getBinding();
        String failed = "The picture could not be made. Try again, or change the description.";

        // The API answers with an error: the page says so in red.
        send(image, "A cat " + ChatServer.API_ERROR);
        waitFor(() -> b.tvContent.getText().toString().equals(failed));
        assertEquals(0xFFE53935, b.tvContent.getCurrentTextColor());
        assertEquals(View.GONE, b.rootDownload.getVisibility());
        assertEquals(View.GONE, b.stop.getVisibility());
        // The failure is also logged as an analytics event with type=ApiError, read from
        // ShadowLog's FirebaseAnalytics tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.contains("type=ApiError")));

        // The server fails: the same text, and a toast.
        send(image, "A cat " + ChatServer.SERVER_ERROR);
        // The wait is on the toast, because the page text is the same as after the previous
        // failure and would match at once.
        waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed, b.tvContent.getText().toString());
        assertEquals(View.GONE, b.rootDownload.getVisibility());

        // No network: nothing is sent or counted, and a toast says why.
        ConnectivityManager connectivity = (ConnectivityManager) main.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi network info makes the app find no connection before it sends.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        send(image, "A cat");
        assertEquals("No network. Check the connection and try again.", ShadowToast.getTextOfLatestToast());
        // The count is still 2: both failed requests were counted when they were sent, and the
        // offline one was not.
        assertEquals(2, AppPreferences.INSTANCE.getSendNumberToday());
        assertEquals(View.GONE, b.stop.getVisibility());
        // Even though nothing was sent, the edit field ends up empty.
        assertEquals("", b.edit.getText().toString());
        main.pause().stop().destroy();
    }

    private static void assertPlusPage(ActivityController<MainActivity> main) {
        Intent plus = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PlusActivity.class.getName(), plus.getComponent().getClassName());
        assertEquals("create_image", plus.getStringExtra("intent_key_from"));
    }

    /** The store's state of the yearly plan in the app's one BillingDataSource. */
    @SuppressWarnings("unchecked")
    private static MutableStateFlow<Object> yearPlan() throws Exception {
        // skuStateMap is private, so it is read by reflection; its values are MutableStateFlows,
        // and setValue on one stands for what the store reports.
        Field field = BillingDataSource.class.getDeclaredField("skuStateMap");
        field.setAccessible(true);
        return ((Map<String, MutableStateFlow<Object>>) field.get(App.getInstance().components.dataSource)).get("20230724001");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object skuState(String name) throws Exception {
        // SkuState is a nested enum, loaded by its binary name with $ and looked up by constant
        // name; an unknown name throws.
        return Enum.valueOf((Class) Class.forName(BillingDataSource.class.getName() + "$SkuState"), name);
    }

    static CreateImageFragment open(ActivityController<MainActivity> main) {
        idle(100);
        // The tab bar's third child opens the picture page; the fragment field is read after the
        // idle, once the fragment has been created.
        main.get().getBinding().tab.getChildAt(2).performClick();
        idle(100);
        return main.get().m_createFragment;
    }

    static void send(CreateImageFragment image, String text) {
        image.getBinding().edit.setText(text);
        image.getBinding().ivSend.performClick();
        // 400 ms of looper time lets an over-limit or offline send show its result without
        // waitFor; a real picture still needs waitFor.
        idle(400);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the main looper take what the server's answers and Glide's threads post to it, for up to 10 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Same as in ChatFragmentTest: 400 rounds of 25 ms real sleep, about 10 s, each followed
        // by 1 ms of looper time.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle(1);
        }
        assertTrue("timed out", done.getAsBoolean());
        idle(100);
    }
}
