// Stand-in for the app's ad layer (Google Mobile Ads / AppLovin MAX / Meta), which is not rebuilt:
// the app-open ad, one ads.AdController, and the preferences the telemetry helpers read.
package app.telemetry;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.talsania.chat.master.App;

import ads.AdController;

public final class AppOpenAdManager {
    private static final AppOpenAdManager instance = new AppOpenAdManager();
    private final AdController ad = new AdController();

    public static AppOpenAdManager getInstance() {
        return instance;
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("app_open_ad", Context.MODE_PRIVATE);
    }

    public Context getApplicationContext() {
        return App.getInstance().getApplicationContext();
    }

    public void loadAd() {
        ad.load(getApplicationContext());
    }

    public void show(Activity activity) {
        ad.show(activity);
    }
}
