/*
 * Checks ReviewPrompter against Play's review API. With a FakeReviewManager, launchReviewFlow
 * launches exactly the ReviewInfo of the given request. With the real manager and no Play Store,
 * requestReview logs the refusal and starts no screen.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReviewPrompterTest {

    @Test
    public void reviewFlowLaunchesOnlyAfterAGrantedRequest() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<ReviewInfo> launched = new ArrayList<>();
        // Records every ReviewInfo handed to the launch before the fake carries it out.
        FakeReviewManager manager = new FakeReviewManager(activity) {
            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                launched.add(reviewInfo);
                return super.launchReviewFlow(activity, reviewInfo);
            }
        };
        Task<ReviewInfo> request = manager.requestReviewFlow();
        ReviewPrompter.launchReviewFlow(manager, activity, request);
        // The launch only shows up once main-looper callbacks have run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(request.getResult()), launched);

        // The app's own call: Play's review service refuses here (no Play Store), so nothing is shown.
        ReviewPrompter.instance.requestReview(activity);
        // Polls for up to about 2 s (100 rounds of 20 ms) until PlayCore has logged twice; the
        // second entry carries the refusal.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("PlayCore").size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(ShadowLog.getLogsForTag("PlayCore").get(1).msg.contains("Play Store app is either not installed"));
        shadowOf(Looper.getMainLooper()).idle();
        // No started activity means no review screen was shown.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
