/*
 * Starts services, and for the floating window and locker services also schedules a periodic
 * WorkManager check that starts them again. startService is the no-restart form for Java callers,
 * and @JvmOverloads gives Java the two-argument start as well. WorkManager is initialised here on
 * first use if the process has not done so already.
 */
package app.service

import android.content.Context
import android.content.Intent
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.talsania.chat.master.floatwindow.service.FloatWindowService
import com.talsania.chat.master.service.AppLockerService
import com.talsania.chat.master.worker.FloatServiceCheckerWorker
import com.talsania.chat.master.worker.ServiceCheckerWorker
import java.util.concurrent.TimeUnit

/**
 * Starts the app's services. A service that already runs only gets onStartCommand again, unless
 * restart asks for a fresh one, whose onCreate then re-reads the settings.
 */
object ServiceController {

    // The worker that starts each service again should it have stopped
    private val checkers: Map<Class<*>, Class<out ListenableWorker>> = mapOf(
        FloatWindowService::class.java to FloatServiceCheckerWorker::class.java,
        AppLockerService::class.java to ServiceCheckerWorker::class.java
    )

    @JvmOverloads
    fun start(context: Context, cls: Class<*>, restart: Boolean = false) {
        val intent = Intent(context, cls)
        if (restart) {
            // Stopping first makes the next start create a fresh instance; stopping a service that
            // is not running does nothing.
            context.stopService(intent)
        }
        // From Android 8, startService throws IllegalStateException while the app is in the
        // background, so callers need the app in the foreground.
        context.startService(intent)
        val checker = checkers[cls] ?: return
        // One check per service, kept across starts; it first runs a period after this start
        val request = PeriodicWorkRequest.Builder(checker, 15, TimeUnit.MINUTES)
            .setInitialDelay(15, TimeUnit.MINUTES)
            .build()
        // KEEP with the worker's class name as the unique name leaves an already scheduled check
        // untouched, so later starts do not reset its period. 15 minutes is WorkManager's shortest
        // allowed period.
        workManager(context).enqueueUniquePeriodicWork(checker.name, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    fun startService(context: Context, cls: Class<*>) = start(context, cls)

    /**
     * getInstance throws IllegalStateException when WorkManager has never been initialised. The
     * catch then sets it up with default settings and asks again.
     */
    private fun workManager(context: Context): WorkManager = try {
        WorkManager.getInstance(context)
    } catch (e: IllegalStateException) {
        // Nothing in the manifest sets WorkManager up, so its first use here does
        WorkManager.initialize(context.applicationContext, Configuration.Builder().build())
        WorkManager.getInstance(context)
    }
}
