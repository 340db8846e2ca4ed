/*
 * Background WorkManager job that asks ServiceController to start FloatWindowService from the
 * application context each time the work runs. It then reports success without checking whether
 * the service came up.
 */
package com.talsania.chat.master.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.talsania.chat.master.floatwindow.service.FloatWindowService;

import kotlin.jvm.internal.Intrinsics;
import app.service.ServiceController;

public final class FloatServiceCheckerWorker extends Worker {

    public FloatServiceCheckerWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
    }

    @NonNull
    @Override
    public Result doWork() {
        // Uses the application context, which stays valid after this worker finishes.
        ServiceController.INSTANCE.start(getApplicationContext(), FloatWindowService.class);
        return Result.success();
    }
}
