/*
 * Extends BaseFragment with a view model bound to the fragment and a one-time setup. The first
 * onViewCreated runs the base logging and initView, creates the view model and calls initData;
 * later calls skip all of that. initView is empty here, so subclasses override it or do their work
 * in initData.
 */
package com.talsania.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
public abstract class BaseVMFragment<V extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<V> {
    public VM viewModel;
    public boolean hasInitialized;

    public final <T extends ViewModel> T createViewModel(@NonNull Fragment fragment, Class<T> modelClass) {
        return new ViewModelProvider(fragment).get(modelClass);
    }

    public abstract Class<VM> getViewModelClass();

    @Override
    public void initView() {
    }

    public abstract void initData();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // hasInitialized stays true when the view is recreated. A new binding from onCreateView
        // then gets no initView or initData call, and the existing view model is kept.
        if (!hasInitialized) {
            super.onViewCreated(view, savedInstanceState);
            initViewModel();
            initData();
        }
        hasInitialized = true;
    }

    public final void initViewModel() {
        VM vm = createViewModel(this, getViewModelClass());
        setViewModel(vm);
        getLifecycle().addObserver(getViewModel());
    }

    public final VM getViewModel() {
        VM v = this.viewModel;
        if (v != null) {
            return v;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        return null;
    }

    public final void setViewModel(VM vm) {
        Intrinsics.checkNotNullParameter(vm, "<set-?>");
        this.viewModel = vm;
    }
}
