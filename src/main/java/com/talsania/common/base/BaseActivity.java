/*
 * Base screen for activities built on view binding. onCreate styles the system bars, inflates the
 * subclass binding and sets it as content, registers a weak reference in ActivityStack, pads the
 * root below the status bar and finally calls init. Subclasses supply createBinding and init and
 * may override the bar-style hooks that initImmersionBar reads. The binding is set during
 * onCreate, so getBinding throws if it is used earlier, and onDestroy removes the same reference
 * that onCreate pushed.
 */
package com.talsania.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import manager.ActivityStack;

import com.talsania.common.R;
import com.gyf.immersionbar.ImmersionBar;

import app.common.LocaleContextWrapper;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
public abstract class BaseActivity <V extends ViewBinding> extends AppCompatActivity {
    public V binding;
    public int statusBarHeight;
    public WeakReference<Activity> activityRef;

    @Override
    public void attachBaseContext(Context newBase) {
        // A null base context is passed on unwrapped; any other context goes through
        // LocaleContextWrapper before the activity uses it.
        if (newBase == null) {
            super.attachBaseContext(newBase);
            return;
        }
        super.attachBaseContext(LocaleContextWrapper.INSTANCE.wrap(newBase));
    }

    public abstract V createBinding();

    public void applyStatusBarPadding() {
        statusBarHeight = ImmersionBar.getStatusBarHeight(this);

        // When ImmersionBar reports 0, the start_bar_size dimension is used as the height instead.
        if (statusBarHeight == 0) {
            statusBarHeight = getResources().getDimensionPixelSize(R.dimen.start_bar_size);
        }

        // Replaces any padding the layout set on the root with top-only padding, so content starts
        // below the status bar.
        getBinding().getRoot().setPadding(0, statusBarHeight, 0, 0);
    }

    public final void initImmersionBar() {
        ImmersionBar bar = ImmersionBar.with(this, false);
        // The color hooks return color resource ids. With the default transparent status bar, full
        // screen is forced off whatever isNavigationBarFullScreen returns.
        bar.statusBarColor(isStatusBarTransparent() ? R.color.transparent : getStatusBarColor());
        bar.navigationBarColor(getNavigationBarColor());
        bar.navigationBarDarkIcon(isNavigationBarDarkFont());
        bar.statusBarDarkFont(isStatusBarDarkFont());
        bar.fullScreen(isStatusBarTransparent() ? false : isNavigationBarFullScreen());
        bar.init();
    }

    // 是否透明状态栏
    public boolean isStatusBarTransparent() {
        return true;
    }

    public boolean isStatusBarDarkFont() {
        return false;
    }

    // 状态栏颜色
    public int getStatusBarColor() {
        return R.color.status_bar_color;
    }

    public boolean isNavigationBarFullScreen() {
        return true;
    }

    public boolean isNavigationBarDarkFont() {
        return true;
    }

    // 导航栏颜色
    public int getNavigationBarColor() {
        return R.color.navigation_bar_color;
    }

    public final void showKeyboard(@NonNull EditText et) {
        Intrinsics.checkNotNullParameter(et, "et");
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        setBinding(createBinding());
        setContentView(getBinding().getRoot());

        // The same WeakReference instance is kept so that onDestroy can remove exactly this entry
        // from ActivityStack.
        activityRef = new WeakReference<>(this);
        ActivityStack.INSTANCE.push(activityRef);

        applyStatusBarPadding();
        // Runs last so that subclasses can already use the binding and statusBarHeight.
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack activityStack = ActivityStack.INSTANCE;
        activityStack.remove(activityRef);
    }

    public final V getBinding() {
        V v = this.binding;
        if (v != null) {
            return v;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        return null;
    }

    public final void setBinding(V v) {
        Intrinsics.checkNotNullParameter(v, "<set-?>");
        this.binding = v;
    }

    public abstract void init();

}
