/*
 * AppsFlyer conversion and attribution listener that App passes to AppsFlyerLib.init. Each
 * callback only checks its argument for null and discards the data.
 */
package com.talsania.chat.master;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AttributionListener implements AppsFlyerConversionListener {

    /**
     * Results and failures alike are dropped, so attribution data never reaches the rest of the
     * app.
     */
    @Override
    public void onConversionDataSuccess(@NotNull Map<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
    }

    @Override
    public void onConversionDataFail(@NotNull String s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void onAppOpenAttribution(@NotNull Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "map");
    }

    @Override
    public void onAttributionFailure(@NotNull String s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
