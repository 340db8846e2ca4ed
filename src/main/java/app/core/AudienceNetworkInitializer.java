/*
 * Starts the Audience Network ads SDK only when the SDK reports it is not yet initialized, and
 * logs the result message it reports back.
 */
package app.core;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

import app.common.AppLogger;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Audience Network initialization wrapper.
 *
 */
public final class AudienceNetworkInitializer implements AudienceNetworkAds.InitListener {

    /**
     * Callers use this static holder's initialize method; the outer class serves only as the
     * listener.
     */
    public static final Initializer initializer = new Initializer(null);

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        // A null result is logged as "null" instead of throwing.
        AppLogger.INSTANCE.log("onInitialized " + (result != null ? result.getMessage() : null));
    }

    public static final class Initializer {
        private Initializer() {
        }

        public final void initialize(Context context) {
            // The check keeps repeated calls from rebuilding settings or registering another
            // listener.
            if (!AudienceNetworkAds.isInitialized(context)) {
                AudienceNetworkAds.buildInitSettings(context)
                        .withInitListener(new AudienceNetworkInitializer())
                        .initialize();
            }
        }

        /**
         * The marker argument is unused; this just forwards to the private constructor so the
         * static field can be built.
         */
        public Initializer(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
