/*
 * Drives PlusActivity and MyPlusActivity with no billing service behind them. Tests write what the
 * store would report straight into the app's BillingDataSource through reflection, then idle the
 * main looper so the page collects the new values. store() reaches a per-SKU flow by field name,
 * and details() fills a SKU's details flow from a JSON string, so both depend on
 * BillingDataSource's private field names and its nested SkuState enum. ShadowLog output shows how
 * far a purchase got, since none can complete. After each test every SKU goes back to no details
 * and unpurchased, and PlusSession's drive flag is cleared, because PlusSession is a process-wide
 * object.
 */
package com.talsania.chat.master.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.talsania.chat.master.App;
import com.talsania.chat.master.R;
import com.talsania.chat.master.billing.BillingDataSource;
import com.talsania.chat.master.databinding.ActivityPlusBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import core.PlusSession;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import repository.TrivialDriveRepository;

@RunWith(RobolectricTestRunner.class)
public class PlusActivityTest {

    // No store runs here, so a test plays the store's part: it writes what the billing client would
    // have answered (SKU details, a purchase's state) into the app's one BillingDataSource.
    @SuppressWarnings("unchecked")
    private static MutableStateFlow<Object> store(String map, String sku) throws Exception {
        // The field is a map from SKU to its flow; an SKU missing from the map gives null here,
        // and the caller's setValue then throws.
        Field field = BillingDataSource.class.getDeclaredField(map);
        field.setAccessible(true);
        return ((Map<String, MutableStateFlow<Object>>) field.get(App.getInstance().components.dataSource)).get(sku);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object skuState(String name) throws Exception {
        // SkuState is nested, so it is loaded by its binary name with '$'; a raw Class is needed
        // to satisfy Enum.valueOf, and an unknown name throws IllegalArgumentException.
        return Enum.valueOf((Class) Class.forName(BillingDataSource.class.getName() + "$SkuState"), name);
    }

    private static void details(String sku, String price, long micros, String extra) throws Exception {
        // extra is spliced in after the currency code, so it must be empty or begin with a comma;
        // micros count millionths, so 29_990_000 is $29.99.
        store("skuDetailsMap", sku).setValue(new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"subs\",\"price\":\""
                + price + "\",\"price_amount_micros\":" + micros + ",\"price_currency_code\":\"USD\"" + extra + "}"));
    }

    @After
    public void storeForgets() throws Exception {
        for (String sku : TrivialDriveRepository.Companion.getSkus()) {
            store("skuDetailsMap", sku).setValue(null);
            store("skuStateMap", sku).setValue(skuState("UNPURCHASED"));
        }
        PlusSession.setCanDrive(false);
    }

