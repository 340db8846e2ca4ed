/*
 * Runs a floating bubble as a system overlay, plus a bottom input dialog opened from it. onCreate
 * adds the bubble when the overlay permission is granted and the stored preference says the float
 * window is open, and otherwise removes it. The callback handed to FloatTouchListener calls
 * showInputDialog. That method builds the dialog once and reuses it, and each dialog button opens
 * the wake-up screen with its own action string, then dismisses the dialog. floatView and
 * inputDialog are the shared state, and onDestroy tears both down.
 */
package com.talsania.chat.master.floatwindow.service;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsania.chat.master.App;
import com.talsania.chat.master.R;
import com.talsania.chat.master.floatwindow.view.FloatLayout;
import com.talsania.common.base.BaseService;
import com.talsania.common.model.FloatLocationModel;

import app.common.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import floatwindow.FloatWindowHelper;
import floatwindow.FloatTouchListener;

import app.core.AppNavigator;
import app.core.OverlayPermissionHelper;

public final class FloatWindowService extends BaseService {
    /**
     * Non-null from addFloatView until removeFloatView. addFloatView returns early while it is
     * set, so only one bubble is added at a time.
     */
    public View floatView;

    // Dialog + inputEditText using findViewById
    public Dialog inputDialog;
    /**
     * Set on the first showInputDialog call. It stays null if the layout has no R.id.edit, and the
     * send handler then does nothing.
     */
    public EditText inputEditText;

    @Override
    public void onCreate() {
        super.onCreate();
        // Without the overlay permission neither branch runs, and the bubble is neither added nor
        // removed.
        if (OverlayPermissionHelper.instance.hasPermission(this)) {
            if (AppPreferences.INSTANCE.isFloatWindowOpen()) {
                addFloatView();
            } else {
                removeFloatView();
            }
        }
    }

    public final void removeFloatView() {
        // A null window token means the view is not attached, and removeView rejects views that
        // are not attached. floatView is cleared either way, so a later addFloatView can add a new
        // bubble.
        if (floatView != null && floatView.getWindowToken() != null) {
            WindowManager wm = FloatWindowHelper.INSTANCE.getWindowManager();
            if (wm != null) {
                wm.removeView(floatView);
            }
        }
        floatView = null;
    }

    // Show input Dialog when float clicked
    public final void showInputDialog() {

        // The dialog and its listeners are built only on the first call. Later calls reuse them
        // and only clear the text and show.
        if (inputDialog == null) {

            inputDialog = new Dialog(this);
            inputDialog.setContentView(R.layout.layout_float_pop);

            Window window = inputDialog.getWindow();
            if (window != null) {
                // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard interact with the EditText
                // in this window.
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);
                window.setBackgroundDrawableResource(android.R.color.transparent);

                window.setFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                );

                // A Dialog created from a Service context has no activity window token, so it
                // needs an overlay window type to show. This uses the same API-level switch as the
                // bubble, with TYPE_SYSTEM_ALERT before Android O.
                window.setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }

            inputEditText = inputDialog.findViewById(R.id.edit);

            View sendButton = inputDialog.findViewById(R.id.iv_send);
            TextView tvSuggestions = inputDialog.findViewById(R.id.tv_sug);
            TextView tvHistory = inputDialog.findViewById(R.id.tv_history);
            TextView tvSetting = inputDialog.findViewById(R.id.tv_setting);

            // Send button
            if (sendButton != null) {
                sendButton.setOnClickListener(v -> {
                    // Blank or whitespace-only input is ignored and leaves the dialog open.
                    // Otherwise the text is stored on the App instance before openWakeUp is
                    // called.
                    Editable text = inputEditText != null ? inputEditText.getText() : null;
                    if (text == null || StringsKt.isBlank(text)) {
                        return;
                    }
                    App.companion.getInstance().setWakeUpQuestion(text.toString());
                    AppNavigator.INSTANCE.openWakeUp(this, "intent_action_float_send");
                    if (inputDialog != null) {
                        inputDialog.dismiss();
                    }
                });
            }

            // Suggestions
            if (tvSuggestions != null) {
                tvSuggestions.setOnClickListener(v -> {
                    AppNavigator.INSTANCE.openWakeUp(this, "intent_action_float_suggestions");
                    if (inputDialog != null) {
                        inputDialog.dismiss();
                    }
                });
            }

            // History
            if (tvHistory != null) {
                tvHistory.setOnClickListener(v -> {
                    AppNavigator.INSTANCE.openWakeUp(this, "intent_action_float_history");
                    if (inputDialog != null) {
                        inputDialog.dismiss();
                    }
                });
            }

            // Settings
            if (tvSetting != null) {
                tvSetting.setOnClickListener(v -> {
                    AppNavigator.INSTANCE.openWakeUp(this, "intent_action_float_setting");
                    if (inputDialog != null) {
                        inputDialog.dismiss();
                    }
                });
            }
        }

        // clear edittext before show
        if (inputEditText != null) inputEditText.setText("");

        if (inputDialog != null) {
            inputDialog.show();
        }
    }

    // Floating window view
    @SuppressLint("ClickableViewAccessibility")
    public final void addFloatView() {
        if (floatView != null) return;
        // dmScreen gives the usable display height for the default y. dmReal gives the full
        // physical width, including system decorations, for the right-edge x.
        DisplayMetrics dmScreen = new DisplayMetrics();
        WindowManager windowManager = FloatWindowHelper.INSTANCE.getWindowManager();
        Display display = windowManager != null ? windowManager.getDefaultDisplay() : null;
        if (display != null) display.getMetrics(dmScreen);

        DisplayMetrics dmReal = new DisplayMetrics();
        windowManager = FloatWindowHelper.INSTANCE.getWindowManager();
        display = windowManager != null ? windowManager.getDefaultDisplay() : null;
        if (display != null) display.getRealMetrics(dmReal);
        int realWidth = dmReal.widthPixels;

        FloatLocationModel floatModel = AppPreferences.INSTANCE.getFloatWindowLocation();

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // The bubble never takes key focus, and touches outside it reach the windows below.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP | Gravity.START;
        // x is the bubble's left edge, so isRight places it at realWidth, the far right, and
        // otherwise at 0.
        params.x = floatModel.isRight() ? realWidth : 0;
        // A stored y of -1 selects a position near mid-height. params.height is WRAP_CONTENT (-2),
        // so for heightPixels 2000, y = 1000 - (-1) = 1001.
        params.y = floatModel.getY() == -1 ? dmScreen.heightPixels / 2 - params.height / 2 : floatModel.getY();

        floatView = new FloatLayout(this);

        ImageView ivBoltView = floatView.findViewById(R.id.iv);
        Function0<Unit> onClickAction = () -> {
            showInputDialog();
            return Unit.INSTANCE;
        };
        // The listener gets the same params object that addView receives, along with the callback
        // that opens the input dialog.
        floatView.setOnTouchListener(new FloatTouchListener(
                this,                                                         // Context
                params,                                                       // LayoutParams
                ivBoltView,                                                   // ImageView
                onClickAction                                                 // Function0<Unit> onClickAction
        ));
        // A failure from addView or fadeAfterDelay is swallowed. fadeAfterDelay runs only if
        // addView did not throw.
        try {
            WindowManager wm = FloatWindowHelper.INSTANCE.getWindowManager();
            if (wm != null) {
                wm.addView(floatView, params);
            }
            FloatWindowHelper.INSTANCE.fadeAfterDelay(floatView);

        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the overlay and the input dialog so neither outlives the service.
        removeFloatView();
        if (inputDialog != null) {
            inputDialog.dismiss();
        }
    }
}
