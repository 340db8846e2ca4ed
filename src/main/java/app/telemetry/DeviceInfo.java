/*
 * Collects single device, app and network facts through static getters. Each getter reads one
 * platform source: sticky battery or USB broadcasts, system services, package metadata, /proc,
 * filesystem statistics or shared preferences. The getters share no state and need no call order.
 * Most return null or -1 when the context is null or the source is unavailable, and many catch
 * exceptions so that a failed probe yields that default instead of an error. Callers must pass a
 * non-null context to the getters that never check it.
 */
package app.telemetry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class DeviceInfo {
    // Latency
    public static long Latency_getElapsedRealtime() {
        // Milliseconds since boot, counting deep sleep. It is monotonic, so the difference between
        // two calls measures an interval that wall-clock changes cannot disturb.
        return SystemClock.elapsedRealtime();
    }

    // Battery / Power
    public static float Power_getBatteryLevel(Context context) {
        // -1 means unknown; any other result is a percentage from 0 to 100.
        float level = -1;
        if (context == null) {
            return level;
        }
        try {
            // A null receiver returns the last sticky ACTION_BATTERY_CHANGED broadcast without
            // subscribing, so there is nothing to unregister.
            Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (batteryIntent != null) {
                int rawlevel = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                if (rawlevel != -1 && scale != -1) {
                    // The float cast avoids integer division: level 1 of scale 3 gives 33.33
                    // rather than 33.
                    level = rawlevel * 100 / (float)scale;
                }
            }
        } catch (Throwable e) {
        }
        return level;
    }

    public static int Power_getBatteryTemperature(Context context) {
        int temperature = -1;
        if (context == null) {
            return temperature;
        }
        try {
            Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if(batteryIntent != null) {
                // The raw integer extra is returned unscaled; -1 remains when the extra is absent.
                temperature = batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
            }
        } catch (Throwable th) {

        }
        return temperature;
    }

    public static int Power_getBatteryVoltage(Context context) {
        int voltage = -1;
        if (context == null) {
            return voltage;
        }
        try {
            Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if(batteryIntent != null) {
                voltage = batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
            }
        } catch (Throwable th) {

        }
        return voltage;
    }

    public static int Power_getPluggedState(Context context) {
        int state = -1;
        if (context == null) {
            return state;
        }
        try {
            final Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            // The plug source is read only while the status is charging. An unplugged battery
            // gives -1, and so does a plugged one that is full or not charging.
            if (batteryIntent != null && BatteryManager.BATTERY_STATUS_CHARGING == batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
            state = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            }
        } catch (Throwable th) {

        }
        return state;
    }

    // Build
    public static boolean Build_isDebuggable(Context context) {
        // Has no null check, so a null context throws. True when the app's flags mark it
        // debuggable.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static int Build_getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String Build_getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    // System property
    public static String Build_getSystemProperty(String key) {
        String sysPropStr = null;
        try {
            // SystemProperties is reached by reflection because it is not a public API; any
            // failure along the way leaves the result null.
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("get", String.class);
            // get is static, so it is invoked with a null receiver.
            sysPropStr = (String) get.invoke(null, key);
        } catch (Throwable th) {

        }
        return sysPropStr;
    }

    public static String Build_getNativeLibraryDir(Context context) {
        if (context == null) {
            return null;
        }
        return context.getApplicationInfo().nativeLibraryDir;
    }

    public static String Build_getMemInfoTotal() {
        String total = null;
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader bufferedReader = new BufferedReader(fileReader, 4096);
            String totalText = bufferedReader.readLine(); // total
            // Reads only the first line of /proc/meminfo, which is MemTotal. A line such as
            // "MemTotal:  3861456 kB" splits on whitespace, and index 1 gives 3861456, returned as
            // text without the unit.
            total = totalText.split("\\s+")[1];
            bufferedReader.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return total;
    }

    public static String getUserAgent(){
        // JVM property holding the runtime's default HTTP user agent; null if the property is
        // unset.
        return System.getProperty("http.agent");
    }

    public static String getAndroidId(Context context) {
        if (context == null) {
            return null;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // Referrer
    public static String getReferrer(Context context) {
        if (context== null) {
            return null;
        }
        // Only an Activity carries a launch referrer, so any other context yields null.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                // From API 22 the framework works out the referrer from the launching intent or
                // the calling app.
                return activity.getReferrer() != null ? activity.getReferrer().toString() : null;
            } else { //under API 22
                // Before API 22 the referrer comes from the intent extras, and the Uri extra wins
                // over the name string.
                Intent intent = activity.getIntent();
                Uri referrerUri = intent.getParcelableExtra(Intent.EXTRA_REFERRER);
                if (referrerUri != null) {
                    return referrerUri.toString();
                }
                String appName = intent.getStringExtra(Intent.EXTRA_REFERRER_NAME);
                if (appName != null) {
                    // Parsing the name and converting it back returns the text as given.
                    return Uri.parse(appName).toString();
                }
            }
        }
        return null;
    }

    // Locale
    public static String getLanguage(Context context) {
        if (context== null) {
            return null;
        }
        // Reads the deprecated Configuration.locale field and returns its lowercase language code,
        // such as en.
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    // Locale.displayLanguage
    public static String getDisplayLanguage(Context context) {
        if (context== null) {
            return null;
        }
        // The language name is localized for the default locale, for example English or Deutsch.
        return context.getResources().getConfiguration().locale.getDisplayLanguage();
    }

    public static String getCountry(Context context) {
        if (context== null) {
            return null;
        }
        // Region code such as US.
        return context.getResources().getConfiguration().locale.getCountry();
    }
    // Screen
    public static String DisplayMetrics(Context context) {
        if(context== null) {
            return null;
        }
        // The builder starts empty and is filled only after the metrics are read, so a failure
        // returns an empty string rather than null.
        StringBuilder dmStringBuilder = new StringBuilder("");
        try {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(dm);
            // Builds a JSON-like object by hand. xdp and ydp are floats, and size is the raw
            // screenLayout bit field with all its flags rather than only the size class.
            dmStringBuilder.append("{ \"x_px\" :").append(String.valueOf(dm.widthPixels)).
                    append(", \"y_px\" : ").append(String.valueOf(dm.heightPixels)).
                    append(", \"d_dpi\" : ").append(String.valueOf(dm.densityDpi)).
                    append(", \"size\" : ").append(context.getResources().getConfiguration().screenLayout).
                    append(", \"xdp\" : ").append(String.valueOf(dm.xdpi)).
                    append(", \"ydp\" : ").append(String.valueOf(dm.ydpi)).
                    append("}");
        } catch (Throwable throwable) {
        }

        return dmStringBuilder.toString();
    }

    // Vending
    public static String vendingVersionName(Context context) {
        if (context== null) {
            return null;
        }
        try {
            // Looks up the installed com.android.vending package. If it is absent,
            // NameNotFoundException is caught and null is returned.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.android.vending", PackageManager.GET_CONFIGURATIONS);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String vendingVersionCode(Context context) {
        if (context== null) {
            return null;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.android.vending", PackageManager.GET_CONFIGURATIONS);
            // Uses the int versionCode field on every API level and returns it as text.
            return String.valueOf(packageInfo.versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Network
    public static int getActiveNetworkType(Context context) {
        int activeNetworkType = -1;
        if ( null == context) {
            return activeNetworkType;
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // Returns the type of the first network that is connected or connecting. With
                // Wi-Fi and cellular both up, the result depends on the order the system lists
                // them in.
                Network[] allNetworks = connectivityManager.getAllNetworks();
                NetworkInfo networkInfo;
                for (Network network : allNetworks) {
                    networkInfo = connectivityManager.getNetworkInfo(network);
                    if (isNetworkConnected(networkInfo)) {
                        // A ConnectivityManager TYPE_ constant such as TYPE_WIFI; -1 remains when
                        // no network qualifies.
                        activeNetworkType = networkInfo.getType();
                        break;
                    }
                }
            }
        } catch (Throwable th) {
            return activeNetworkType;
        }
        return activeNetworkType;
    }

    public static boolean isNetworkConnected(NetworkInfo mNetworkInfo) {
        // A network that is still connecting counts as connected. Null info, which getNetworkInfo
        // returns for a network that has gone away, counts as not connected.
        return (null != mNetworkInfo && mNetworkInfo.isConnectedOrConnecting());
    }

    public static String getNetworkOperator(Context context) {
        if (context== null) {
            return null;
        }
        TelephonyManager telNetworkOperatorPrepaid = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if(telNetworkOperatorPrepaid != null)
            return telNetworkOperatorPrepaid.getNetworkOperator();
        return null;
    }
    public static String getNetworkOperatorName(Context context) {
        if (context== null) {
            return null;
        }
        TelephonyManager telNetworkOperatorPrepaid = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if(telNetworkOperatorPrepaid != null)
            return telNetworkOperatorPrepaid.getNetworkOperatorName();
        return null;
    }

    // Local IPv4 address: from the Wi-Fi connection info, or from the interfaces on mobile data
    public static String getIpAddress(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return null;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return null;
        }
        // On Wi-Fi the address comes from WifiInfo as a little-endian int, which formatIpAddress
        // turns into dotted form; for example 0x0100A8C0 becomes 192.168.0.1.
        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // If Wi-Fi reports disabled, control falls to the mobile check, which cannot match a
            // Wi-Fi network, so null is returned.
            if (wifiManager.isWifiEnabled()) {
                return Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
            }
        }
        // On mobile data every interface is walked and the first non-loopback IPv4 address is
        // returned, so the result depends on interface order. A SocketException gives null.
        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                while (networkInterfaces.hasMoreElements()) {
                    Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        InetAddress address = inetAddresses.nextElement();
                        if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                            return address.getHostAddress();
                        }
                    }
                }
            } catch (SocketException e) {
            }
        }
        return null;
    }

    // Sim
    public static String getSimOperatorName(Context context) {
        if (context== null) {
            return null;
        }
        TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if(telMgr != null)
            return telMgr.getSimOperatorName();
        return null;
    }

    public static String getSimCountryIso2(Context context) {
        if (context== null) {
            return null;
        }
        final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The country code of the SIM provider in lowercase, such as us.
        return telephonyManager.getSimCountryIso();
    }

    public static String getUsbState(Context context) {
        if (context== null) {
            return null;
        }
        StringBuilder usbStringBuilder = new StringBuilder("");

        try {
            IntentFilter ifilter = new IntentFilter();
            // USB_STATE has no public constant, so its action string is written out. A null
            // receiver returns the latest sticky intent.
            ifilter.addAction("android.hardware.usb.action.USB_STATE");
            Intent usbIntent = context.registerReceiver(null, ifilter);
            // If there is no sticky USB broadcast, usbIntent is null and the resulting exception
            // is handled by the catch below.
            boolean isUsbConnected = usbIntent.getBooleanExtra("connected", false);
            usbStringBuilder.append("{\"connected\" : ").append(isUsbConnected).
                    append(", \"mtp\" : ").append(usbIntent.getBooleanExtra("mtp", false)).
                    append(", \"ptp\" : ").append(usbIntent.getBooleanExtra("ptp", false)).
                    append(", \"adb\" : ").append(usbIntent.getBooleanExtra("adb", false)).append("}");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // The builder is filled only after every extra has been read, so a failure leaves it
            // empty and null is returned.
            if (TextUtils.isEmpty(usbStringBuilder.toString())) {
                return null;
            }
        }
        return usbStringBuilder.toString();
    }

    public static int getRotation(Context context) {
        if (context== null) {
            return -1;
        }
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            // A Surface rotation constant from 0 to 3, meaning 0, 90, 180 or 270 degrees; -1 when
            // no window service exists.
            return wm.getDefaultDisplay().getRotation();
        }
        return -1;
    }

    public static String getTimeZoneName() {
        TimeZone tz = TimeZone.getDefault();
        // Short standard-time name such as PST. Daylight saving is ignored even while it is in
        // effect, and the default zone is read on each call.
        return tz.getDisplayName(false, TimeZone.SHORT);
    }

    public static boolean hasVpn(Context context) {
        if (context != null) {
            // From API 23 a network counts as a VPN when it uses the VPN transport and lacks the
            // NOT_VPN capability. The first match returns true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    ConnectivityManager cm = (ConnectivityManager)context. getSystemService(Context.CONNECTIVITY_SERVICE);
                    Network[] allNetworks = cm.getAllNetworks();
                    for (Network n : allNetworks) {
                        NetworkCapabilities nc = cm.getNetworkCapabilities(n);
                        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN) && !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)){
                            return true;
                        }
                    }
                } catch ( Exception e ) {
                    // ignore
                    return false;
                }
            } else {
                // Before API 23 only the interface names of up interfaces are checked, and true
                // means one is named tun0. A VPN on any other name is not detected.
                ArrayList<String> networkList = new ArrayList<String>();
                try {
                    List<NetworkInterface> nilist = Collections.list(NetworkInterface.getNetworkInterfaces());
                    for (NetworkInterface ni : nilist) {
                        if (ni.isUp()) {
                            networkList.add(ni.getName());
                        }
                    }
                    return networkList.contains("tun0");
                } catch (Exception e) {
                    // ignore
                    return false;
                }
            }
        }
        return false;
    }

    public static String getWebViewUserAgent(Context context) {
        if (context== null) {
            return null;
        }
        // A WebView has to be created to read its user agent, which requires the main thread.
        // destroy releases it straight away.
        WebView webView = new WebView(context);
        WebSettings webViewSetting = webView.getSettings();
        final  String userAgent = webViewSetting.getUserAgentString();
        webView.destroy();
        return userAgent;
    }

    public static long getVersionCode(Context context) {
        long versionCode = 0;
        try {
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From API 28 the long code carries versionCodeMajor in its high 32 bits; earlier, the
            // int field is widened.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = pkgInfo.getLongVersionCode();
            } else {
                versionCode = pkgInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    public static String getInstallSourceJson(Context context) {
        JSONObject result = new JSONObject();
        try {
            PackageManager pm = context.getPackageManager();

            if (pm != null) {
                // Records the installer name; a null installer leaves the key out.
                String installerPackageName = pm.getInstallerPackageName(context.getPackageName());
                if (installerPackageName !=null) {
                    result.put("installer_package", installerPackageName);
            }
            }
            // From API 30, InstallSourceInfo adds the initiating, installing and originating
            // packages, and each null one is left out. If getInstallSourceInfo throws, the catch
            // drops install_source_info but keeps installer_package.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                JSONObject info = new JSONObject();
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo(context.getPackageName());
                    if (installSourceInfo != null) {
                        info = new JSONObject();
                        String initiatingPackageName = installSourceInfo.getInitiatingPackageName();
                        if (initiatingPackageName != null) {
                            info.put("initiating_package", initiatingPackageName);
                        }
                        String installingPackageName = installSourceInfo.getInstallingPackageName();
                        if (installingPackageName != null) {
                            info.put("installing_package", installingPackageName);
                        }
                        String originatingPackageName = installSourceInfo.getOriginatingPackageName();
                        if (originatingPackageName != null) {
                            info.put("originating_package", originatingPackageName);
                        }
                    }
                }
                // Added even when empty, so on API 30 and later the key is present whenever the
                // lookup succeeded.
                result.put("install_source_info", info);
            }

        } catch (Exception e) {
            // Do nothing
        }
        return result.toString();
    }

    public static String getBlockSize() {
        // Block size, in bytes, of the filesystem holding the app data directory.
        StatFs stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        return String.valueOf(stat.getBlockSizeLong());
    }

    public static String getExceptionNumber(Context context) {
        // Reads a counter from a named private preferences file; 0 when the counter was never
        // written.
        SharedPreferences sharedPreferences = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        final long exceptionNumber = sharedPreferences.getLong("exception_number", 0);
        return String.valueOf(exceptionNumber);
    }

    public static String getStorageUsage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        // Counts are divided by 2^20 and truncated to whole MiB. For example, 1,000 free blocks of
        // 4,096 bytes is 4,096,000 bytes, which becomes 3. The result reads as free/total.
        long freeBytes = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        long totalBytes = stat.getBlockCountLong() * stat.getBlockSizeLong();
        freeBytes/=Math.pow(2, 20);
        totalBytes/=Math.pow(2, 20);
        return freeBytes + "/" + totalBytes;
    }

    public static Long getTotalStorage(Context context) {
        if (context== null) {
            return null;
        }
        File path = Environment.getDataDirectory();
        // Total size in bytes of the partition holding the data directory; 0 when it cannot be
        // determined.
        return path.getTotalSpace();
    }

    public static String getGaidWithGpsFlag(Context context) {
        SharedPreferences prefs = AppOpenAdManager.getPrefs(context);
        // The flag is stored as text and defaults to "true" when never written.
        String isGaidWithGps = prefs.getString("isGaidWithGps", "true");
        return isGaidWithGps;
    }

    public static String getAdvertiserIdEnabled(Context context) {
        SharedPreferences prefs = AppOpenAdManager.getPrefs(context);
        String advertiserIdEnabled = prefs.getString("advertiserIdEnabled", "true");
        return advertiserIdEnabled;
    }

    public static String getAdvertisingId(Context context) {
        AppOpenAdManager appOpenAdManager = AppOpenAdManager.getInstance();
        // Preferences are read through the application context held by AppOpenAdManager, not
        // through the context passed in.
        Context appContext = appOpenAdManager.getApplicationContext();
        SharedPreferences prefs = AppOpenAdManager.getPrefs(appContext);
        String advertisingId = prefs.getString("advertiserId", null);
        if (TextUtils.isEmpty(advertisingId)) {
            try {
                // With no cached ID, AdvertisingIdFetcher is asked for one. A null result or any
                // exception returns the cached value, which may be null or empty. A fetched ID is
                // not stored back here, so each uncached call fetches again.
                AdvertisingIdClient.Info adInfo = AdvertisingIdFetcher.fetchInfo(context, 11_000L);
                if (adInfo != null) {
                    advertisingId = adInfo.getId();
                }
            } catch (Exception e) {
            }
        }
        return advertisingId;
    }
}
