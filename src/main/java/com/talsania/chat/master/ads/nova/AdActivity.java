/*
 * Full-screen house-ad screen that picks one of seven built-in ad designs in rotation and shows
 * its artwork and Lottie button. Tapping the button or the touch area opens a random link from
 * that design in WebViewActivity. The index of the next design is kept in app preferences, so each
 * launch moves one step forward and wraps back to the first. A background timer counts down from
 * eight seconds and posts each tick to the UI thread. Only at zero does the close button appear,
 * and closing returns RESULT_OK to the caller.
 */
package com.talsania.chat.master.ads.nova;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.talsania.chat.master.R;
import com.talsania.chat.master.databinding.ActivityAdBinding;
import com.talsania.chat.master.ui.WebViewActivity;
import com.talsania.common.base.BaseActivity;
import com.safedk.android.utils.Logger;

import app.common.AppLogger;
import app.common.AppPreferences;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.random.Random;

import model.AdItem;

import setup.ActivitySetup;

public final class AdActivity extends BaseActivity<ActivityAdBinding> {

    /**
     * Holds the factory for intents that launch this screen.
     */
    public static final Companion Companion = new Companion();
    /**
     * Registered at construction because activity-result launchers must be registered before the
     * activity reaches STARTED; results go to onResult.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Seven ad designs, each built from a background, an ad-label icon, a close icon, a time text
     * color, a Lottie asset path and a list of link targets; init picks one by stored index.
     */
    public ArrayList<AdItem> ads;
    /**
     * Seconds left before the close button shows; it is decremented on the timer thread and read
     * in the updates posted to the UI thread.
     */
    public int countdown;
    /**
     * Created in init and cancelled in onDestroy.
     */
    public Timer countdownTimer;
    /**
     * The design shown now; showRandomAd draws its links from this and does nothing while it is
     * null.
     */
    public AdItem currentAd;

    public AdActivity() {
        super();
        this.resultLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        (result) -> onResult(result));

        // Positions 3 and 4 use the black icons, black time text and the read_me animation; the
        // other five use the white variants with play_now.
        ArrayList arrayList = new ArrayList();

        arrayList.add(
                new AdItem(
                        R.drawable.bg_ad0,
                        R.drawable.icon_white_ad,
                        R.drawable.icon_white_close,
                        com.talsania.common.R.color.white,
                        "lottie/ads/play_now.json",
                        kotlin.collections.CollectionsKt.listOf(new String[]{
                                "http://promo-one.example",
                                "http://promo-two.example"})));
        arrayList.add(
                new AdItem(
                        R.drawable.bg_ad1,
                        R.drawable.icon_white_ad,
                        R.drawable.icon_white_close,
                        com.talsania.common.R.color.white,
                        "lottie/ads/play_now.json",
                        kotlin.collections.CollectionsKt.listOf(new String[]{
                                "http://promo-one.example",
                                "http://promo-two.example"})));
        arrayList.add(
                new AdItem(
                        R.drawable.bg_ad2,
                        R.drawable.icon_white_ad,
                        R.drawable.icon_white_close,
                        com.talsania.common.R.color.white,
                        "lottie/ads/play_now.json",
                        kotlin.collections.CollectionsKt.listOf(new String[]{
                                "http://promo-one.example",
                                "http://promo-two.example"})));
        arrayList.add(
                new AdItem(
                        R.drawable.bg_ad3,
                        R.drawable.icon_black_ad,
                        R.drawable.icon_black_close,
                        com.talsania.common.R.color.black,
                        "lottie/ads/read_me.json",
                        kotlin.collections.CollectionsKt.listOf(new String[]{
                                "http://promo-three.example",
                                "http://promo-four.example"})));
        arrayList.add(
                new AdItem(
                        R.drawable.bg_ad4,
                        R.drawable.icon_black_ad,
                        R.drawable.icon_black_close,
                        com.talsania.common.R.color.black,
                        "lottie/ads/read_me.json",
                        kotlin.collections.CollectionsKt.listOf(new String[]{
                                "http://promo-five.example",
                                "http://promo-six.example"})));

        arrayList.add(
                new AdItem(
                        R.drawable.bg_ad5,
                        R.drawable.icon_white_ad,
                        R.drawable.icon_white_close,
                        com.talsania.common.R.color.white,
                        "lottie/ads/play_now.json",
                        kotlin.collections.CollectionsKt.listOf(new String[]{
                                "http://promo-seven.example/",
                                "http://www.promo-eight.example"})));

        arrayList.add(
                new AdItem(
                        R.drawable.bg_ad6,
                        R.drawable.icon_white_ad,
                        R.drawable.icon_white_close,
                        com.talsania.common.R.color.white,
                        "lottie/ads/play_now.json",
                        kotlin.collections.CollectionsKt.listOf(new String[]{
                                "http://promo-seven.example/",
                                "http://www.promo-eight.example"})));

        ads = arrayList;

