/*
 * Holds the shared window state for the floating ball: the system WindowManager, the one pending
 * shrink subscription and the screen and ball sizes. FloatTouchListener calls enlargeView on each
 * press and fadeAfterDelay on each docked release. Both dispose the pending subscription first, so
 * a press cancels a shrink that is still waiting. Screen height is read once at class load, while
 * the width and the two ball sizes are computed on first use and then cached.
 */
package floatwindow;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.talsania.chat.master.App;
import com.talsania.chat.master.floatwindow.service.FloatWindowService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import app.service.ServiceController;

@SuppressWarnings("deprecation")
public final class FloatWindowHelper {
    public static final FloatWindowHelper INSTANCE = new FloatWindowHelper();
    public static final WindowManager windowManager = (WindowManager) App.companion.getInstance().getSystemService(Context.WINDOW_SERVICE);
    /**
     * Latest fade subscription; it is replaced but never cleared, and disposing one that has
     * already finished has no effect.
     */
    public static Disposable disposable;

    public static final int screenHeight;
    public static final Lazy<Integer> screenWidth;
    public static final Lazy<Integer> ballSize;
    public static final Lazy<Integer> smallSize;
    public static final Lazy<Integer> maxOffset;

    static {
        Display defaultDisplay;
        int height;
        if (windowManager != null && (defaultDisplay = windowManager.getDefaultDisplay()) != null) {
            height = defaultDisplay.getHeight();
        } else {
            // Height is 0 when no window manager or display is available.
            height = 0;
        }
        screenHeight = height;
        screenWidth = LazyKt.lazy(ScreenWidthProvider.INSTANCE);
        ballSize = LazyKt.lazy(BallSizeProvider.INSTANCE);
        smallSize = LazyKt.lazy(SmallSizeProvider.INSTANCE);
        maxOffset = LazyKt.lazy(MaxOffsetProvider.INSTANCE);
    }

    private FloatWindowHelper() {}

    /**
     * Starts FloatWindowService through ServiceController with isShow passed along; the touch
     * listener passes true right after switching the open preference off.
     */
    public final void showFloatWindow(Context context, boolean isShow) {
        ServiceController.INSTANCE.start(context, FloatWindowService.class, isShow);
    }

    public final int getScreenHeight() {
        return screenHeight;
    }

    public final int getScreenWidth() {
        return screenWidth.getValue();
    }

    public final int getSmallSize() {
        return smallSize.getValue();
    }

    public final int getBallSize() {
        return ballSize.getValue();
    }

    public final WindowManager getWindowManager() {
        return windowManager;
    }

    public final void disposeSubscription() {
        Disposable current = disposable;
        if (current != null) {
            current.dispose();
        }
    }

    public final void enlargeView(View view, WindowManager.LayoutParams layoutParams) {
        disposeSubscription();
        // Full ball size on both axes, replacing the small size that ViewFader set.
        layoutParams.width = INSTANCE.getBallSize();
        layoutParams.height = INSTANCE.getBallSize();
        view.setAlpha(1.0F);
        if (windowManager != null) {
            windowManager.updateViewLayout(view, layoutParams);
        }
    }

    /**
     * After 2000 ms, on the main thread, shrinks the view to the small size at half alpha. A fade
     * still pending is cancelled first, so only the latest one runs.
     */
    public final void fadeAfterDelay(View imageView) {
        disposeSubscription();
        Observable<Boolean> observable = Observable.just(Boolean.TRUE)
                .delay(2000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
        Function1 fader = new ViewFader(imageView);
        // Stored so that the next enlargeView or fadeAfterDelay can cancel it before it fires.
        disposable = observable.subscribe(value -> fader.invoke(value));
    }
}
