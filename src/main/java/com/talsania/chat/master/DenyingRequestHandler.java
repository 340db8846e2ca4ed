package com.talsania.chat.master;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

/**
 * Turns every request off: isLoggable is false for any level and tag.
 */
public final class DenyingRequestHandler extends AndroidLogAdapter {
    public DenyingRequestHandler(FormatStrategy formatStrategy) {
        super(formatStrategy);
    }

    @Override
    public boolean isLoggable(int level, String tag) {
        return false;
    }
}