    /**
     * Matches when any message logged under the tag contains msg as a substring.
     */
    private static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(msg)) return true;
        }
        return false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends android.app.Activity> T start(Class<T> cls, Intent intent) {
        // setup() runs create, start, post-create, resume and visible; idling afterwards runs
        // whatever those steps posted.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static PlusActivity open(String from) {
        return start(PlusActivity.class, PlusActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), from, "20230724001"));
    }

    private static int check(ImageView view) {
        // Tells which drawable resource the check image was set from, so the marks compare as
        // R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    // The chat's limit row opens the page before the store has answered, so the plans are empty
    // until a plan's details arrive; the week plan is picked, and Continue goes into the billing
    // flow, which has no week details to sell.
    @Test
    public void pickPlanAndContinueReachesBillingFlowWithoutPurchase() throws Exception {
        PlusActivity activity = open("daily_limit_guide");
        ActivityPlusBinding b = activity.getBinding();
        String[] features = activity.getResources().getStringArray(R.array.plus);
        assertEquals(features[0], b.front.includeText1.tvContent.getText().toString());
        assertEquals(features[6], b.front.includeText7.tvContent.getText().toString());
        // Before the store answers, the week row has no title.
        assertEquals("", b.front.week.tvTitle.getText().toString());
        // Only the year plan's details arrive; the week plan stays without details for the rest of
        // this test.
        details("20230724001", "$29.99", 29_990_000L, "");
        idle();
        assertEquals("$29.99 / year", b.front.year.tvTitle.getText().toString());

        // Picking the week row moves the check mark off the year row.
        b.front.week.getRoot().performClick();
        assertEquals(R.drawable.ic_plus_check_yes, check(b.front.week.check));
        assertEquals(R.drawable.ic_plus_check_no, check(b.front.year.check));

        // Continue asks to buy the week SKU. With no details for it, the data source logs the
        // miss, and nothing is bought, started or closed.
        b.front.button.performClick();
        idle();
        assertTrue(logged("AppLogger", "makePurchase/20230724002"));
        assertTrue(logged("BillingDataSource", "SkuDetails not found for: 20230724002"));
        assertFalse(PlusSession.isPlus());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        b.front.tvPrivacy.performClick();
        assertEquals("https://site.example/privacy.html", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    // The store reports the year plan bought: the page sends the user to My Plus, whose change
    // button opens the page again in change mode with the owned plan marked and the other picked.
    @Test
    @SuppressWarnings("unchecked")
    public void plusUserLandsOnMyPlusAndCanChangePlan() throws Exception {
        // Marking the year plan bought makes the repository's status flow turn true off the main
        // thread, so the test polls up to 100 times at 50 ms, five seconds, before idling.
        store("skuStateMap", "20230724001").setValue(skuState("PURCHASED_AND_ACKNOWLEDGED"));
        StateFlow<Boolean> status = (StateFlow<Boolean>) App.getInstance().components.repository.purchaseStatusFlow();
        for (int i = 0; i < 100 && !status.getValue(); i++) Thread.sleep(50);
        idle();

        // For a Plus user opened from app start, the page closes itself and starts My Plus
        // instead.
        PlusActivity plus = open("app_open");
        assertTrue(PlusSession.isPlus());
        assertTrue(plus.isFinishing());
        Intent next = shadowOf(plus).getNextStartedActivity();
        assertEquals(MyPlusActivity.class.getName(), next.getComponent().getClassName());

        MyPlusActivity my = start(MyPlusActivity.class, next);
        RecyclerView list = my.getBinding().recyclerView;
        // A RecyclerView binds no rows until it is measured and laid out; the tall exact height
        // lets every row bind, so each position has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        int features = my.getResources().getStringArray(R.array.plus).length;
        // There is one row per feature plus two more. Position 1 holds the first feature, and the
        // last row, at features + 1, holds the change button; with seven features that is nine
        // rows, with the button at 8.
        assertEquals(features + 2, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(my.getString(R.string.text_plus_1), ((android.widget.TextView) row.findViewById(R.id.tv_title)).getText().toString());
        list.findViewHolderForAdapterPosition(features + 1).itemView.findViewById(R.id.root_change).performClick();
        Intent change = shadowOf(my).getNextStartedActivity();
        assertEquals("change_sub", change.getStringExtra("intent_key_from"));

        // Change mode keeps the page open for a Plus user, unlike the open above, which finished
        // at once.
        PlusActivity changePage = start(PlusActivity.class, change);
        ActivityPlusBinding b = changePage.getBinding();
        assertFalse(changePage.isFinishing());
        assertEquals(changePage.getString(R.string.label_change_subscription), b.front.toolbarTitle.getText().toString());
        // The owned year plan carries the have mark, and the week plan starts picked.
        assertEquals(R.drawable.ic_plus_check_have, check(b.front.year.check));
        assertEquals(R.drawable.ic_plus_check_yes, check(b.front.week.check));
    }

    // With the store's prices loaded, the first back of the day flips to the second guide page and
    // its countdown; its Continue reaches the billing client, which has no store behind it. Another
    // back closes the page, and the next page that day closes on the first back.
    @Test
    public void firstBackOfTheDayShowsSecondGuidePage() throws Exception {
        // guideStarted is private, so reflection resets it.
        Field guide = PlusSession.class.getDeclaredField("guideStarted");
        guide.setAccessible(true);
        guide.set(PlusSession.INSTANCE, false); // a fresh process has not shown the guide yet
        // The week plan has a three-day trial and the year plan is at full price. A third SKU
        // carries the $9.99 introductory price that the second guide page offers.
        details("20230724002", "$4.99", 4_990_000L, ",\"freeTrialPeriod\":\"P3D\"");
        details("20230724001", "$29.99", 29_990_000L, "");
        details("20230724003", "$29.99", 29_990_000L, ",\"introductoryPrice\":\"$9.99\",\"introductoryPriceAmountMicros\":9990000");

        PlusActivity activity = open("app_open");
        ActivityPlusBinding b = activity.getBinding();
        assertEquals("$4.99 / week", b.front.week.tvTitle.getText().toString());
        assertEquals("3-day free trial, then billed weekly", b.front.week.tvDes.getText().toString());
        assertEquals("$29.99 / year", b.front.year.tvTitle.getText().toString());
        assertEquals("Billed yearly", b.front.year.tvDes.getText().toString());
        // The year plan at $29.99 over 52 weeks is about $0.58 a week against $4.99, about 88%
        // less, which matches the label.
        assertEquals("Save 88%", b.front.tvSave.getText().toString());

        // A single down event of the back key is enough to flip the page.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, b.back.getRoot().getVisibility());
        assertEquals("Offer ends in 00:30:00", b.back.tvTime.getText().toString());
        // $9.99 over 52 weeks is about $0.192, shown as $0.19.
        assertEquals("$0.19/week", b.back.tvUnitPrice.getText().toString());
        assertEquals("Save 66%", b.back.tvOntTime.getText().toString());
        assertEquals("$9.99", b.back.tvPriceIntroductory.getText().toString());
        // The regular price is struck through beside the introductory one.
        assertTrue((b.back.tvPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // RxJava paces the ticks by the wall clock, so only the direction of the count is fixed
        assertTrue(b.back.tvTime.getText().toString().matches("Offer ends in 00:2\\d:\\d\\d"));
        assertEquals(View.GONE, b.front.getRoot().getVisibility());

        // The back page's Continue reaches the billing client, which fails with no store behind it
        // and leaves the user without Plus.
        b.back.button.performClick();
        idle();
        assertTrue(logged("BillingDataSource", "Billing failed"));
        assertFalse(PlusSession.isPlus());

        b.back.ivCancel.performClick();
        assertTrue(activity.isFinishing());

        guide.set(PlusSession.INSTANCE, false); // even in a new process, the day's back is used up
        PlusActivity again = open("app_open");
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(again.isFinishing());
        // Back closes the page at once, and the guide side never shows.
        assertEquals(View.GONE, again.getBinding().back.getRoot().getVisibility());

        // Opened from a countdown icon, the page shows the guide side with what is left of the day's countdown
        PlusActivity fromHome = open("home_icon_countdown");
        // The front side is hidden from the start; the timer text is checked only down to the
        // hour, since the time left depends on the earlier flip.
        assertEquals(View.GONE, fromHome.getBinding().front.getRoot().getVisibility());
        assertTrue(fromHome.getBinding().back.tvTime.getText().toString().startsWith("Offer ends in 00:"));
    }
}
