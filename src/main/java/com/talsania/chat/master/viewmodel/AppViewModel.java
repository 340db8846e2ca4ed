/*
 * Holds one process-wide login-state LiveData created at class load; INSTANCE.getLoginState and
 * the static field reach the same object, so every observer shares it.
 */
package com.talsania.chat.master.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.talsania.common.base.BaseViewModel;

public final class AppViewModel extends BaseViewModel{
    public static final AppViewModel INSTANCE;
    public static MutableLiveData<Boolean> loginState;
    private AppViewModel(){}

    static {
        INSTANCE = new AppViewModel();
        loginState = new MutableLiveData();
    }

    public final MutableLiveData<Boolean> getLoginState(){
        return loginState;
    }

}
