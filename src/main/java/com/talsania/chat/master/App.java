/*
 * Application subclass that runs the app's start-up sequence and holds app-wide state. onCreate
 * first notifies the SafeDK hook. performOnCreate then runs the base onCreate, publishes the
 * instance and shared helpers, sets up the ad, analytics, consent, billing and attribution SDKs,
 * and starts AppLockerService last. The billing repository and its ViewModel are built here and
 * exposed through getters, next to the advertising id and wake-up strings that other code sets.
 */
package com.talsania.chat.master;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import androidx.multidex.MultiDex;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.talsania.chat.master.billing.BillingDataSource;
import com.talsania.chat.master.billing.GameAndMakePurchaseViewModel;
import com.talsania.chat.master.service.AppLockerService;
import com.talsania.common.base.BaseApplication;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import app.common.AppLogger;
import app.common.AppPreferences;
import app.common.ApplicationHolder;
import config.BillingConfig;
import consent.ConsentManager;
import app.core.AudienceNetworkInitializer;
import helper.BillingHelper;
import repository.TrivialDriveRepository;
import app.service.ServiceController;
import app.telemetry.AppOpenAdManager;
import tracking.AppTracker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.orhanobut.logger.PrettyFormatStrategy;

import amimo.dcc.DccApplication;

public final class App extends BaseApplication {
    /**
     * This is set in initCoreSdks, so it stays null until onCreate reaches that step.
     * Companion.getInstance throws instead of returning null.
     */
    public static App instance;
    @NotNull
    public static final Companion companion;
    /**
     * These three strings start empty, never null. setAdvertisingId only replaces
     * advertisingId with a non-blank value.
     */
    public String advertisingId = "";
    public String wakeUpAction = "";
    public String wakeUpQuestion = "";
    /**
     * initViewModel builds both components and viewModel. They stay null until start-up reaches
     * that step.
     */
    @Nullable
    public BillingComponents components;
    @Nullable
    public GameAndMakePurchaseViewModel viewModel;
    public final ActivityCallbacks activityCallbacks = new ActivityCallbacks();

    /**
     * This can return null before initCoreSdks has run. Use Companion.getInstance for a checked
     * read.
     */
    @NotNull
    public static final App getInstance() {
        return instance;
    }

    // Runs the real start-up work once the SafeDK hook has been notified.
    public static void performOnCreate(App app) {
        // The base onCreate must run before any SDK setup. initCoreSdks then publishes the
        // instance that later steps read, and the app locker service starts only after every SDK
        // call has been made.
        app.callSuperOnCreate();
        app.initCoreSdks();
        app.initSdks();
        app.startAppLocker();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed after the base context is attached and before onCreate, so
        // onCreate and the SDKs it starts can load classes from secondary dex files.
        MultiDex.install(this);
    }

    @NotNull
    public final String getAdvertisingId() {
        return this.advertisingId;
    }

    @Nullable
    public final BillingComponents getComponents() {
        return this.components;
    }

    @NotNull
    public final String getWakeUpAction() {
        return this.wakeUpAction;
    }

    @Nullable
    public final GameAndMakePurchaseViewModel getViewModel() {
        return this.viewModel;
    }

    @NotNull
    public final String getWakeUpQuestion() {
        return this.wakeUpQuestion;
    }

    public final void initAdjust() {
        String token = this.getString(R.string.Token_Adjust);
        Intrinsics.checkNotNullExpressionValue(token, "getString(R.string.Token_Adjust)");
        final AdjustConfig adjustConfig = new AdjustConfig(this, token, AdjustConfig.ENVIRONMENT_PRODUCTION);
        Adjust.onCreate(adjustConfig);
        // The callbacks are registered only after Adjust.onCreate, so the first resume forwarded
        // by ActivityCallbacks comes after Adjust is configured.
        this.registerActivityLifecycleCallbacks(activityCallbacks);
    }

