/*
 * WorkManager job that asks ServiceController to start AppLockerService from the application
 * context. It then reports success whatever happened, so WorkManager does not retry this run.
 */
package com.talsania.chat.master.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.talsania.chat.master.service.AppLockerService;

import kotlin.jvm.internal.Intrinsics;
import app.service.ServiceController;

public final class ServiceCheckerWorker extends Worker {

    /**
     * The Kotlin-style null checks run after super and throw if WorkManager passes a null context
     * or null parameters.
     */
    public ServiceCheckerWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
    }

    @NonNull
    @Override
    public Result doWork() {
        ServiceController.INSTANCE.startService(getApplicationContext(), AppLockerService.class);
        return Result.success();
    }

}
