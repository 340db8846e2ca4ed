/*
 * Holds the application and one coroutine scope on the default dispatcher, which nothing here ever
 * cancels. Its SupervisorJob keeps one failed child from cancelling the others.
 */
package helper

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Application-wide support for the billing repository: a coroutine scope that lives as long as the
 * application, in which the repository keeps its shared flows running.
 */
class BillingHelper(application: Application) {
    val application: Application = application
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
