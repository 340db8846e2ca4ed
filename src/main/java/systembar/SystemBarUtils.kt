/*
 * Sets the window's status and navigation bar colours from shared colour resources, and separately
 * asks for dark bar icons. The two calls are independent, so a screen that wants light bars with
 * dark icons calls both.
 */
package systembar

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.talsania.common.R

/**
 * Bar colours for screens that do not go through BaseActivity's ImmersionBar set-up.
 */
object SystemBarUtils {
    fun applySystemBarColors(activity: Activity) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.status_bar_color)
        activity.window.navigationBarColor = ContextCompat.getColor(activity, R.color.navigation_bar_color)
    }

    // Dark icons on the light bars
    fun applySystemBarAppearance(activity: Activity) {
        val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        controller.isAppearanceLightStatusBars = true
        controller.isAppearanceLightNavigationBars = true
    }
}