    public final void initCoreSdks() {
        instance = this;
        ApplicationHolder.INSTANCE.setApplication(this);
        AppPreferences.INSTANCE.init(this);
        // Mask 2 makes the constructor ignore the false argument and register itself. The
        // Application's callback list and the process lifecycle then hold the object, even though
        // no field here keeps it.
        new AppOpenManager(this, false, 2, null);
        // On API 28 and later, a process whose name differs from the package name gets its own
        // WebView data directory suffix. Android does not let several processes share one WebView
        // data directory.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            AppLogger.INSTANCE.log("processName:" + processName);
            if (!Intrinsics.areEqual(this.getPackageName(), processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public final void initAppsFlyer() {
        try {
            // Any exception from AppsFlyer set-up or the ad load is caught and printed, so
            // start-up continues. If init or start fails, the app-open ad load is skipped.
            final AppsFlyerConversionListener listener = new AttributionListener();
            AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", listener, this);
            AppsFlyerLib.getInstance().start(this);
            AppOpenAdManager.getInstance().loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initLogger() {
        // Log output leaves out thread info and method stack lines (methodCount 0).
        final PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder().showThreadInfo(false).methodCount(0).build();
        Intrinsics.checkNotNullExpressionValue(formatStrategy, "newBuilder()\n           \u2026t(0)\n            .build()");
        com.orhanobut.logger.Logger.addLogAdapter(new SilentLogAdapter(formatStrategy));
    }

    public final void startAppLocker() {
        ServiceController.INSTANCE.startService(this, AppLockerService.class);
    }

    public final void initSdks() {
        // The SDKs are set up in a fixed sequence. The billing components and their ViewModel
        // exist before MobileAds, Adjust and AppsFlyer start, and initAppsFlyer also triggers the
        // first app-open ad load.
        AudienceNetworkAds.initialize(this);
        AudienceNetworkInitializer.initializer.initialize(this);
        this.initLogger();
        AppTracker.init(this);
        ConsentManager.getInstance().setEnabled(true);
        this.initViewModel();
        MobileAds.initialize(this);
        this.initAdjust();
        this.initAppsFlyer();
    }

    public final void initViewModel() {
        // Both fields are cleared first, so a failure while building the new components leaves
        // them null rather than pointing at the old objects.
        this.components = null;
        this.viewModel = null;
        this.components = new BillingComponents();
        BillingComponents billingComponents = this.components;
        Intrinsics.checkNotNull(billingComponents);
        final TrivialDriveRepository repository = billingComponents.getViewModel();
        final GameAndMakePurchaseViewModel.GameAndMakePurchaseViewModelFactory factory = new GameAndMakePurchaseViewModel.GameAndMakePurchaseViewModelFactory(repository);
        // The application itself is the ViewModelStoreOwner here, so the ViewModel is tied to the
        // application rather than to any activity.
        final ViewModelProvider viewModelProvider = new ViewModelProvider(this, factory);
        this.viewModel = viewModelProvider.get(GameAndMakePurchaseViewModel.class);
    }

    public final void setAdvertisingId(@Nullable final String advertiseId) {
        // Null, empty and blank ids are ignored and the earlier value is kept. For example, "  "
        // leaves advertisingId unchanged, while "abc" replaces it and is logged.
        final boolean hasValue = !(advertiseId == null || StringsKt.isBlank(advertiseId));
        if (hasValue) {
            AppLogger.INSTANCE.log("setAdvertisingId/advertiseId:" + advertiseId);
            this.advertisingId = advertiseId;
        }
    }

    public final void setWakeUpAction(@NotNull final String wakeUpAction) {
        Intrinsics.checkNotNullParameter(wakeUpAction, "<set-?>");
        this.wakeUpAction = wakeUpAction;
    }

    @Override
    public void onCreate() {
        // The SafeDK hook is told before performOnCreate, which is where the base onCreate
        // actually runs.
        Logger.d("SafeDK|SafeDK: App> Lcom/talsania/chat/master/App;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        performOnCreate(this);
    }

    @Override
    public void onLowMemory() {
        // Glide releases its memory caches before the base class handles the event.
        Glide.with(this).onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        Glide.with(this).onTrimMemory(level);
        super.onTrimMemory(level);
    }

    public final void setWakeUpQuestion(@NotNull final String wakeUpQuestion) {
        Intrinsics.checkNotNullParameter(wakeUpQuestion, "<set-?>");
        this.wakeUpQuestion = wakeUpQuestion;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter only selects this overload; the static initializer passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * This throws an uninitialised-property exception if instance has not been set yet, so
         * callers never receive null.
         */
        @NotNull
        public final App getInstance() {
            App app = App.getInstance();
            if (app == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                app = null;
            }
            return app;
        }
    }

    /**
     * Field initialisers run before the constructor body, so config and helper are ready when the
     * data source and repository are created.
     */
    public final class BillingComponents {
        public final BillingConfig config = BillingConfig.INSTANCE;

        public final BillingHelper helper = new BillingHelper(App.this);
        public final BillingDataSource dataSource;
        public final TrivialDriveRepository repository;

        public BillingComponents() {
            // The data source is built from the repository's public key, SKU list and secret. It
            // is then handed to the repository together with helper and config.
            this.dataSource = BillingDataSource.FACTORY.create(App.this, config, TrivialDriveRepository.Companion.getPublicKey()
                    , TrivialDriveRepository.Companion.getSkus(), TrivialDriveRepository.Companion.getSecret());

            this.repository = new TrivialDriveRepository(dataSource, helper, config);
        }

        public final TrivialDriveRepository getViewModel() {
            return this.repository;
        }
    }

    private void callSuperOnCreate() {
        // This lets the static performOnCreate run BaseApplication.onCreate for this instance.
        super.onCreate();
    }

    static {
        // This runs when the class is loaded, before any App instance exists and before the
        // Companion is created.
        DccApplication.initDcc();
        companion = new Companion(null);
    }
}
