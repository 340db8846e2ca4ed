/*
 * An OkHttp interceptor that runs the same request again in a loop on the calling thread, sleeping
 * between attempts. Instances come only from Builder. There are maxRetries + 1 attempts in all:
 * maxRetries 2 with delayMillis 500 tries three times and blocks at least a second when every try
 * fails. A canceled call stops at once with its latest outcome.
 */
package app.interceptor;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tries a request again when it fails with an IOException or a 5xx status, up to maxRetries more
 * times, delayMillis apart. The last attempt's response or exception is what the caller gets.
 */
public final class RetryInterceptor implements Interceptor {
    private final int maxRetries;
    private final long delayMillis;

    private RetryInterceptor(int maxRetries, long delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int attempt = 0;
        while (true) {
            Response response = null;
            IOException failure = null;
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                failure = e;
            }
            // Proceed either returns or throws, so response is non-null whenever failure is null.
            // A 4xx status counts as success and is not retried.
            boolean failed = failure != null || response.code() >= 500;
            // Retrying stops on success, once attempt reaches maxRetries, or when the call is
            // canceled. With maxRetries 2, the third try (attempt 2) is the last.
            if (!failed || attempt >= maxRetries || chain.call().isCanceled()) {
                if (failure != null) {
                    throw failure;
                }
                return response;
            }
            // The failed 5xx response must be closed before proceed runs again, because OkHttp
            // refuses a new request while the earlier response is still open.
            if (response != null) {
                response.close();
            }
            attempt++;
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                // A disposed request interrupts its thread: give up rather than sleep on.
                Thread.currentThread().interrupt();
                throw new InterruptedIOException("retry interrupted");
            }
        }
    }

    /**
     * Unset fields stay 0, meaning no retries and no delay, so each request is tried once.
     */
    public static final class Builder {
        private int maxRetries;
        private long delayMillis;

        public Builder maxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public Builder delayMillis(long delayMillis) {
            this.delayMillis = delayMillis;
            return this;
        }

        public RetryInterceptor build() {
            return new RetryInterceptor(maxRetries, delayMillis);
        }
    }
}
