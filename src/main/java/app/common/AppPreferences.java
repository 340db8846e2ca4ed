/*
 * Keeps app settings and counters in MMKV through one static store that init assigns, so init must
 * run before any getter or setter. Typed get and put wrappers sit under named accessors, and each
 * accessor pairs a fixed key with a default that applies while the key is absent. Per-day values
 * are stored as the date from DateUtils.getCurrentDate, either alone or joined to a count by an
 * underscore, and are compared with today's date on read. Objects are stored as JSON through
 * JsonUtils and read back as a fresh default object when the stored text is blank.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;

import kotlin.text.StringsKt;
import com.talsania.common.model.AppUpdateInfo;
import com.talsania.common.model.FloatLocationModel;
import com.talsania.common.model.LanguageModel;
import com.tencent.mmkv.MMKV;

import java.util.List;

import com.tencent.mmkv.MMKVLogLevel;
public final class AppPreferences {
    /**
     * Shared store behind every accessor. init sets it to the default MMKV instance.
     */
    public static MMKV mmkv;
    public static final AppPreferences INSTANCE = new AppPreferences();

    private AppPreferences() {

    }

    /**
     * The decoders return the supplied default when the key is absent, and each named accessor
     * below passes its own default.
     */
    public final int getInt(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    public final long getLong(String key, long defaultValue) {
        return mmkv.decodeLong(key, defaultValue);
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public final String getString(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    public final void putInt(String key, int value) {
        mmkv.encode(key, value);
    }

    public final void putLong(String key, long value) {
        mmkv.encode(key, value);
    }

    /**
     * Takes the value before the key, the reverse of the other put methods, so callers pass
     * (value, key).
     */
    public final void putBoolean(boolean value, String key) {
        mmkv.encode(key, value);
    }

    // A null value removes the key
    public final void putString(String key, String value) {
        if (value == null) {
            // Removing the key means a later getString returns the caller's default instead of a
            // stored value.
            mmkv.remove(key);
            return;
        }
        mmkv.encode(key, value);
    }

    /**
     * Sets up MMKV with the context and debug logging, and opens the "storage_config" instance. It
     * then points mmkv at the default instance, which is the one every accessor here reads and
     * writes.
     */
    public final void init(Context context) {
        MMKV.initialize(context);
        MMKV.setLogLevel(MMKVLogLevel.LevelDebug);
        MMKV.mmkvWithID("storage_config");
        MMKV defaultMmkv = MMKV.defaultMMKV();

        mmkv = defaultMmkv;
    }

    public final int getOpenNumber() {
        return getInt("key_open_number", 0);
    }

    /**
     * Read-then-write: an absent key counts as 0, so the first call stores 1.
     */
    public final void incrementOpenNumber() {
        putInt("key_open_number", getOpenNumber() + 1);
    }

    /**
     * Defaults to true while unset; resetStopPopNotShow stores false.
     */
    public final boolean isStopPopNotShow() {
        return getBoolean("key_stop_pop_not_show", true);
    }

    public final void resetStopPopNotShow() {
        putBoolean(false, "key_stop_pop_not_show");
    }

    public final void markNotFirstOpen() {
        putBoolean(false, "key_is_first_open");
    }

    /**
     * True until markNotFirstOpen stores false.
     */
    public final boolean isFirstOpen() {
        return getBoolean("key_is_first_open", true);
    }

    /**
     * True when no date is stored or the stored date differs from today's. After
     * markFirstOpenToday writes today's date, it reads false until DateUtils reports a different
     * date.
     */
    public final boolean isFirstOpenToday() {
        String currentDate;
        String storedDate = getString("is_first_open_today", "");

        if (storedDate == null || StringsKt.isBlank(storedDate)) {
            return true;
        }

        currentDate = DateUtils.INSTANCE.getCurrentDate();
        return !TextUtils.equals(storedDate, currentDate);
    }

    public final void markFirstOpenToday() {
        putString("is_first_open_today", DateUtils.INSTANCE.getCurrentDate());
    }

    /**
     * False until setPlayInstallReferrer stores true; that setter takes no argument, so it can
     * only turn the flag on.
     */
    public final boolean isPlayInstallReferrer() {
        return getBoolean("key_play_install_referrer", false);
    }

    public final void setPlayInstallReferrer() {
        putBoolean(true, "key_play_install_referrer");
    }

    /**
     * Empty string while unset; setAdvertisingId(null) removes the key, which brings this back to
     * empty.
     */
    public final String getAdvertisingId() {
        return getString("key_advertising_id", "");
    }

    public final void setAdvertisingId(String advertisingId) {
        putString("key_advertising_id", advertisingId);
    }


    /**
     * 10_000 until setMaxStartupTime saves another value.
     */
    public final long getMaxStartupTime() {
        return getLong("key_max_startup_time", 10_000L);
    }

    public final void setMaxStartupTime(long maxStartupTime) {
        putLong("key_max_startup_time", maxStartupTime);
    }

    public final String getOpenaiAuthorization() {
        return getString("key_openai_authorization", "YOUR_OPENAI_API_KEY");
    }

    public final void setOpenaiAuthorization(String authorization) {
        putString("key_openai_authorization", authorization);

    }

    /**
     * Defaults to 70; setAdsShowPercent stores whatever it is given, with no range check.
     */
    public final int getAdsShowPercent() {
        return getInt("key_ads_show_percent", 70);
    }

    public final void setAdsShowPercent(int adsShowPercent) {
        putInt("key_ads_show_percent", adsShowPercent);
    }

    public final boolean isShowNewChatGuide() {
        return getBoolean("key_show_new_chat_guide", true);
    }

    public final void hideNewChatGuide() {
        putBoolean(false, "key_show_new_chat_guide");
    }

    public final void markFloatWindowOpenGuide() {
        putBoolean(true, "key_float_window_open_guide");
    }

    /**
     * False until markFloatWindowOpenGuide stores true.
     */
    public final boolean isFloatWindowOpenGuide() {
        return getBoolean("key_float_window_open_guide", false);
    }

    public final void setFloatWindowOpen(boolean open) {
        putBoolean(open, "key_float_window_open");
    }

    public final boolean isFloatWindowOpen() {
        return getBoolean("key_float_window_open", false);
    }

    /**
     * Wraps both values in a FloatLocationModel and stores its JSON, replacing any earlier
     * location.
     */
    public final void setFloatWindowLocation(boolean horizontal, int vertical) {
        FloatLocationModel floatLocationModel = new FloatLocationModel(horizontal, vertical);
        String json = JsonUtils.INSTANCE.toJson(floatLocationModel);

        putString("key_float_window_location", json);
    }

    /**
     * Blank storage and JSON that JsonUtils fails to parse both give a new default
     * FloatLocationModel.
     */
    public final FloatLocationModel getFloatWindowLocation() {
        String json = getString("key_float_window_location", "");
        FloatLocationModel floatLocationModel;

        if (json == null || StringsKt.isBlank(json)) {
            return new FloatLocationModel();
        }

        try {
            floatLocationModel = JsonUtils.INSTANCE.fromJson(json, FloatLocationModel.class);
        } catch (Exception e) {
            floatLocationModel = new FloatLocationModel();
        }

        return floatLocationModel;
    }

    public final boolean isShowRate() {
        return getBoolean("key_show_rate", true);
    }

    public final void hideRate() {
        putBoolean(false, "key_show_rate");
    }

    // Stored as "<date>_<count>"; a count from another day reads as 0
    public final int getSendNumberToday() {
        String currentDate;
        String stored = getString("key_send_number_today", "");

        try {
            if (stored == null || StringsKt.isBlank(stored)) {
                return 0;
            }

            // Splits at underscores; part 0 is the date and part 1 the count, so today's date
            // followed by "_3" reads as 3.
            List<String> parts = StringsKt.split(stored, new String[]{"_"}, false, 0);
            String storedDate = parts.get(0);
            currentDate = DateUtils.INSTANCE.getCurrentDate();

            // A count saved on an earlier day is stale, so the daily count starts again at 0.
            if (!TextUtils.equals(storedDate, currentDate)) {
                return 0;
            }

            return Integer.parseInt(parts.get(1));
        } catch (Exception e) {
            // A missing or non-numeric count part throws while being read and is treated as 0.
            return 0;
        }
    }

    /**
     * Writes today's date with the current count plus one. For example, an entry from yesterday
     * ending in _5 reads as 0, so this call stores today's date with _1.
     */
    public final void incrementSendNumberToday() {
        String currentDate;
        int sendNumberToday = getSendNumberToday();
        StringBuilder sb = new StringBuilder();
        currentDate = DateUtils.INSTANCE.getCurrentDate();
        sb.append(currentDate);
        sb.append('_');
        sb.append(sendNumberToday + 1);

        putString("key_send_number_today", sb.toString());
    }

    /**
     * Defaults to 24 while unset.
     */
    public final int getMaxTimeSendHour() {
        return getInt("key_max_time_send_hour", 24);
    }

    public final void setMaxTimeSendHour(int maxTimeSendHour) {
        putInt("key_max_time_send_hour", maxTimeSendHour);
    }

    /**
     * Defaults to 20 while unset.
     */
    public final int getMaxNumberSend() {
        return getInt("key_max_number_send", 20);
    }

    public final void setMaxNumberSend(int maxNumberSend) {
        putInt("key_max_number_send", maxNumberSend);
    }

    public final int getInviteFriendsNumber() {
        return getInt("key_invite_friends_number", 0);
    }

    public final void setInviteFriendsNumber(int inviteFriendsNumber) {
        putInt("key_invite_friends_number", inviteFriendsNumber);
    }

    public final void markFirstNoPlusToday() {
        putString("key_is_first_no_plus_today", DateUtils.INSTANCE.getCurrentDate());
    }

    /**
     * Uses the same date check as isFirstOpenToday, but on its own key, which markFirstNoPlusToday
     * sets.
     */
    public final boolean isFirstNoPlusToday() {
        String currentDate;
        String storedDate = getString("key_is_first_no_plus_today", "");

        if (storedDate == null || StringsKt.isBlank(storedDate)) {
            return true;
        }

        currentDate = DateUtils.INSTANCE.getCurrentDate();
        return !TextUtils.equals(storedDate, currentDate);
    }

    public final void setPlusSecondGuideCountdown(long countdown) {
        putLong("key_plus_second_guide_countdown", countdown);
    }

    /**
     * Defaults to 1800 (30 * 60) until a countdown is saved.
     */
    public final long getPlusSecondGuideCountdown() {
        return getLong("key_plus_second_guide_countdown", 30 * 60L);
    }

    /**
     * Stores the current time in milliseconds since the epoch; getPlusSecondGuideShowTime returns
     * 0 before the first call.
     */
    public final void setPlusSecondGuideShowTime() {
        putLong("key_plus_second_guide_show_time", System.currentTimeMillis());
    }

    public final long getPlusSecondGuideShowTime() {
        return getLong("key_plus_second_guide_show_time", 0L);
    }

    public final void setRemoteConfigInAppUpdate(String inAppUpdateJson) {
        putString("key_remote_config_in_app_update", inAppUpdateJson);
    }

    /**
     * An absent or blank value gives a default AppUpdateInfo; otherwise the stored JSON is parsed
     * into AppUpdateInfo by JsonUtils.
     */
    public final AppUpdateInfo getRemoteConfigInAppUpdate() {
        String json = getString("key_remote_config_in_app_update", "");

        if (json == null || StringsKt.isBlank(json)) {
            return new AppUpdateInfo();
        }

        return JsonUtils.INSTANCE.fromJson(json, AppUpdateInfo.class);
    }

    /**
     * Serialises the whole LanguageModel to JSON under a single key.
     */
    public final void setLanguage(LanguageModel languageModel) {
        String json = JsonUtils.INSTANCE.toJson(languageModel);
        putString("key_language", json);
    }

    /**
     * Blank storage and a parse failure both give a new LanguageModel.
     */
    public final LanguageModel getLanguage() {
        String json = getString("key_language", "");

        try {
            return json == null || StringsKt.isBlank(json)
                    ? new LanguageModel()
                    : JsonUtils.INSTANCE.fromJson(
                    json,
                    LanguageModel.class);
        } catch (Exception e) {
            return new LanguageModel();
        }
    }

    public final void setSwitchAppOpenGuide(boolean open) {
        putBoolean(open, "key_switch_app_open_guide");
    }

    public final boolean isSwitchAppOpenGuide() {
        return getBoolean("key_switch_app_open_guide", false);
    }

    public final void setPermanentNotificationOpen(boolean open) {
        putBoolean(open, "key_permanent_notification_open");
    }

    /**
     * Defaults to true while unset, so the notification counts as on until it is set to false.
     */
    public final boolean isPermanentNotificationOpen() {
        return getBoolean("key_permanent_notification_open", true);
    }

    public final int getAdsIndex() {
        return getInt("key_ads_index", 0);
    }

    public final void setAdsIndex(int adsIndex) {
        putInt("key_ads_index", adsIndex);
    }

    /**
     * Defaults to 3; saveMaxSendDay adds this amount to the day's limit on every call.
     */
    public final int getRewardedAddSendNumber() {
        return getInt("key_rewarded_add_send_number", 3);
    }

    public final void setRewardedAddSendNumber(int rewardedAddSendNumber) {
        putInt("key_rewarded_add_send_number", rewardedAddSendNumber);
    }

    public final int getRemoteConfigIntTypeCompleteN() {
        return getInt("key_remote_config_int_type_complete_n", 3);
    }

    public final void setRemoteConfigIntTypeCompleteN(int remoteConfigIntTypeCompleteN) {
        putInt("key_remote_config_int_type_complete_n", remoteConfigIntTypeCompleteN);
    }

    /**
     * Limit used when there is no entry for today; defaults to 4.
     */
    public final int getMaxSendDayNumberInit() {
        return getInt("key_max_send_day_number_init", 4);
    }

    public final void setMaxSendDayNumberInit(int maxSendDayNumberInit) {
        putInt("key_max_send_day_number_init", maxSendDayNumberInit);
    }

    /**
     * Raises today's limit by the rewarded amount. With no entry for today, the initial 4 plus the
     * default 3 stores today's date with _7, and a second call on the same day stores _10.
     */
    public final void saveMaxSendDay() {
        String currentDate;

        currentDate = DateUtils.INSTANCE.getCurrentDate();
        String value = currentDate + '_' + (this.getMaxSendDayNumber() + this.getRewardedAddSendNumber());

        putString("key_max_send_day_number", value);
    }

    // Stored as "<date>_<count>"; falls back to the initial value on another day
    public final int getMaxSendDayNumber() {
        String currentDate;
        String stored = getString("key_max_send_day_number", "");
        // Fallback returned for a blank value, an entry from another day, or a malformed entry.
        int number = getMaxSendDayNumberInit();

        try {
            if (stored != null && !StringsKt.isBlank(stored)) {
                List<String> parts = StringsKt.split(stored, new String[]{"_"}, false, 0);

                String storedDate = parts.get(0);
                currentDate = DateUtils.INSTANCE.getCurrentDate();
                if (!TextUtils.equals(storedDate, currentDate)) {
                    return number;
                }

                // Today's entry holds the limit as last raised by saveMaxSendDay.
                return Integer.parseInt(parts.get(1));
            }

            return number;
        } catch (Exception e) {
            return number;
        }
    }

}
