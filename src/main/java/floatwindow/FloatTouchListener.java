/*
 * Drags the floating ball and handles its release. A press enlarges the ball. Each move shifts the
 * shared layoutParams by the pointer delta, shows a full-screen remove dialog and hides the ball
 * while the pointer is in a close zone near the bottom centre. A short press also fires the click
 * callback. On release the ball is then either switched off, if hidden, or docked to the nearer
 * side edge with a delayed shrink.
 */
package floatwindow;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.talsania.chat.master.R;
import com.talsania.common.model.FloatLocationModel;

import app.common.AppPreferences;
import app.common.FloatWindowGuide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Float view touch listener
 */
public final class FloatTouchListener implements View.OnTouchListener {
    public final Context context;
    public final Function0<Unit> clickCallback;
    public Dialog dialog;
    public ImageView dialogImageView;
    public long lastDownTime;
    public long lastUpTime;
    public ImageView floatView;
    public int lastX;
    public int lastY;
    /**
     * faded and opaque each guard one transition: fadeOut acts only while faded is false, and
     * fadeIn only while opaque is false. updateFadeState clears the opposite flag, so entering or
     * leaving the zone applies its effects once.
     */
    public boolean faded;
    public boolean opaque;
    public final WindowManager.LayoutParams layoutParams;

    public FloatTouchListener(Context context, WindowManager.LayoutParams layoutParams, ImageView floatView, Function0<Unit> clickCallback) {
        super();
        this.context = context;
        this.layoutParams = layoutParams;
        this.floatView = floatView;
        this.clickCallback = clickCallback;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //哪里开始
                int oldX = (int) motionEvent.getRawX();
                int oldY = (int) motionEvent.getRawY();
                // Cancels any pending shrink and restores full size and alpha before the drag
                // starts.
                FloatWindowHelper.INSTANCE.enlargeView(view, layoutParams);
                // 获取左边还是右边
                FloatLocationModel floatLocation = AppPreferences.INSTANCE.getFloatWindowLocation();
                // With the right edge saved, the start x is moved right by the small size, so the
                // first move's delta is smaller by that much; e.g. small size 78 and touch at 1000
                // give lastX 1078, and a move to 1010 gives deltaX -68.
                oldX += floatLocation.isRight() ? FloatWindowHelper.INSTANCE.getSmallSize() : 0;
                lastX = oldX;
                lastY = oldY;
                lastDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                //移动到了哪里
                int newX = (int) motionEvent.getRawX();
                int newY = (int) motionEvent.getRawY();
                updateFadeState(newX, newY);
                //移动了多少
                int deltaX = newX - lastX;
                int deltaY = newY - lastY;
                lastX = newX;
                lastY = newY;
                // The window moves by the same amount as the pointer, so the ball keeps its offset
                // under the finger.
                layoutParams.x += deltaX;
                layoutParams.y += deltaY;
                //不断更新悬浮球位置
                showDialog();
                WindowManager windowManager = FloatWindowHelper.INSTANCE.getWindowManager();
                if (windowManager != null) {
                    windowManager.updateViewLayout(view, layoutParams);
                }
                break;
            case MotionEvent.ACTION_UP:
                lastUpTime = System.currentTimeMillis();
                long keepTime = lastUpTime - lastDownTime;
                // A release within 300 ms of the press counts as a click, even after a drag; e.g.
                // down at 1000 ms and up at 1250 ms gives 250 and fires the callback.
                if (keepTime <= 300 && clickCallback != null) {
                    clickCallback.invoke();
                }
            // ACTION_UP has no break and falls through here, so both a release and a cancel end in
            // snapToEdge.
            case MotionEvent.ACTION_CANCEL:
                snapToEdge(view);
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * The close zone is a box around (half width, 0.7 of height): x within 20% of half the width
     * on either side, y from 10% above to 15% below; on a 1080 by 2400 screen that is x 432 to 648
     * and y 1512 to 1932.
     */
    public final void updateFadeState(int newX, int newY) {
        int centerX = FloatWindowHelper.INSTANCE.getScreenWidth() / 2;
        double centerY = FloatWindowHelper.INSTANCE.getScreenHeight() * 0.7;
        if (newX >= centerX - centerX * 0.2 && newX <= centerX + centerX * 0.2 && (newY >= centerY - centerY * 0.1 && newY <= centerY + centerY * 0.15)) {
            opaque = false;
            fadeOut();
        } else {
            faded = false;
            fadeIn();
        }
    }

    public final void fadeIn() {
        if (opaque) return;
        if (floatView != null) floatView.setAlpha(1f);
        if (dialogImageView != null) dialogImageView.setImageResource(R.drawable.ic_close);
        opaque = true;
    }

    /**
     * Hides the ball fully, switches the dialog icon to the red close image and notifies
     * FloatWindowGuide, once per entry into the zone.
     */
    public final void fadeOut() {
        if (faded) return;
        if (floatView != null) floatView.setAlpha(0f);
        if (dialogImageView != null) dialogImageView.setImageResource(R.drawable.ic_red_close);
        faded = true;
        FloatWindowGuide.Companion.onFadeOut(context);
    }

    /**
     * Builds the dialog once and reuses it as a transparent, undimmed, full-screen overlay at the
     * bottom. The image view is found only after show, so fadeIn and fadeOut change its icon only
     * once the dialog exists.
     */
    public final void showDialog() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.setContentView(R.layout.layout_float_remove);

            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.BOTTOM);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                android.view.WindowManager.LayoutParams params = window.getAttributes();
                if (params != null) params.dimAmount = 0.0f;
                window.setAttributes(params);
                window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else {
                    //noinspection deprecation
                    window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
            }
        }
        if (dialog.isShowing()) return;
        dialog.show();
        dialogImageView = dialog.findViewById(R.id.iv);
    }

    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Docks to the nearer side: x below half the width goes to 0 and saves left, anything else
     * goes to the full width and saves right, with y kept; e.g. at width 1080, x 600 docks right
     * at 1080.
     */
    public final void snapToEdge(View view) {
        dismissDialog();
        // Releasing inside the close zone switches the ball off and restarts the float window
        // service, which then removes it, instead of docking; no fade is scheduled.
        if (faded) {
            AppPreferences.INSTANCE.setFloatWindowOpen(false);
            FloatWindowHelper.INSTANCE.showFloatWindow(context, true);
            return;
        }
        // The shrink runs 2000 ms later unless a new press cancels it first.
        FloatWindowHelper.INSTANCE.fadeAfterDelay(view);
        if (layoutParams.x < FloatWindowHelper.INSTANCE.getScreenWidth() / 2) {
            AppPreferences.INSTANCE.setFloatWindowLocation(false, layoutParams.y);
            layoutParams.x = 0;
        } else {
            AppPreferences.INSTANCE.setFloatWindowLocation(true, layoutParams.y);
            layoutParams.x = FloatWindowHelper.INSTANCE.getScreenWidth();
        }
        WindowManager windowManager = FloatWindowHelper.INSTANCE.getWindowManager();
        if (windowManager != null) {
            windowManager.updateViewLayout(view, layoutParams);
        }
    }
}
