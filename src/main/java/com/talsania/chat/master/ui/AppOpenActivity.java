/*
 * Pass-through screen that asks the app-open ad manager to show an ad, then opens the splash
 * screen and finishes, so this activity does not stay behind the splash.
 */
package com.talsania.chat.master.ui;

import com.talsania.chat.master.databinding.ActivityAppOpenBinding;
import com.talsania.common.base.BaseActivity;

import app.core.AppNavigator;
import app.telemetry.AppOpenAdManager;

import kotlin.jvm.internal.Intrinsics;
public final class AppOpenActivity extends BaseActivity<ActivityAppOpenBinding> {


    @Override
    public ActivityAppOpenBinding createBinding() {
        ActivityAppOpenBinding binding = ActivityAppOpenBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    @Override
    public void init() {
        try {
            AppOpenAdManager.getInstance().show(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppNavigator.INSTANCE.openSplashWithoutSource(this);
        finish();
    }
}
