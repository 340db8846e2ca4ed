/*
 * Runs the launch screen: it records the launch, starts background services, resolves an
 * advertising ID and then decides between an interstitial activity, a splash ad or direct
 * navigation. Control starts when the purchase-status LiveData first emits, which schedules a
 * one-time ad check one second later. The ad paths share the isNavigated flag so that, whichever
 * of the ad result, load listener, show listener or startup timeout fires first, navigation is
 * scheduled once. The final screen depends on first-open and guide preferences, the Plus state,
 * and whether advertisingId holds a non-blank SKU.
 */
package com.talsania.chat.master.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadListener
import app.ads.AdManager
import app.ads.AdShowListener
import app.common.AppLogger
import app.common.AppPreferences
import app.common.DeviceIdHelper
import app.core.ActivityTracker
import app.core.AnalyticsLogger
import app.core.AppNavigator
import app.core.InviteReferrer
import app.core.RemoteConfigManager
import app.service.ServiceController
import com.talsania.chat.master.App
import com.talsania.chat.master.ads.nova.AdActivity
import com.talsania.chat.master.billing.BillingViewModel
import com.talsania.chat.master.databinding.ActivitySplashBinding
import com.talsania.chat.master.floatwindow.service.FloatWindowService
import com.talsania.chat.master.service.AppLockerService
import com.talsania.common.base.BaseActivity
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import core.PlusSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.random.Random

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    companion object {
        /**
         * The "intent_key_from" extra is read back by readLaunchSource, which falls back to
         * "other" when it is absent.
         */
        fun createIntent(context: Context, from: String): Intent {
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("intent_key_from", from)
            return intent
        }
    }

    private lateinit var billingViewModel: BillingViewModel

    /**
     * Set once by scheduleAdCheck so repeated purchase-status emissions start only one ad check.
     */
    private var isAdScheduled = false
    private var advertisingId = ""
    /**
     * Holds the SKU string from getSkuState("20230724002") or an empty string, not the device
     * advertising ID; navigateNext tests it for blankness.
     */
    private var launchSource = ""
    /**
     * Shared guard between the AdActivity result, showSplashAd and its listeners; once true, later
     * callers leave navigation alone.
     */
    private var isNavigated = false

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The ad activity can return after another path has already navigated, so the flag check
        // keeps finish-and-open from running twice.
        if (!isNavigated) {
            isNavigated = true
            scheduleNavigation()
        }
    }

    override fun init() {
        readLaunchSource()

        // Only a launch that roots a new task is counted and logged, so returning to the splash
        // over an existing task does not raise the open count.
        if (isTaskRoot) {
            AppPreferences.INSTANCE.incrementOpenNumber()
            AnalyticsLogger.instance.logAppOpen(launchSource)
        }

        setupBillingViewModel()
        observePurchaseState()

        RemoteConfigManager.INSTANCE.fetchRemoteConfig(this@SplashActivity)

        setupLottieAnimation()

        loadAppSettings()

        ServiceController.start(this, AppLockerService::class.java)
        ServiceController.startService(applicationContext, FloatWindowService::class.java)

        ActivityTracker.track(this)
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun isNavigationBarFullScreen(): Boolean {
        return false
    }

    override fun createBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    private fun setupBillingViewModel() {
        billingViewModel =
            ViewModelProvider(
                this,
                BillingViewModel.MainActivityViewModelFactory(
                    (application as App).components!!.viewModel
                )
            ).get(BillingViewModel::class.java)

        lifecycle.addObserver(billingViewModel.lifecycleObserver)
    }

    /**
     * Loads and updates the Advertising ID asynchronously.
     */
    private fun loadAppSettings() {
        fetchAdvertisingId()
        // The coroutine in fetchAdvertisingId is still running here, so this applies the ID saved
        // on an earlier launch; the fresh value overwrites it when the lookup finishes.
        val advId = AppPreferences.INSTANCE.getAdvertisingId()
        if (!advId.isNullOrBlank()) {
            App.getInstance().setAdvertisingId(advId)
        }
    }

    private fun readLaunchSource() {
        launchSource = intent.getStringExtra("intent_key_from") ?: "other"
        AppLogger.log("SplashActivity/mFrom:$launchSource")
    }

    private fun scheduleAdCheck() {
        if (isAdScheduled) return
        isAdScheduled = true

        // Runs on the main thread after one second, giving the purchase state time to settle
        // before PlusSession.isPlus() is checked.
        Handler(mainLooper).postDelayed({ showAdOrNavigate() }, 1000L)
    }

    /**
     * Set up the Lottie animation for the splash screen
     */
    private fun setupLottieAnimation() {
        binding.lottie.apply {
            setImageAssetsFolder("lottie_splash/images")
            setAnimation("lottie_splash/data.json")
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }
    }

    /**
     * Navigate to the next screen after a delay
     */
    private fun scheduleNavigationWithDelay() {
        Handler(mainLooper).postDelayed({
            navigateAfterAnimation()
        }, 2000)
    }

    /**
     * Navigate to the appropriate screen after the splash animation
     */
    private fun navigateAfterAnimation() {
        val pref = AppPreferences.INSTANCE
        // Plus users reach this path; it uses the same guide check as navigateNext, but always
        // passes false for the guide flag and does not stop the animation.
        if (pref.isFirstOpen() && pref.isSwitchAppOpenGuide()) {
            AppNavigator.INSTANCE.openGuide(this, false)
        } else {
            AppNavigator.INSTANCE.openMain(this)
        }
        finish()
    }

    /**
     * Fetches the Advertising ID asynchronously
     */
    private fun fetchAdvertisingId() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Without Play services the lookup throws; that and a blank advertising ID fall back to
            // an ID built from the board and model.
            val advertisingIdInfo = try {
                AdvertisingIdClient.getAdvertisingIdInfo(App.getInstance())
            } catch (e: Exception) {
                null
            }
            if (advertisingIdInfo == null || advertisingIdInfo.id.isNullOrBlank()) {
                generateDeviceId()
            } else {
                App.getInstance().setAdvertisingId(advertisingIdInfo.id)
                AppPreferences.INSTANCE.setAdvertisingId(advertisingIdInfo.id)
            }
            // Runs after either branch, so the install-referrer check always follows an ID being
            // set.
            InviteReferrer.instance.checkInstallReferrer()
        }
    }

    /**
     * Observes the purchase state and the SKU state.
     */
    private fun observePurchaseState() {
        App.getInstance().viewModel?.purchaseStatus?.observe(this) {
            AppLogger.log("purchaseViewModel/SplashActivity/canDrive/0 $it")
            // Must run before scheduleAdCheck so showAdOrNavigate sees the updated Plus state.
            PlusSession.setCanDrive(it)

            scheduleAdCheck()
        }

        // The SKU state is observed separately from the ad flow; a value that arrives before
        // navigateNext runs changes the guide flag and the Plus-offer choice.
        App.getInstance().viewModel!!.getSkuState("20230724002").asLiveData().observe(this) {
            advertisingId = it?.sku.orEmpty()
        }
    }

    /**
     * Generates a device ID from hardware details and saves it.
     */
    private fun generateDeviceId() {
        // Used only when no advertising ID could be obtained; the result is stored the same way as
        // a real ID so loadAppSettings reuses it on the next launch.
        val deviceId = DeviceIdHelper.build(Build.BOARD.trim(), Build.MODEL.trim())
        App.getInstance().setAdvertisingId(deviceId)
        AppPreferences.INSTANCE.setAdvertisingId(deviceId)
    }

    /**
     * Show the advertisement or navigate to the main app
     */
    private fun showAdOrNavigate() {
        if (PlusSession.isPlus()) {
            scheduleNavigationWithDelay()
        } else {
            val pref = AppPreferences.INSTANCE
            val percent = pref.getAdsShowPercent()
            // Random.nextInt(100) yields 0 to 99, so with percent 30 the threshold is 70 and
            // values 71 to 99 win, a 29% chance; percent 0 never shows the activity and percent
            // 100 shows it 99% of the time.
            if (Random.nextInt(100) > 100.minus(percent)) {
                // Navigation continues from resultLauncher when AdActivity returns.
                resultLauncher.launch(AdActivity.Companion.createIntent(this))
            } else {
                val ad = AdManager.instance.currentAd()
                // When the ad is already loaded it is shown at once, and the delayed call below
                // then returns early because isNavigated is set.
                if (ad != null && ad.isLoaded()) {
                    showSplashAd()
                } else {
                    AdManager.instance.loadAd(this)
                    // The listener is attached to whatever currentAd() returns after loadAd; if
                    // that is null, only the timeout below moves the screen on.
                    AdManager.instance.currentAd()?.setAdLoadListener(SplashAdLoadListener(this))
                }
                // Upper bound on waiting: after the configured maximum startup time the splash
                // either shows a now-loaded ad or navigates.
                Handler(mainLooper).postDelayed({ showSplashAd() }, pref.getMaxStartupTime())
            }
        }
    }

    /**
     * Shows the loaded splash ad once, otherwise continues with the navigation.
     */
    private fun showSplashAd() {
        if (isNavigated) return
        isNavigated = true

        val ad = AdManager.instance.currentAd()

        // A missing or unloaded ad at this point, for example when the timeout fires first, skips
        // straight to navigation.
        if (ad == null || ad.isLoaded().not()) {
            scheduleNavigation()
            return
        }

        ad.setAdShowListener(object : AdShowListener {
            override fun onAdClosed() {
                scheduleNavigation()
            }

            override fun onAdFailed() {
                scheduleNavigation()
            }
        })
        ad.show(this)
    }

    private fun scheduleNavigation() {
        // The 200 ms delay lets a closing ad or returning activity finish before the next screen
        // opens.
        Handler(mainLooper).postDelayed({ navigateNext() }, 200L)
    }

    private fun navigateNext() {
        binding.lottie.cancelAnimation()

        val pref = AppPreferences.INSTANCE
        // On a first open with the guide enabled, a non-blank SKU in advertisingId decides the
        // guide flag for non-Plus users.
        if (pref.isFirstOpen() && pref.isSwitchAppOpenGuide()) {
            if (PlusSession.isPlus()) {
                AppNavigator.INSTANCE.openGuide(this@SplashActivity, false)
            } else {
                AppNavigator.INSTANCE.openGuide(
                    this@SplashActivity,
                    advertisingId.isNotBlank()
                )
            }
        } else if (PlusSession.isPlus()) {
            AppNavigator.INSTANCE.openMain(this)
        } else if (advertisingId.isNotBlank()) {
            // Non-Plus users with a non-blank SKU get the Plus page with source "app_open" only on
            // their first open of the day; other opens go straight to main.
            if (pref.isFirstOpenToday()) {
                AppNavigator.INSTANCE.openMainAndPlus(
                    this@SplashActivity,
                    "app_open"
                )
            } else {
                AppNavigator.INSTANCE.openMain(this)
            }
        } else {
            AppNavigator.INSTANCE.openMain(this)
        }
        finish()
    }

    /**
     * Both load outcomes call showSplashAd, which shows the ad if it loaded and otherwise
     * navigates; its isNavigated guard makes a late callback after the timeout harmless.
     */
    class SplashAdLoadListener(private val activity: SplashActivity) : AdLoadListener {
        override fun onAdLoaded() {
            activity.showSplashAd()
        }

        override fun onAdFailed() {
            activity.showSplashAd()
        }
    }
}
