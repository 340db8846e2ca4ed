/*
 * Runs the rotate view animation from resources on the view, not Lottie's own playback, so no
 * Lottie composition is started.
 */
package app.common

import android.content.Context
import android.view.animation.AnimationUtils
import com.airbnb.lottie.LottieAnimationView
import com.talsania.common.R

object LottieHelper {

    // Spins the view's still image (a loading icon) until its animation is cleared
    fun playAnimation(context: Context, view: LottieAnimationView) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate))
    }
}
