/*
 * Follows the app's launch path: App start, SplashActivity's choice between an ad, the guide, Main
 * and the Plus page, a house ad that holds Splash until closed, and AppOpenActivity's hand-off to
 * Splash. Splash's choices are steered through remote config defaults and through useStore.
 * useStore builds a BillingDataSource with a key pair made for the test, optionally feeds it a
 * signed yearly purchase and weekly details, and puts a view model over it in App. runSplash idles
 * long enough for Splash to finish and returns what it started, in start order, and names() turns
 * those screens into a short string to compare. Saved open state carries between runSplash calls
 * inside a test, which is how the once-only rules are checked.
 */
package com.talsania.chat.master.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talsania.chat.master.App;
import com.talsania.chat.master.R;
import com.talsania.chat.master.ads.nova.AdActivity;
import com.talsania.chat.master.billing.BillingDataSource;
import com.talsania.chat.master.billing.GameAndMakePurchaseViewModel;
import com.talsania.chat.master.service.AppLockerService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.common.DeviceIdHelper;
import config.BillingConfig;
import core.PlusSession;
import helper.BillingHelper;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import repository.TrivialDriveRepository;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    // Both outlive the test's App: later tests start with no remote config and no Plus user
    @After
    public void tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        PlusSession.setCanDrive(false);
    }

    @Test
    public void launcherLeadsToMainWithItsTabs() throws InterruptedException {
        App app = (App) RuntimeEnvironment.getApplication();
        // App.onCreate ran to its last step, the locker service start
        assertEquals(AppLockerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // With 0 the house-ad draw nextInt(100) > 100 never passes, leaving the network ad path.
        remoteConfig("ads_show_percent", 0);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The network ad loads, shows and closes; 200 ms later Main opens
        idle(1300);
        List<Intent> opened = started();
        assertEquals("MainActivity", names(opened));
        assertTrue(splash.isFinishing());
        // The open is logged to analytics with other as its source.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.equals("app_open {from=other}")));
        // No Play services here: the advertising id falls back to one made from board and model
        String deviceId = DeviceIdHelper.INSTANCE.build(Build.BOARD.trim(), Build.MODEL.trim());
        // The id is filled off the main thread, so this polls up to 100 times at 20 ms, two
        // seconds.
        for (int i = 0; i < 100 && !deviceId.equals(app.getAdvertisingId()); i++) Thread.sleep(20);
        assertEquals(deviceId, app.getAdvertisingId());

        // Main is built from the exact intent Splash started.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, opened.get(0)).setup().get();
        idle(0);
        LinearLayout tabs = home.getBinding().tab;
        String[] labels = {"Chat", "Explore", "Create image"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((TextView) tabs.getChildAt(i).findViewById(R.id.tv)).getText().toString());
        }
        // Tab 2 switches the pager to page 2 and moves the selected state to that tab alone.
        tabs.getChildAt(2).performClick();
        idle(0);
        assertEquals(2, home.getBinding().viewPager.getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        home.getBinding().ivSetting.performClick();
        assertEquals("SettingActivity", names(started()));
    }

    @Test
    public void firstOpenWithGuideSwitchGoesThroughGuideOnce() {
        // Not Plus, with the weekly details present.
        useStore(false, true);
        remoteConfig("ads_show_percent", 0, "switch_app_open_guide", true);
        List<Intent> opened = runSplash();
        assertEquals("GuideActivity", names(opened));
        // Not Plus, and the weekly subscription is on sale: the guide leads on to the Plus page
        assertTrue(opened.get(0).getBooleanExtra("intent_key_jump_to_plus", false));

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, opened.get(0)).setup().get();
        idle(0);
        assertEquals(3, guide.mAdapter.getItemCount());
        // Main is started before Plus, so Plus lands on top of it.
        guide.getBinding().button.performClick();
        opened = started();
        assertEquals("MainActivity PlusActivity", names(opened));
        assertEquals("app_open_guide", opened.get(1).getStringExtra("intent_key_from"));
        assertTrue(guide.isFinishing());

        // The guide is for the first open only
        assertEquals("MainActivity", names(runSplash()));
    }

    @Test
    public void houseAdHoldsSplashUntilItsCloseIsTapped() throws Exception {
        // 101, not 100: the draw nextInt(100) > 100 - percent then always passes
        remoteConfig("ads_show_percent", 101);
        // There is no runSplash here, because Splash does not finish while the ad is up.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After one second the house ad is started for a result.
        idle(1000);
        IntentForResult ad = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals("AdActivity", names(started()));
        // Thirty more seconds open nothing else: Splash waits for the ad's result rather than
        // timing out.
        idle(30000);
        assertEquals("", names(started()));

        ActivityController<AdActivity> controller = Robolectric.buildActivity(AdActivity.class, ad.intent).setup();
        AdActivity adActivity = controller.get();
        View close = adActivity.getBinding().ivClose;
        assertEquals(View.GONE, close.getVisibility());
        // Back is ignored while the close button is hidden.
        adActivity.onBackPressed();
        assertFalse(adActivity.isFinishing());
        // The countdown runs on a Timer thread, in real time
        for (int i = 0; i < 150 && close.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            idle(0);
        }
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(adActivity.isFinishing());
        // The ad's own result code is handed back to Splash as the result of its request.
        shadowOf(splash).receiveResult(ad.intent, shadowOf(adActivity).getResultCode(), null);
        controller.pause().stop().destroy();
        // Main opens 200 ms after the result.
        idle(200);
        assertEquals("MainActivity", names(started()));
    }

    @Test
    public void plusUserSkipsAdsAndThePlusPage() {
        // A Plus user, with the weekly details present.
        useStore(true, true);
        remoteConfig("ads_show_percent", 101, "switch_app_open_guide", true);
        // At 101 an ad would always be drawn, yet no ad activity is started, only the guide.
        List<Intent> opened = runSplash();
        assertTrue(PlusSession.isPlus());
        assertEquals("GuideActivity", names(opened));
        // The default of true means the extra must be present and false for this to pass.
        assertFalse(opened.get(0).getBooleanExtra("intent_key_jump_to_plus", true));

        remoteConfig("ads_show_percent", 101, "switch_app_open_guide", false);
        // With the guide switch off, a Plus user goes straight to Main, with no Plus page.
        assertEquals("MainActivity", names(runSplash()));
    }

    @Test
    public void firstOpenTodayAddsThePlusPageOnce() {
        remoteConfig("ads_show_percent", 0);
        // Without the store's details of the weekly subscription there is no Plus page
        useStore(false, false);
        assertEquals("MainActivity", names(runSplash()));

        // The missed Plus page does not use up the day's page: this run, with the details present,
        // shows it.
        useStore(false, true);
        List<Intent> opened = runSplash();
        assertEquals("MainActivity PlusActivity", names(opened));
        assertEquals("app_open", opened.get(1).getStringExtra("intent_key_from"));

        // On the third run the same day, only Main opens.
        assertEquals("MainActivity", names(runSplash()));
    }

    @Test
    public void appOpenScreenLeadsToSplash() {
        AppOpenActivity activity = Robolectric.buildActivity(AppOpenActivity.class).setup().get();
        assertEquals("SplashActivity", names(started()));
        assertTrue(activity.isFinishing());
    }

    // Starts Splash as the launcher does and returns the screens it opens
    private static List<Intent> runSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 3300 ms is enough for Splash to finish when no house ad holds it; started() then
        // collects what it opened.
        idle(3300);
        assertTrue(splash.isFinishing());
        return started();
    }

    // The screens started since the last call, in the order they were started
    private static List<Intent> started() {
        List<Intent> all = new ArrayList<>();
        Intent intent;
        // getNextStartedActivity hands back the most recent start and removes it, so adding each
        // one at the front restores start order, oldest first.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            all.add(0, intent);
        }
        return all;
    }

    private static String names(List<Intent> intents) {
        StringBuilder names = new StringBuilder();
        for (Intent intent : intents) {
            // For example, ...ui.MainActivity and ...ui.PlusActivity give "MainActivity
            // PlusActivity", and an empty list gives "".
            String name = intent.getComponent().getClassName();
            names.append(names.length() > 0 ? " " : "").append(name.substring(name.lastIndexOf('.') + 1));
        }
        return names.toString();
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis and runs every task due by then; 0 runs only
        // what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // What the Firebase console would hold; Splash fetches it
    private static void remoteConfig(Object... keysAndValues) {
        Map<String, Object> values = new HashMap<>();
        // Arguments come in key, value pairs with String keys; an odd count runs past the end on
        // the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            values.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        // These are set as defaults, which remote config returns for any key without a fetched
        // value.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
    }

    /**
     * Puts a store's answers behind App's purchase view model: a billing data source with a key
     * pair of this test's, given a purchase of the yearly subscription signed with it and tagged
     * with its account tag, and the details of the weekly subscription.
     */
    private static void useStore(boolean plus, boolean weeklyOnSale) {
        try {
            App app = (App) RuntimeEnvironment.getApplication();
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            // Each call makes a fresh RSA key pair, so each store signs with its own key.
            generator.initialize(1024);
            KeyPair keys = generator.generateKeyPair();
            // The constructor is not public, so reflection reaches it. Its arguments are the app,
            // the billing config, the Base64 public key used to check signatures, the SKU list and
            // the secret string for account tags.
            Constructor<BillingDataSource> constructor = BillingDataSource.class.getDeclaredConstructor(
                    Application.class, BillingConfig.class, String.class, List.class, String.class);
            constructor.setAccessible(true);
            BillingDataSource source = constructor.newInstance(app, BillingConfig.INSTANCE,
                    Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP),
                    TrivialDriveRepository.Companion.getSkus(), "test-secret");
            if (plus) {
                // The account tag is the lowercase hex HMAC-SHA256 of the package name under the
                // same secret string given to the constructor; each of the 32 bytes gives two
                // digits, 64 characters in all.
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec("test-secret".getBytes(), "HmacSHA256"));
                StringBuilder tag = new StringBuilder();
                for (byte b : mac.doFinal(app.getPackageName().getBytes())) tag.append(String.format("%02x", b));
                String json = "{\"productId\":\"20230724001\",\"purchaseState\":0,\"acknowledged\":true,"
                        + "\"purchaseToken\":\"token\",\"obfuscatedAccountId\":\"" + tag + "\"}";
                // The purchase JSON is signed with the private key as SHA1withRSA; the data source
                // holds the public half, so the purchase passes its check.
                Signature signature = Signature.getInstance("SHA1withRSA");
                signature.initSign(keys.getPrivate());
                signature.update(json.getBytes());
                Purchase purchase = new Purchase(json, Base64.encodeToString(signature.sign(), Base64.NO_WRAP));
                // Delivered as a purchases update with an OK response code, the path a store's
                // callback takes.
                source.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                        Collections.singletonList(purchase));
            }
            if (weeklyOnSale) {
                // In these tests, Splash shows the Plus page only when the weekly details are
                // present.
                Field details = BillingDataSource.class.getDeclaredField("skuDetailsMap");
                details.setAccessible(true);
                ((MutableStateFlow<SkuDetails>) ((Map<?, ?>) details.get(source)).get("20230724002")).setValue(new SkuDetails(
                        "{\"productId\":\"20230724002\",\"type\":\"subs\",\"title\":\"Weekly\",\"price\":\"$1.99\"}"));
            }
            TrivialDriveRepository repository = new TrivialDriveRepository(source, new BillingHelper(app), BillingConfig.INSTANCE);
            StateFlow<Boolean> status = (StateFlow<Boolean>) repository.purchaseStatusFlow();
            // The status flow settles off the main thread, so this polls up to 50 times at 20 ms,
            // one second, for it to match plus.
            for (int i = 0; i < 50 && status.getValue() != plus; i++) Thread.sleep(20);
            assertEquals(plus, status.getValue());
            // Replacing App's view model is what makes the next Splash run see this store.
            app.viewModel = new GameAndMakePurchaseViewModel(repository);
        } catch (Exception e) {
            // Any reflection or crypto failure fails the test with its cause attached.
            throw new AssertionError(e);
        }
    }
}
