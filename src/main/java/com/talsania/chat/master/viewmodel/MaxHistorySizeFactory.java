/*
 * Reads the history size limit from AppPreferences when buildHistory first needs it; the lazy
 * caches the result, so a later preference change is not seen by that view model.
 */
package com.talsania.chat.master.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.common.AppPreferences;

public final class MaxHistorySizeFactory extends Lambda<Integer> implements Function0<Integer> {
    public static final MaxHistorySizeFactory INSTANCE;

    public MaxHistorySizeFactory() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AppPreferences.INSTANCE.getMaxNumberSend();
    }

    static {
        MaxHistorySizeFactory factory = new MaxHistorySizeFactory();
        INSTANCE = factory;
    }
}
