package com.talsania.chat.master.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.talsania.chat.master.service.AppLockerService;

import sc.n_2;

import service.ServiceController;

/**
 * Background job that starts AppLockerService each time it runs.
 */
public final class ServiceCheckerWorker extends Worker {

    public ServiceCheckerWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
        n_2.h(context, "context");
        n_2.h(workerParameters, "workerParameters");
    }

    @NonNull
    @Override
    public Result doWork() {
        ServiceController.INSTANCE.startService(getApplicationContext(), AppLockerService.class);
        // Always reports success, so WorkManager never retries or backs off.
        return Result.success();
    }

}
