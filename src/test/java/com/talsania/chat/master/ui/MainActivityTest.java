/*
 * Drives MainActivity under Robolectric to check the popups it lays over its content, the
 * overlay-permission round trip, where a speech result lands, and how a floating-ball action
 * reaches Main by way of WakeUpActivity. AppPreferences.INSTANCE keeps its values between opens
 * inside one test, so opening Main a second time shows whether a popup appears only once. open()
 * builds the activity through setup() and then drains the main looper, because the popups are
 * added by tasks posted during startup. popup() then finds them among the content view's direct
 * children.
 */
package com.talsania.chat.master.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;

import com.talsania.chat.master.App;
import com.talsania.chat.master.R;
import com.talsania.chat.master.widget.ExitPopup;
import com.talsania.chat.master.widget.FloatGuidePopup;
import com.talsania.chat.master.widget.RatePopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.Arrays;

import app.common.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void floatGuideShowsOnceAndItsYesWaitsForTheOverlayPermission() {
        // With nothing yet marked in AppPreferences, this first open shows the float guide.
        MainActivity home = open(new Intent());
        popup(home, FloatGuidePopup.class).findViewById(R.id.tv_yes).performClick();
        assertNull(popup(home, FloatGuidePopup.class));
        // Yes starts the overlay settings screen for a result rather than turning the ball on
        // itself; 1001 is the request code the later result is matched by.
        IntentForResult overlay = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals(1001, overlay.requestCode);
        // The popup's dismiss leaves the chat guide to the permission's outcome
        View chatGuide = home.m_chatFragment.getBinding().guideRoot;
        assertEquals(View.GONE, chatGuide.getVisibility());

        // The result comes back as RESULT_CANCELED, yet the ball turns on: what decides it is
        // whether the overlay permission holds when the result arrives, and only then does the
        // chat guide show.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(home).receiveResult(overlay.intent, Activity.RESULT_CANCELED, null);
        assertTrue(AppPreferences.INSTANCE.isFloatWindowOpen());
        assertEquals(View.VISIBLE, chatGuide.getVisibility());

        // Once shown, the float guide does not come back on the next open.
        assertNull(popup(open(new Intent()), FloatGuidePopup.class));
    }

    @Test
    public void ratePopupOnALaterOpenAndExitPopupOnBack() {
        // Marking the float guide as seen keeps it from taking this open, and three counted opens
        // bring the count to where the rate popup shows.
        AppPreferences.INSTANCE.markFloatWindowOpenGuide();
        for (int i = 0; i < 3; i++) AppPreferences.INSTANCE.incrementOpenNumber();
        MainActivity home = open(new Intent());
        popup(home, RatePopup.class).findViewById(R.id.tv_no).performClick();
        assertNull(popup(home, RatePopup.class));
        // No on the rate popup starts a feedback mail, wrapped so that the SENDTO intent sits in
        // EXTRA_INTENT.
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertNull(popup(open(new Intent()), RatePopup.class));

        // Back shows the exit popup instead of finishing; its no only hides the popup, and its yes
        // finishes Main.
        home.onBackPressed();
        popup(home, ExitPopup.class).findViewById(R.id.tv_no).performClick();
        assertNull(popup(home, ExitPopup.class));
        assertFalse(home.isFinishing());
        home.onBackPressed();
        popup(home, ExitPopup.class).findViewById(R.id.tv_yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void speechResultGoesToThePageThatAskedForIt() {
        AppPreferences.INSTANCE.markFloatWindowOpenGuide();
        MainActivity home = open(new Intent());
        Intent said = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("a red fox")));
        // Called directly with the request code Main uses for speech input; the recognized text
        // goes into the create page's edit box.
        home.onActivityResult(7778, Activity.RESULT_OK, said);
        assertEquals("a red fox", home.m_createFragment.getBinding().edit.getText().toString());
    }

    @Test
    public void floatingBallActionReachesMainThroughWakeUp() {
        App app = (App) RuntimeEnvironment.getApplication();
        AppPreferences.INSTANCE.markFloatWindowOpenGuide();
        Intent history = new Intent(app, WakeUpActivity.class).setAction("intent_action_float_history");
        // As the task's root the action goes through Splash
        WakeUpActivity root = Robolectric.buildActivity(WakeUpActivity.class, history).setup().get();
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("floating_window", splash.getStringExtra("intent_key_from"));
        assertTrue(root.isFinishing());

        // Not the task root: this is set on the shadow before setup(), so the whole lifecycle sees
        // it, and WakeUp then starts Main directly.
        ActivityController<WakeUpActivity> over = Robolectric.buildActivity(WakeUpActivity.class, history);
        shadowOf(over.get()).setIsTaskRoot(false);
        over.setup();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Main, opened with that intent, starts the history page and afterwards leaves App's
        // wake-up action empty.
        open(main);
        assertEquals(HistoryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", app.getWakeUpAction());
    }

    private static MainActivity open(Intent intent) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    // The popup of that type shown over the activity, or null
    private static <T extends View> T popup(Activity activity, Class<T> type) {
        // Only direct children of the content view are searched, and the first match is returned;
        // a popup nested deeper would not be found.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) return type.cast(content.getChildAt(i));
        }
        return null;
    }
}