        // The first tick lands one second after init, so the close button appears after about
        // eight seconds.
        countdown = 8;
    }

    public static final void onResult(ActivityResult result) {
    }

    /**
     * Logs a debug line, then starts the activity, skipping the start when the intent is null.
     */
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    public static final void onCloseClick(AdActivity activity, View it) {
        activity.closeAd();
    }

    /**
     * The Lottie button and the full-screen touch view both open a random link; only the close
     * button leads to closeAd.
     */
    public static final void onLottieClick(AdActivity activity, View it) {
        activity.showRandomAd();
    }

    public static final void onTouchClick(AdActivity activity, View it) {
        activity.showRandomAd();
    }

    public final void showRandomAd() {
        AdItem adItem = currentAd;
        if (adItem != null) {
            // Kotlin's nextInt(n) returns a value in 0..n-1 and throws for n of zero, so every
            // design needs at least one link; with two links, each is picked about half the time.
            int nextInt = Random.Default.nextInt(adItem.getUrls().size());
            openUrl(adItem.getUrls().get(nextInt));
        }
    }

    public final void openUrl(String url) {
        if (url != null) {
            AppLogger.INSTANCE.log("openUrl: " + url);
            // The link opens in WebViewActivity, and a null intent is skipped by
            // safeStartActivity.
            safeStartActivity(this, WebViewActivity.Companion.createIntent(this, url));
        }
    }

    @Override
    public void init() {
        ActivitySetup.prepare(this);
        ActivitySetup.apply(this);
        // Last valid index; with seven designs this is 6.
        int size = ads.size() - 1;
        int adsIndex = AppPreferences.INSTANCE.getAdsIndex();
        // Any stored index outside 0..size restarts at 0. For example, a stored 6 shows the
        // seventh design and saves 7; on the next launch 7 > 6, so design 0 is shown and 1 is
        // saved.
        if (adsIndex < 0 || adsIndex > size) {
            adsIndex = 0;
        }
        // The following index is saved before anything is shown, so the next launch moves on
        // however this one ends.
        AppPreferences.INSTANCE.setAdsIndex(adsIndex + 1);
        AdItem adItem = ads.get(adsIndex);
        currentAd = adItem;
        if (adItem != null) {
            getBinding().ivBg.setImageDrawable(getDrawable(adItem.getBackground()));
            getBinding().ivAd.setImageDrawable(getDrawable(adItem.getAdImage()));
            getBinding().ivClose.setImageDrawable(getDrawable(adItem.getCloseIcon()));
            getBinding().tvTime.setTextColor(getResources().getColor(adItem.getTimeColor()));
            getBinding().btnLottie.setAnimation(adItem.getLottieAsset());
        }
        getBinding().btnLottie.playAnimation();
        // Shows the starting value, 8S, until the first tick.
        getBinding().tvTime.setText(countdown + "S");
        getBinding().ivClose.setOnClickListener(view -> onCloseClick(AdActivity.this, view));
        getBinding().btnLottie.setOnClickListener(view -> onLottieClick(AdActivity.this, view));
        getBinding().touchView.setOnClickListener(view -> onTouchClick(AdActivity.this, view));
        // Count down once per second; the close button appears when it reaches zero
        countdownTimer = new Timer();
        // The task first runs after 1000 ms and then every 1000 ms; it keeps running after zero
        // but changes nothing more.
        countdownTimer.schedule(new TimerTask() {
            // Runs on the UI thread via post. At countdown 3 it shows 3S with the close button
            // gone; at 0 the text hides and the close button shows.
            public static final void updateCountdownText(AdActivity activity) {
                // The close button shows and the time hides only at zero.
                activity.getBinding().ivClose.setVisibility(activity.countdown == 0 ? View.VISIBLE : View.GONE);
                activity.getBinding().tvTime.setVisibility(activity.countdown == 0 ? View.GONE : View.VISIBLE);
                activity.getBinding().tvTime.setText(activity.countdown + "S");
            }

            @Override
            public void run() {
                // The guard stops the count at zero, so ticks after the eighth neither decrement
                // nor post.
                if (countdown >= 1) {
                    countdown--;
                    // Timer tasks run on a background thread, so view changes are posted to the
                    // root view's UI queue.
                    getBinding().getRoot().post(() -> updateCountdownText(AdActivity.this));
                }
            }
        }, 1000L, 1000L);

    }

    // Back navigation is disabled while the ad is shown
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        // Stops the animation and the timer so no more ticks post to the views of a destroyed
        // activity.
        getBinding().btnLottie.cancelAnimation();
        countdownTimer.cancel();
        super.onDestroy();
    }

    public final void closeAd() {
        // The launching screen receives RESULT_OK, and finish then leads to onDestroy, which stops
        // the timer.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public ActivityAdBinding createBinding() {
        return ActivityAdBinding.inflate(LayoutInflater.from(this));
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Explicit intent for this screen; each launch shows one ad and advances the stored
         * rotation.
         */
        public static Intent createIntent(Context context) {
            return new Intent(context, AdActivity.class);
        }

    }

}
