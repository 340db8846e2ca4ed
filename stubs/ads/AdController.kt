// Stand-in for the app's ad layer (Google Mobile Ads / AppLovin MAX / Meta), which is not rebuilt:
// one ad of any kind (rewarded, interstitial, native, app open). A load succeeds at once and
// showing ends at once with the ad closed, so the code that waits on an ad goes on. Both are
// reported on the main thread's next turn, as a real ad's callbacks come later: the callers set
// their listener just after calling load or show.
package ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView

class AdController {
    private var loaded = false
    private var appContext: Context? = null
    private var loadListener: AdLoadListener? = null
    private var showListener: AdShowListener? = null

    fun setAdLoadListener(listener: AdLoadListener?) {
        loadListener = listener
    }

    fun setAdShowListener(listener: AdShowListener?) {
        showListener = listener
    }

    /** Marks the ad loaded and tells the load listener set by then. */
    fun load(context: Context) {
        appContext = context.applicationContext
        Handler(Looper.getMainLooper()).post {
            loaded = true
            loadListener?.onAdLoaded()
        }
    }

    fun isLoaded(): Boolean = loaded

    fun isReady(): Boolean = loaded

    fun canShow(): Boolean = loaded

    /** A loaded ad is reported closed to the show listener set by then; one not loaded, failed. */
    fun show(activity: Activity) {
        Handler(Looper.getMainLooper()).post {
            val listener = showListener
            if (loaded) {
                listener?.onAdDismissed()
                listener?.onAdClosed()
            } else {
                listener?.onAdFailed()
                listener?.onAdShowFailed()
            }
        }
    }

    /** A placeholder for a native ad once loaded: a grey box reading "Ad"; null before. */
    fun getNativeView(placement: String): View? {
        val context = appContext
        if (!loaded || context == null) return null
        val density = context.resources.displayMetrics.density
        return TextView(context).apply {
            text = "Ad"
            gravity = Gravity.CENTER
            setTextColor(Color.DKGRAY)
            setBackgroundColor(Color.LTGRAY)
            minimumHeight = (100 * density).toInt()
        }
    }

    fun getAdView(placement: String): View? = getNativeView(placement)
}
