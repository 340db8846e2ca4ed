/*
 * Fetches Firebase Remote Config and copies the recognised keys into AppPreferences.
 * fetchRemoteConfig applies the settings from RemoteConfigSettingsBlock and starts
 * fetchAndActivate. When that task completes, applyConfig writes every known key present in the
 * activated config. A RemoteConfigUpdateListener is then registered to repeat the copy for later
 * real-time updates. Numbers are read as double or long and narrowed before storing, and a key
 * missing from the config leaves its stored preference unchanged.
 */
package app.core;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import java.util.Map;

import app.common.AppLogger;
import app.common.AppPreferences;

/**
 * App-level Firebase Remote Config bootstrap. Fetched values are written to
 * `AppPreferences`, and again whenever a config update arrives.
 */
public final class RemoteConfigManager {
    /**
     * Single shared instance, reached by callers through INSTANCE.
     */
    public static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private RemoteConfigManager() {}

    public void fetchRemoteConfig(Activity context) {
        final FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        // The settings block sets a one-hour minimum fetch interval, so a repeat call within that
        // hour activates cached values instead of fetching new ones.
        remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(RemoteConfigSettingsBlock.INSTANCE));
        Task<Boolean> activateTask = remoteConfig.fetchAndActivate();
        // This is the activity-scoped listener overload, which is removed when the activity stops.
        // If the activity stops before the fetch completes, applyConfig does not run for that
        // fetch.
        activateTask.addOnCompleteListener(context,  task -> applyConfig(remoteConfig, task));
        // Each call registers one more update listener, and nothing here removes it. After two
        // calls, every update triggers two fetches and two rounds of writes.
        remoteConfig.addOnConfigUpdateListener(new RemoteConfigUpdateListener(remoteConfig));
    }

    public static void applyConfig(FirebaseRemoteConfig remoteConfig, Task task) {
        // Only a successful task writes anything; after a failure, every preference keeps its
        // previous value.
        if (task.isSuccessful()) {
            Map<String, FirebaseRemoteConfigValue> configs = remoteConfig.getAll();
            // Each key follows the same pattern: it must be present in the activated map and
            // non-null, and then its value is narrowed by a cast. The int cast truncates toward
            // zero, so 12.7 stores 12 and -0.5 stores 0.
            if (configs.containsKey("max_number_send")) {
                FirebaseRemoteConfigValue config = configs.get("max_number_send");
                if(config != null) {
                    double maxNumberSend = config.asDouble();
                    AppLogger.INSTANCE.log("RemoteConfig/max_number_send:" +maxNumberSend);
                    AppPreferences.INSTANCE.setMaxNumberSend((int)maxNumberSend);
                }
            }
            if (configs.containsKey("max_time_send_hour")) {
                FirebaseRemoteConfigValue config = configs.get("max_time_send_hour");
                if(config != null) {
                    double hourRule = config.asDouble();
                    AppLogger.INSTANCE.log("RemoteConfig/max_time_send_hour:" +hourRule);
                    AppPreferences.INSTANCE.setMaxTimeSendHour((int)hourRule);
                }
            }
            if (configs.containsKey("inAppUpdate")) {
                FirebaseRemoteConfigValue config = configs.get("inAppUpdate");
                if(config != null) {
                    // The string is stored as it is and logged in full.
                    String updateVersion = config.asString();
                    if(updateVersion != null) {
                        AppLogger.INSTANCE.log("RemoteConfig/inAppUpdate:" +updateVersion);
                        AppPreferences.INSTANCE.setRemoteConfigInAppUpdate(updateVersion);
                    }
                }
            }
            if (configs.containsKey("int_type_complete_n")) {
                FirebaseRemoteConfigValue config = configs.get("int_type_complete_n");
                if(config != null) {
                    double intTypeCompleteN = config.asDouble();
                    AppLogger.INSTANCE.log("RemoteConfig/int_type_complete_n:" +intTypeCompleteN);
                    AppPreferences.INSTANCE.setRemoteConfigIntTypeCompleteN((int)intTypeCompleteN);
                }
            }
            if (configs.containsKey("max_send_day_number_init")) {
                FirebaseRemoteConfigValue config = configs.get("max_send_day_number_init");
                if(config != null) {
                    double maxSendDayNumberInit = config.asDouble();
                    AppLogger.INSTANCE.log("RemoteConfig/max_send_day_number_init:" +maxSendDayNumberInit);
                    AppPreferences.INSTANCE.setMaxSendDayNumberInit((int)maxSendDayNumberInit);
                }
            }
            if (configs.containsKey("rewarded_add_send_number")) {
                FirebaseRemoteConfigValue config = configs.get("rewarded_add_send_number");
                if(config != null) {
                    double rewardedAddSendNumber = config.asDouble();
                    AppLogger.INSTANCE.log("RemoteConfig/rewarded_add_send_number:" +rewardedAddSendNumber);
                    AppPreferences.INSTANCE.setRewardedAddSendNumber((int)rewardedAddSendNumber);
                }
            }
            if (configs.containsKey("max_startup_time")) {
                FirebaseRemoteConfigValue config = configs.get("max_startup_time");
                if(config != null) {
                    double maxStartupTime = config.asDouble();
                    AppLogger.INSTANCE.log("RemoteConfig/max_startup_time:" +maxStartupTime);
                    // Narrowed to long, which keeps a far wider range than int; 1500.9 stores
                    // 1500.
                    AppPreferences.INSTANCE.setMaxStartupTime((long)maxStartupTime);
                }
            }
            if (configs.containsKey("plus_second_guide_countdown")) {
                FirebaseRemoteConfigValue config = configs.get("plus_second_guide_countdown");
                if(config != null) {
                    // Read directly as a long, with no double step.
                    long plusSecondGuideCountdown = config.asLong();
                    AppLogger.INSTANCE.log("RemoteConfig/plus_second_guide_countdown:" +plusSecondGuideCountdown);
                    AppPreferences.INSTANCE.setPlusSecondGuideCountdown(plusSecondGuideCountdown);
                }
            }
            if (configs.containsKey("switch_app_open_guide")) {
                FirebaseRemoteConfigValue config = configs.get("switch_app_open_guide");
                if(config != null) {
                    // Read with asBoolean and stored unchanged.
                    boolean switchAppOpenGuide = config.asBoolean();
                    AppLogger.INSTANCE.log("RemoteConfig/switch_app_open_guide:" +switchAppOpenGuide);
                    AppPreferences.INSTANCE.setSwitchAppOpenGuide(switchAppOpenGuide);
                }
            }
            if (configs.containsKey("openai_authorization")) {
                FirebaseRemoteConfigValue config = configs.get("openai_authorization");
                if(config != null) {
                    String openaiAuthorization = config.asString();
                    if(openaiAuthorization != null) {
                        // The log masks this value with "***", so the stored string does not
                        // appear in the log.
                        AppLogger.INSTANCE.log("RemoteConfig/openai_authorization:***");
                        AppPreferences.INSTANCE.setOpenaiAuthorization(openaiAuthorization);
                    }
                }
            }
            if (configs.containsKey("ads_show_percent")) {
                FirebaseRemoteConfigValue config = configs.get("ads_show_percent");
                if(config != null) {
                    long adsShowPercent = config.asLong();
                    AppLogger.INSTANCE.log("RemoteConfig/ads_show_percent:" +adsShowPercent);
                    // The long-to-int cast keeps the low 32 bits, so in-range values such as 30
                    // are unchanged. No range check is applied.
                    AppPreferences.INSTANCE.setAdsShowPercent((int)adsShowPercent);
                }
            }
        }
    }
}
