/*
 * Bottom popup that asks the user to confirm leaving, with Yes and No buttons and a native ad
 * slot. Builder creates the popup and stores the Yes callback; showExitDialog() hands the same
 * instance to XPopup to display. onCreate() binds the views, wires the clicks, then shows a ready
 * native ad or preloads one, and each dismiss() preloads again so the next showing can have an ad.
 */
package com.talsania.chat.master.widget

import ads.AppAds
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talsania.chat.master.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup
import app.common.AppLogger
import com.lxj.xpopup.util.XPopupUtils

/**
 * Built only through Builder, which takes an Activity because dismiss() and the preload cast
 * popupContext to Activity.
 */
class ExitPopup private constructor(private val popupContext: Context) : BottomPopupView(popupContext) {

    /**
     * Left null, a Yes tap does nothing.
     */
    private var onYesClick: (() -> Unit)? = null
    private lateinit var tvYes: TextView
    private lateinit var tvNo: TextView
    private lateinit var adRoot: FrameLayout

    private lateinit var root: View

    class Builder(context: Activity) {
        private val popup = ExitPopup(context)

        fun setOnYesClick(onYesClick: () -> Unit) = apply {
            popup.onYesClick = onYesClick
        }

        /**
         * Returns the same popup on every call, so repeated setOnYesClick calls overwrite one
         * callback.
         */
        fun getPopup() = popup
    }


    override fun getImplLayoutId(): Int {
        return R.layout.view_popup_exit
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 80% of screen height: on a 2000 px screen the limit is 1600 px.
        return (0.80f * XPopupUtils.getScreenHeight(context)).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        tvYes = findViewById(R.id.tv_yes)
        tvNo = findViewById(R.id.tv_no)
        adRoot = findViewById(R.id.layout_ads)
        root = findViewById(R.id.root)

        // No and the background root both go through dismiss(), which also queues the next ad preload.
        tvNo.setOnClickListener { dismiss() }
        root.setOnClickListener { dismiss() }
        tvYes.setOnClickListener {
            // Yes only runs the callback and does not call dismiss() itself.
            onYesClick?.invoke()
        }

        loadNativeAds()
    }

    override fun dismiss() {
        super.dismiss()
        AppAds.preloadNativeAd(popupContext as Activity)
    }

    private fun loadNativeAds() {
        // The == true check treats a missing ad the same as one that cannot show, which falls
        // through to a preload.
        if (AppAds.getNativeAd()?.canShow() == true) {
            AppLogger.debug("AD/loadNativeAds/canShow")
            showNativeAd()
        } else {
            AppLogger.debug("AD/loadNativeAds/notCanShow")
            AppAds.preloadNativeAd(popupContext as Activity)
        }
    }

    private fun showNativeAd() {

        // Avoids adding an ad view to a popup that is already dismissed.
        if (isDismiss()) return
        val ad = AppAds.getNativeAd()
        val advertisementView =
            ad?.getAdView("native_type_quit")
        // A null ad view leaves the slot as the layout defined it.
        if (advertisementView != null) {
            // Clearing first keeps at most one ad view in the slot.
            adRoot.removeAllViews()
            adRoot.addView(advertisementView)
        }
    }

    fun showExitDialog() {
        XPopup.Builder(popupContext)
            .navigationBarColor(ContextCompat.getColor(context, com.talsania.common.R.color.navigation_bar_color))
            .asCustom(this)
            .show()
    }
}
