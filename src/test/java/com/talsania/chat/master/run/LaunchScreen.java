/*
 * Drives the app from its launcher activity to the screen it settles on, under a fixed 360x640 dp
 * xxhdpi configuration. launch builds each screen with start, then asks waitForNextScreen whether
 * that screen started another one. A plain start replaces the current activity. A start for a
 * result is handed to closeWhenPossible, and its result then goes back to the activity that asked
 * for it. Every helper idles the one main looper, so posted work runs before the next check, and
 * dump reads the final layout only after launch has measured it.
 */
package com.talsania.chat.master.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.time.Duration;
import java.util.List;

/**
 * Not a test of the suite (its name matches no surefire pattern): RunApp runs it. Starts the
 * manifest's launcher, lets the main looper's clock run through each screen's timers, opens
 * every screen the app starts in turn, and prints the last one: its name and visible texts. A
 * screen started for a result (the house ad) is used as a user does: once its close control
 * shows, it is tapped, and the result goes back to the screen that asked for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LaunchScreen {
    @Test
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // A device creates the manifest's provider at process start, and with it the process lifecycle
        Robolectric.setupContentProvider(InitializationProvider.class);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        // Only the first launcher match is used; an empty list means the manifest declares none,
        // and the run stops with an exception.
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        Activity activity = start(main.setClassName(ctx, found.get(0).activityInfo.name));
        IntentForResult next;
        while ((next = waitForNextScreen(activity)) != null) {
            // Robolectric records a plain startActivity with a negative request code, so this
            // branch makes the new screen the current one and leaves the older activity as it is.
            if (next.requestCode < 0) {
                activity = start(next.intent);
                continue;
            }
            Activity shown = start(next.intent);
            closeWhenPossible(shown);
            // The result code and data that the shown screen set before finishing go to the
            // activity that asked, as onActivityResult would receive them; the idle then runs
            // whatever that posts.
            shadowOf(activity).receiveResult(next.intent, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        // 1080x1920 pixels is the configured 360x640 dp at the xxhdpi factor of 3 (360 x 3 = 1080,
        // 640 x 3 = 1920), so the layout matches the qualifiers.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("Visible texts:");
        dump(root, "  ");
    }

    private static Activity start(Intent intent) throws Exception {
        System.out.println("Starting " + intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so the screen is fully shown
        // before the idle runs its posted work.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // Runs the clock up to 30 s of app time until the screen starts another one
    private static IntentForResult waitForNextScreen(Activity activity) {
        // 300 rounds of 100 ms make up the 30 s of looper time; a null return ends launch's loop
        // and selects the current activity as the last screen.
        for (int i = 0; i < 300; i++) {
            IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            // A started intent without a component is consumed and skipped, because start needs a
            // class name to build the activity.
            if (next != null && next.intent.getComponent() != null) return next;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    // Waits (in real time: the house ad counts down on a Timer thread) for the close control to
    // show, then taps it
    private static void closeWhenPossible(Activity activity) throws InterruptedException {
        View close = activity.findViewById(activity.getResources().getIdentifier("iv_close", "id", activity.getPackageName()));
        // The loop stops when the activity finishes by itself, or after 300 checks with 100 ms of
        // real sleep each, about 30 s; without an iv_close view it goes straight to the exception.
        for (int i = 0; i < 300 && close != null && !activity.isFinishing(); i++) {
            // Idling first lets the work that the Timer thread posted to the main thread update
            // the close view before its visibility is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (close.getVisibility() == View.VISIBLE) {
                System.out.println("Tapping close on " + activity.getClass().getName());
                close.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            Thread.sleep(100);
        }
        throw new IllegalStateException(activity.getClass().getName() + " never showed a close control");
    }

    // Texts, and the descriptions of image buttons, of the views on screen
    private static void dump(View v, String indent) {
        // A false getGlobalVisibleRect means the view lies outside the 1080x1920 frame, so the
        // view and its children are skipped, just like views that are not VISIBLE.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) return;
        CharSequence t = v instanceof TextView ? ((TextView) v).getText()
                : v instanceof ImageView && v.hasOnClickListeners() ? v.getContentDescription() : null;
        if (t != null && t.length() > 0) {
            // Views without an id print an empty [] prefix.
            String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
            System.out.println(indent + "[" + id + "] " + t + (v instanceof TextView ? "" : " (button)"));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children get the parent's indent unchanged, so the printed list is flat.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent);
        }
    }
}
