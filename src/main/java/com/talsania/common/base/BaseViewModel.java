/*
 * View model base with empty lifecycle hooks for subclasses to override. It also holds a
 * CompositeDisposable that collects RxJava subscriptions through addDisposable. onCleared clears
 * it, which disposes every held subscription but leaves the container usable, and logs its size
 * before and after.
 */
package com.talsania.common.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import app.common.AppLogger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
public abstract class BaseViewModel extends ViewModel implements IBaseViewModel {

    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onAny(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
    }

    @Override
    public void onCleared() {
        super.onCleared();
        AppLogger logger = AppLogger.INSTANCE;
        StringBuilder builder = new StringBuilder();
        builder.append("CompositeDisposable/clear/before/size:");
        CompositeDisposable disposables = this.compositeDisposable;
        // Appends the text null when the public field has been set to null.
        builder.append(disposables != null ? disposables.size() : null);
        logger.log(builder.toString());

        disposables = this.compositeDisposable;
        if (disposables != null) {
            // With three subscriptions added, the logs read before/size:3 and then after/size:0.
            disposables.clear();
        }

        builder = new StringBuilder();
        builder.append("CompositeDisposable/clear/after/size:");
        CompositeDisposable remaining = this.compositeDisposable;
        builder.append(remaining != null ? remaining.size() : null);
        logger.log(builder.toString());
    }

    public final void addDisposable(@NonNull Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        // Recreates the container if the public field was set to null, so the subscription is
        // still collected and later cleared.
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }

        CompositeDisposable disposables = this.compositeDisposable;
        if (disposables != null) {
            disposables.add(disposable);
        }
    }
}
