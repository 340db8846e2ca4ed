/*
 * Handles real-time Remote Config updates by fetching and activating again, then copying changed
 * keys into AppPreferences. onUpdate captures the updated key names and passes them, with the
 * finished task, to applyUpdatedConfig. That method writes a preference only for keys in the set,
 * using the same conversions as RemoteConfigManager.applyConfig. Two keys, openai_authorization
 * and ads_show_percent, are checked against the full activated config instead, so they are
 * rewritten on every successful update. Stream errors are only logged.
 */
package app.core;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.Map;
import java.util.Set;

import app.common.AppLogger;
import app.common.AppPreferences;

public final class RemoteConfigUpdateListener implements ConfigUpdateListener {
    /**
     * Holds the instance that registered this listener, so activation and reads use that same
     * config.
     */
    private final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigUpdateListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onUpdate(ConfigUpdate configUpdate) {
        // The raw Set is later passed where Set<String> is expected, which is an unchecked
        // conversion.
        Set updatedKeys = configUpdate.getUpdatedKeys();
        AppLogger.INSTANCE.log("RemoteConfig/onUpdate/:" +updatedKeys);
        // New values are not visible to getAll until activation, so fetchAndActivate must complete
        // before applyUpdatedConfig reads them. Without an executor, the callback runs on the main
        // thread.
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> applyUpdatedConfig(remoteConfig, updatedKeys, task));
    }

    @Override
    public void onError(FirebaseRemoteConfigException error) {
        // Only logs the error; no preference changes.
        AppLogger.INSTANCE.log("RemoteConfig/onError/:" +error.getMessage());
    }

    public static void applyUpdatedConfig(
            FirebaseRemoteConfig remoteConfig, Set<String> updatedKeys, Task task) {
        // A failed task drops this batch of updated keys; the values are not applied until a later
        // update.
        if (task.isSuccessful()) {
            Map<String, FirebaseRemoteConfigValue> configs = remoteConfig.getAll();
            // Membership in updatedKeys decides whether a key is written. If a key is listed but
            // missing from the activated map, get returns null and the old preference stays.
            if (updatedKeys.contains("max_number_send")) {
                FirebaseRemoteConfigValue config = configs.get("max_number_send");
                if(config != null) {
                    double maxNumberSend = config.asDouble();
                    AppLogger.INSTANCE.log("RemoteConfig/onUpdate/max_number_send:" +maxNumberSend);
                    // Truncates toward zero, so 5.9 stores 5.
                    AppPreferences.INSTANCE.setMaxNumberSend((int)maxNumberSend);
                }
            }
            if (updatedKeys.contains("max_time_send_hour")) {
                FirebaseRemoteConfigValue config = configs.get("max_time_send_hour");
                if(config != null) {
                    double hourRule = config.asDouble();
                    AppLogger.INSTANCE.log("RemoteConfig/onUpdate/max_time_send_hour:" +hourRule);
                    AppPreferences.INSTANCE.setMaxTimeSendHour((int)hourRule);
                }
            }
            if (updatedKeys.contains("inAppUpdate")) {
                FirebaseRemoteConfigValue config = configs.get("inAppUpdate");
                if(config != null) {
                    String updateVersion = config.asString();
                    if(updateVersion != null) {
                        AppLogger.INSTANCE.log("RemoteConfig/onUpdate/inAppUpdate:" +updateVersion);
                        AppPreferences.INSTANCE.setRemoteConfigInAppUpdate(updateVersion);
                    }
                }
            }
            if (updatedKeys.contains("int_type_complete_n")) {
                FirebaseRemoteConfigValue config = configs.get("int_type_complete_n");
                if(config != null) {
                    double intTypeCompleteN = config.asDouble();
                    AppLogger.INSTANCE.log("RemoteConfig/onUpdate/int_type_complete_n:" +intTypeCompleteN);
                    AppPreferences.INSTANCE.setRemoteConfigIntTypeCompleteN((int)intTypeCompleteN);
                }
            }
            if (updatedKeys.contains("max_send_day_number_init")) {
                FirebaseRemoteConfigValue config = configs.get("max_send_day_number_init");
                if(config != null) {
                    double maxSendDayNumberInit = config.asDouble();
                    AppLogger.INSTANCE.log("RemoteConfig/onUpdate/max_send_day_number_init:" +maxSendDayNumberInit);
                    AppPreferences.INSTANCE.setMaxSendDayNumberInit((int)maxSendDayNumberInit);
                }
            }
            if (updatedKeys.contains("rewarded_add_send_number")) {
                FirebaseRemoteConfigValue config = configs.get("rewarded_add_send_number");
                if(config != null) {
                    double rewardedAddSendNumber = config.asDouble();
                    AppLogger.INSTANCE.log("RemoteConfig/onUpdate/rewarded_add_send_number:" +rewardedAddSendNumber);
                    AppPreferences.INSTANCE.setRewardedAddSendNumber((int)rewardedAddSendNumber);
                }
            }
            if (updatedKeys.contains("max_startup_time")) {
                FirebaseRemoteConfigValue config = configs.get("max_startup_time");
                if(config != null) {
                    double maxStartupTime = config.asDouble();
                    AppLogger.INSTANCE.log("RemoteConfig/onUpdate/max_startup_time:" +maxStartupTime);
                    // Narrowed to long rather than int.
                    AppPreferences.INSTANCE.setMaxStartupTime((long)maxStartupTime);
                }
            }
            if (updatedKeys.contains("plus_second_guide_countdown")) {
                FirebaseRemoteConfigValue config = configs.get("plus_second_guide_countdown");
                if(config != null) {
                    long plusSecondGuideCountdown = config.asLong();
                    AppLogger.INSTANCE.log("RemoteConfig/onUpdate/plus_second_guide_countdown:" +plusSecondGuideCountdown);
                    AppPreferences.INSTANCE.setPlusSecondGuideCountdown(plusSecondGuideCountdown);
                }
            }
            if (updatedKeys.contains("switch_app_open_guide")) {
                FirebaseRemoteConfigValue config = configs.get("switch_app_open_guide");
                if(config != null) {
                    boolean switchAppOpenGuide = config.asBoolean();
                    AppLogger.INSTANCE.log("RemoteConfig/onUpdate/switch_app_open_guide:" +switchAppOpenGuide);
                    AppPreferences.INSTANCE.setSwitchAppOpenGuide(switchAppOpenGuide);
                }
            }
            // Checked against the activated map, not updatedKeys, so this value is stored after
            // every successful update.
            if (configs.containsKey("openai_authorization")) {
                FirebaseRemoteConfigValue config = configs.get("openai_authorization");
                if(config != null) {
                    String openaiAuthorization = config.asString();
                    if(openaiAuthorization != null) {
                        // Uses the startup log tag without "onUpdate", and masks the value.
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
                    // The long-to-int cast keeps the low 32 bits; values within int range are
                    // stored unchanged.
                    AppPreferences.INSTANCE.setAdsShowPercent((int)adsShowPercent);
                }
            }
        }
    }
}
