/*
 * Lets a caller cancel one request without holding the raw Disposable. dispose and isDisposed both
 * delegate to the wrapped Disposable, so its state is shared with every other holder of it.
 */
package request;

import io.reactivex.disposables.Disposable;

/**
 * A request in flight. Disposing it drops the request, so its result is never delivered.
 */
public final class ChatCall implements Disposable {
    private final Disposable disposable;

    public ChatCall(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
