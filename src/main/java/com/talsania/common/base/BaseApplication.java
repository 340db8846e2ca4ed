/*
 * Application base that acts as its own ViewModelStoreOwner. It creates one store in onCreate so
 * view models can be scoped to the whole process, and getViewModelStore throws if it is called
 * before onCreate has run.
 */
package com.talsania.common.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.multidex.MultiDexApplication;

import kotlin.jvm.internal.Intrinsics;
public abstract class BaseApplication extends MultiDexApplication implements ViewModelStoreOwner {
    public ViewModelStore viewModelStore;

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        ViewModelStore viewModelStore = this.viewModelStore;
        Intrinsics.checkNotNull(viewModelStore);
        return viewModelStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        viewModelStore = new ViewModelStore();
    }
}
