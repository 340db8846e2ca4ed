/*
 * Extends BaseActivity with a view model of the class the subclass chooses, obtained through
 * ViewModelProvider and registered as a lifecycle observer of the activity. The view model is set
 * up before BaseActivity.onCreate runs, so createBinding and init can already call getViewModel.
 */
package com.talsania.common.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
public abstract class BaseVMActivity <V extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<V> {

    public VM viewModel;

    /** 创建ViewModel */
    public final <T extends ViewModel> T createViewModel(@NonNull AppCompatActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity).get(cls);
    }

    public abstract Class<VM> getViewModelClass();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come before super.onCreate, which runs init; reversing the order makes getViewModel
        // throw inside init.
        initViewModel();
        super.onCreate(savedInstanceState);
    }

    public final void initViewModel() {
        VM vm = createViewModel(this, getViewModelClass());
        setViewModel(vm);
        // Registering it as an observer lets this activity's lifecycle drive the view model's hook
        // methods.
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
