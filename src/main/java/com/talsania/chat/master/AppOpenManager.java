/*
 * Keeps track of the most recently started or resumed activity. When the app process comes to the
 * foreground, it logs a hot open and opens AppOpenActivity from that activity. It listens to
 * per-activity callbacks on the Application and to ProcessLifecycleOwner, and the constructor
 * registers both only when isRegister is true. currentActivity is the only shared state: the
 * activity callbacks write it and onStart reads it.
 */
package com.talsania.chat.master;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.talsania.chat.master.ui.AppOpenActivity;
import com.talsania.chat.master.ui.SplashActivity;

import app.core.AnalyticsLogger;
import app.core.AppNavigator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public App application;
    /**
     * This is cleared whenever any activity is destroyed, so it can be null when onStart runs.
     */
    public Activity currentActivity;

    public AppOpenManager(@NotNull App appInstance, boolean isRegister) {
        Intrinsics.checkNotNullParameter(appInstance, "myApplication");
        this.application = appInstance;
        if (isRegister) {
            this.application.registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }
    }

    public AppOpenManager(App appInstance, boolean isRegister, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask forces isRegister to true. App passes false with mask 2, so the instance
        // registers itself.
        this(appInstance, (mask & 2) != 0 ? true : isRegister);
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The reference is cleared whichever activity is destroyed, so a destroyed activity is
        // never kept here.
        this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // It is set on start as well as on resume, so it already points at the returning activity
        // when the process ON_START event arrives.
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // A null currentActivity also passes this check, so the hot open is logged even when there
        // is no activity to start from. Only the splash screen is excluded.
        if (!(this.currentActivity instanceof SplashActivity)) {
            AnalyticsLogger.instance.logAppHotOpen();
            // The app-open ad shows only over an activity of the app that comes back.
            if (this.currentActivity != null) {
                AppNavigator.startFromActivity(this.currentActivity, new Intent(this.currentActivity, AppOpenActivity.class));
            }
        }
    }
}
