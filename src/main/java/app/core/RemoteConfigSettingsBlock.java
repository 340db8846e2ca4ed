/*
 * A one-argument Kotlin function object that configures a FirebaseRemoteConfigSettings builder.
 * RemoteConfigManager passes INSTANCE to remoteConfigSettings.
 */
package app.core;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigSettingsBlock extends Lambda implements Function1 {
    public static final RemoteConfigSettingsBlock INSTANCE = new RemoteConfigSettingsBlock();
    public RemoteConfigSettingsBlock() {
        // Arity 1 matches Function1.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The generic bridge casts its argument, so anything other than a Builder throws
        // ClassCastException. It returns Unit, as Kotlin expects.
        invoke((FirebaseRemoteConfigSettings.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FirebaseRemoteConfigSettings.Builder settings) {
        // 3600 s is one hour between fetches; the timeout of 3000 s allows 50 minutes.
        settings.setMinimumFetchIntervalInSeconds(3600L);
        settings.setFetchTimeoutInSeconds(3000L);
    }
}
