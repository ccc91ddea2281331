/*
 * Dispatches a Consumer to one of two item handlers of a TimeoutFallbackObserver, chosen by index,
 * so one class serves as both the main and the support item callback.
 */
package app.location;

import io.reactivex.functions.Consumer;

/**
 * Next-item consumer of a {@link TimeoutFallbackObservable.TimeoutFallbackObserver}: index 0
 * calls onMainNext, index 1 calls onSupportNext.
 */
public final class TimeoutFallbackConsumer implements Consumer {
    public final Object receiver;
    public final int index;

    @Override
    public final void accept(final Object value) {
        switch (this.index) {
            case 0:
                ((TimeoutFallbackObservable.TimeoutFallbackObserver) this.receiver).onMainNext(value);
                return;
            case 1:
                ((TimeoutFallbackObservable.TimeoutFallbackObserver) this.receiver).onSupportNext(value);
                return;
            default:
                // Any other index throws a NullPointerException; the shown code only uses 0 and 1.
                throw null;
        }
    }

    public TimeoutFallbackConsumer(final int index, final Object receiver) {
        this.index = index;
        this.receiver = receiver;
    }
}
