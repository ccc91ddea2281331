/*
 * Rx consumer that unpacks a nested ValuePair and calls ChatManager.onTripChanged with the inner
 * pair's first as a String, the outer pair's second as an Optional, and the inner pair's second as
 * a String.
 */
package app.trip.manager;

import app.trip.rx.ValuePair;
import app.call.ChatManager;
import com.google.common.base.Optional;
import io.reactivex.functions.Consumer;
import k0.t.c.Intrinsics;

public final class TripStateConsumer<T> implements Consumer {
    public final TripManagerImpl manager;

    public TripStateConsumer(TripManagerImpl tripManagerImpl) {
        this.manager = tripManagerImpl;
    }

    @Override
    public void accept(Object o) {
        ValuePair valuePair = (ValuePair) o;
        // ChatManager is fetched from chatManagerLazy on each item rather than held in a field.
        ChatManager chatManager = this.manager.chatManagerLazy.get();
        String first = (String) ((ValuePair) valuePair.first).first;
        Object second = valuePair.second;
        Intrinsics.a(second, "it.second");
        chatManager.onTripChanged(first, (Optional) second, (String) ((ValuePair) valuePair.first).second);
    }
}
