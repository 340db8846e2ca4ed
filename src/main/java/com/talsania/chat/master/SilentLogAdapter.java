/*
 * Logger asks isLoggable before writing, so formatStrategy is held but never gets a message, and
 * any level or tag is dropped.
 */
package com.talsania.chat.master;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

/**
 * Turns all logging off: isLoggable is false for any level and tag.
 */
public final class SilentLogAdapter extends AndroidLogAdapter {
    public SilentLogAdapter(FormatStrategy formatStrategy) {
        super(formatStrategy);
    }

    @Override
    public boolean isLoggable(int level, String tag) {
        return false;
    }
}
