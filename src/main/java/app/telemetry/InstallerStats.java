/*
 * Counts installed applications by their installer and returns three buckets as a JSON object: no
 * installer, com.android.vending, and all other installers summed together. The first pass tallies
 * apps per installer name in a map that allows a null key. The second pass folds those tallies
 * into the buckets. Any exception returns whatever had been built, possibly an empty object.
 */
package app.telemetry;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class InstallerStats {
    /**
     * Gives each bucket the short key it is written under in the JSON.
     */
    public enum InstallerSource {
        NULL("null"),
        COM_ANDROID_VENDING("cav"),
        OTHER("other");

        private String appSource;
        InstallerSource(String appSource) {
            this.appSource = appSource;
        }
        public String getString(){
            return appSource;
        }
    }

    public static String getInstallerCountsJson(Context context) {
        JSONObject installerCounts = new JSONObject();
        try {
            PackageManager pm = context.getPackageManager();
            List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);

            Map<String, Integer> installerMap = new HashMap<>();

            for (ApplicationInfo packageInfo : packages) {
                String packageName = packageInfo.packageName;

                String installerPackageName = pm.getInstallerPackageName(packageName);

                Integer prev = installerMap.get(installerPackageName);
                // HashMap allows a null key, so all apps with no recorded installer share one
                // tally; for example, three such apps give null→3.
                installerMap.put(installerPackageName, prev != null ? prev + 1 : 1);
            }

            for (Map.Entry<String, Integer> entry : installerMap.entrySet()) {
                String source = InstallerSource.OTHER.getString();
                if (entry.getKey() == null) {
                    installerCounts.put(InstallerSource.NULL.getString(), entry.getValue());
                } else if (entry.getKey().equals("com.android.vending")) {
                    installerCounts.put(InstallerSource.COM_ANDROID_VENDING.getString(), entry.getValue());
                } else {
                    // Several different installers land in this one bucket, so later entries add
                    // to the stored sum; installers with 2 and 5 apps give other=7.
                    if (installerCounts.isNull(source)) {
                        installerCounts.put(source, entry.getValue());
                    } else {
                        installerCounts.put(source, (Integer) installerCounts.get(source) + entry.getValue());
                    }
                }
            }
        } catch (Exception e) {
            // Do nothing
        }
        return installerCounts.toString();
    }
}
