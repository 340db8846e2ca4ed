/*
 * Supplies the zero-argument factory behind InviteReferrer's lazy referrer client, building a new
 * InstallReferrerClient for the application context each time it is invoked.
 */
package app.core;

import com.talsania.chat.master.App;
import com.android.installreferrer.api.InstallReferrerClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReferrerClientFactory extends Lambda<InstallReferrerClient> implements Function0<InstallReferrerClient> {
    public static final ReferrerClientFactory INSTANCE = new ReferrerClientFactory();

    public ReferrerClientFactory() {
        super(0);
    }

    @Override
    public final InstallReferrerClient invoke() {
        return InstallReferrerClient.newBuilder(App.companion.getInstance()).build();
    }
}
