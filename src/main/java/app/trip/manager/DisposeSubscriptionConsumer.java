/*
 * Disposes the owner's owner momoTimeout subscription whenever a Boolean arrives, whatever its
 * value. A null timeout, or one already disposed, is left alone.
 */
package app.trip.manager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class DisposeSubscriptionConsumer<T> implements Consumer<Boolean> {
    public final MomoDataPersister owner;

    public DisposeSubscriptionConsumer(MomoDataPersister momoDataPersister) {
        this.owner = momoDataPersister;
    }

    @Override
    public void accept(Boolean bool) {
        Disposable disposable = this.owner.owner.momoTimeout;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
