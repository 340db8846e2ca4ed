package app.service

import android.content.Context
import android.content.Intent

/**
 * Starts the app's services. A service that already runs only gets onStartCommand again, unless
 * restart asks for a fresh one, whose onCreate then re-reads the settings.
 */
object ServiceController {

    @JvmOverloads
    fun start(context: Context, cls: Class<*>, restart: Boolean = false) {
        val intent = Intent(context, cls)
        if (restart) {
            context.stopService(intent)
        }
        context.startService(intent)
    }

    fun startService(context: Context, cls: Class<*>) = start(context, cls)
}
