/*
 * No-op one-argument function used as the success listener for the in-app review flow. The generic
 * invoke casts its argument to Void and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReviewCallback extends Lambda implements Function1 {
    public static final ReviewCallback INSTANCE = new ReviewCallback();

    public ReviewCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Void) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Void it) {
    }
}
