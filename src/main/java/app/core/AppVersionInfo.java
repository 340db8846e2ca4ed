/*
 * Reads the app's version code and version name from the PackageManager entry for its own package,
 * looked up through the application object on every call.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.talsania.chat.master.App;

import kotlin.jvm.internal.Intrinsics;

/**
 * Application version information helper.
 *
 */
public final class AppVersionInfo {

    public static final AppVersionInfo instance = new AppVersionInfo();

    private AppVersionInfo() {
    }

    /**
     * Declares NameNotFoundException, so callers must handle a failed package lookup. Passing
     * flags 0 requests only the basic PackageInfo fields.
     */
    public final int getVersionCode() throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = App.companion.getInstance().getPackageManager().getPackageInfo(
                App.companion.getInstance().getPackageName(),
                0
        );
        Intrinsics.checkNotNullExpressionValue(packageInfo, "App.getInstance().packag\u2026nstance().packageName, 0)");
        return packageInfo.versionCode;
    }

    /**
     * Same lookup as getVersionCode but with no throws clause. Any failure, including a null
     * versionName caught by the check below, is rethrown unchanged through sneakyThrow.
     */
    public final String getVersionName() {
        try {
            PackageInfo packageInfo = App.companion.getInstance().getPackageManager().getPackageInfo(
                    App.companion.getInstance().getPackageName(),
                    0
            );
            Intrinsics.checkNotNullExpressionValue(packageInfo, "App.getInstance().packag\u2026nstance().packageName, 0)");
            String versionName = packageInfo.versionName;
            Intrinsics.checkNotNullExpressionValue(versionName, "packageInfo.versionName");
            return versionName;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so nothing is wrapped or converted and the original throwable
        // leaves the method. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
