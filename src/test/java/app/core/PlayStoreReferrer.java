/*
 * Stands in for the Play Store inside Robolectric. serve installs a store package, registers a
 * referrer service component with the bind action's intent filter, and binds that component to
 * SERVICE, so the Install Referrer library's bind reaches SERVICE. SERVICE answers every request
 * with the referrer serve last stored and counts the requests, which calls reads back. reset only
 * restores the organic answer; the count is cleared by the next serve.
 */
package app.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.robolectric.RuntimeEnvironment;

/**
 * The test plays the Play Store: it installs com.android.vending with the referrer service the Install Referrer
 * library binds to, and answers the library's call through the library's own service interface. The app's client
 * (built once by ReferrerClientFactory and kept connected) reads the referrer set here.
 */
public final class PlayStoreReferrer {
    /** What the store answers for an install that came from no link. */
    public static final String ORGANIC = "utm_source=google-play&utm_medium=organic";

    /**
     * Read afresh on each request, so a serve made after the client connected still changes later
     * answers.
     */
    private static volatile String referrer = ORGANIC;
    private static volatile int calls;

    /**
     * Ignores the request bundle. Each call bumps the counter and returns a new bundle holding
     * only install_referrer, which is ORGANIC until serve is given another string.
     */
    private static final IGetInstallReferrerService.Stub SERVICE = new IGetInstallReferrerService.Stub() {
        @Override
        public Bundle c(Bundle request) {
            calls++;
            Bundle details = new Bundle();
            details.putString("install_referrer", referrer);
            return details;
        }
    };

    private PlayStoreReferrer() {
    }

    /** Installs the store, which will hand this referrer to the app. */
    public static void serve(String installReferrer) {
        referrer = installReferrer;
        // Cleared here and nowhere else, so calls counts only the requests made since the latest
        // serve.
        calls = 0;
        Application app = RuntimeEnvironment.getApplication();
        // The store must be installed as a package before a service can be registered under its
        // name.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        shadowOf(app.getPackageManager()).installPackage(store);
        // The component name and the intent filter's action together let the library's bind intent
        // resolve to this service.
        ComponentName service = new ComponentName(store.packageName,
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // From here on, any bindService for that component connects to SERVICE.
        shadowOf(app).setComponentNameAndServiceForBindService(service, SERVICE);
    }

    /** How many times the app asked for the referrer since serve. */
    public static int calls() {
        return calls;
    }

    /** Back to an organic answer, for whatever runs next in this process. */
    public static void reset() {
        // Leaves calls as it is.
        referrer = ORGANIC;
    }
}
