/*
 * Wraps one request's outcome in an immutable value: success carries data with a null error,
 * failure carries the error with null data, and state says which, so StateObserver can route it
 * without checking for nulls.
 */
package com.talsania.network.observer;

import java.io.IOException;

/**
 * The outcome of one request as the screens observe it: the reply, a failure, or a network
 * failure (no connection, timeout, a reply cut off: any IOException).
 */
public final class NetworkResult<T> {
    public static final int SUCCESS = 0;
    public static final int ERROR = 1;
    public static final int NET_ERROR = 2;

    public final int state;
    public final T data;
    public final Throwable error;

    private NetworkResult(int state, T data, Throwable error) {
        this.state = state;
        this.data = data;
        this.error = error;
    }

    public static <T> NetworkResult<T> success(T data) {
        return new NetworkResult<>(SUCCESS, data, null);
    }

    /**
     * IOExceptions are network failures; anything else, an HTTP error status included, is an
     * error.
     */
    public static <T> NetworkResult<T> failure(Throwable error) {
        // Example: a SocketTimeoutException is an IOException and gives NET_ERROR, while an
        // IllegalStateException from parsing gives ERROR.
        return new NetworkResult<>(error instanceof IOException ? NET_ERROR : ERROR, null, error);
    }
}
