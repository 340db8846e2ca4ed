/*
 * Reads the message expiry hours from AppPreferences when ChatViewModel first needs them; the lazy
 * caches the result, so a later preference change is not seen by that view model.
 */
package com.talsania.chat.master.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.common.AppPreferences;

public final class ExpireHoursFactory extends Lambda<Integer> implements Function0<Integer> {
    public static final ExpireHoursFactory INSTANCE;

    public ExpireHoursFactory() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AppPreferences.INSTANCE.getMaxTimeSendHour();
    }

    static {
        ExpireHoursFactory factory = new ExpireHoursFactory();
        INSTANCE = factory;
    }
}
