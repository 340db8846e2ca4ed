/*
 * Routes each NetworkResult that its LiveData delivers to one of three overridable callbacks, so a
 * screen subclass handles only success, failure or network failure.
 */
package com.talsania.network.observer;

import androidx.lifecycle.Observer;

/**
 * Hands each NetworkResult to the callback for its state. Every callback is empty here, so a
 * screen overrides only those it needs.
 */
public abstract class StateObserver<T> implements Observer<NetworkResult<T>> {

    @Override
    public void onChanged(NetworkResult<T> result) {
        switch (result.state) {
            case NetworkResult.SUCCESS:
                onSuccess(result.data);
                break;
            case NetworkResult.NET_ERROR:
                onNetError();
                break;
            // Any state other than SUCCESS or NET_ERROR, ERROR included, lands here with the
            // stored error.
            default:
                onError(result.error);
                break;
        }
    }

    public void onSuccess(T t) {
    }

    public void onError(Throwable error) {
    }

    public void onNetError() {
    }
}
