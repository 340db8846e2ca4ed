/*
 * Asks Google Play for an in-app review. requestReview fetches a ReviewInfo asynchronously; once
 * that task completes, launchReviewFlow shows the review flow over the same activity. If the
 * request fails, nothing is shown and no error is reported. The listeners on the launched flow do
 * nothing beyond null checks and the empty ReviewCallback.
 */
package app.core;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Google Play in-app review helper.
 *
 */
public final class ReviewPrompter {

    public static final ReviewPrompter instance = new ReviewPrompter();

    private ReviewPrompter() {
    }

    public final void requestReview(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ReviewManager manager = ReviewManagerFactory.create(activity);
        Intrinsics.checkNotNullExpressionValue(manager, "create(activity)");
        // The flow cannot launch until this task yields a ReviewInfo, so launching happens inside
        // the completion listener rather than here.
        Task<ReviewInfo> request = manager.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(request, "manager.requestReviewFlow()");
        request.addOnCompleteListener(task -> launchReviewFlow(manager, activity, task));
    }

    public static final void launchReviewFlow(ReviewManager manager, Activity activity, Task task) {
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(task, "task");
        // Completion also fires on failure, so the result is read only after checking success;
        // otherwise getResult would throw.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(flow, "manager.launchReviewFlow(activity, reviewInfo)");
            flow.addOnCompleteListener(it -> onReviewFlowComplete(it));
            flow.addOnSuccessListener(
                    it -> invokeCallback(ReviewCallback.INSTANCE, it)
            );
        }
    }

    public static void onReviewFlowComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
    }

    public static void invokeCallback(Function1 callback, Object result) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(result);
    }
}
