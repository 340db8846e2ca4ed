package com.talsania.chat.master;

import request.RequestHandler;
import request.RequestPolicy;

/**
 * Turns every request off: isEnabled is false for any level and tag.
 */
public final class DenyingRequestHandler extends RequestHandler {
    public DenyingRequestHandler(RequestPolicy requestPolicy) {
        super(requestPolicy);
    }

    @Override
    public boolean isEnabled(int level, String tag) {
        return false;
    }
}
