/*
 * Puts a time limit on the blocking Play services lookup. The call runs in a FutureTask on a new
 * thread, and the caller waits on that future. Whatever getAdvertisingIdInfo throws reaches the
 * caller wrapped in an ExecutionException.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Reads the advertising id through Play services' AdvertisingIdClient, waiting at most the given
 * time. Without Play services on the device the lookup fails and the failure reaches the caller.
 */
public final class AdvertisingIdFetcher {

    private AdvertisingIdFetcher() {
    }

    public static AdvertisingIdClient.Info fetchInfo(final Context context, long timeoutMillis)
            throws InterruptedException, ExecutionException, TimeoutException {
        // Play services refuses the lookup on the main thread, so it runs on a thread of its own.
        FutureTask<AdvertisingIdClient.Info> task = new FutureTask<>(new Callable<AdvertisingIdClient.Info>() {
            @Override
            public AdvertisingIdClient.Info call() throws Exception {
                return AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
            }
        });
        Thread thread = new Thread(task, "AdvertisingIdFetcher");
        // The thread is a daemon, so a lookup still hanging after the timeout does not keep the
        // process alive. It is not stopped and finishes on its own.
        thread.setDaemon(true);
        thread.start();
        // The calling thread blocks for up to timeoutMillis. On timeout a TimeoutException is
        // thrown and the lookup keeps running with nobody reading its result.
        return task.get(timeoutMillis, TimeUnit.MILLISECONDS);
    }
}
