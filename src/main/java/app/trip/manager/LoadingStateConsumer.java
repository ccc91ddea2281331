/*
 * Rx consumer that forwards each Boolean to ChatManager.setLoading, fetching the ChatManager from
 * the manager's chatManagerLazy on every item.
 */
package app.trip.manager;

import app.call.ChatManager;
import io.reactivex.functions.Consumer;
import k0.t.c.Intrinsics;

public final class LoadingStateConsumer<T> implements Consumer {
    public final TripManagerImpl manager;

    public LoadingStateConsumer(TripManagerImpl tripManagerImpl) {
        this.manager = tripManagerImpl;
    }

    @Override
    public void accept(Object o) {
        Boolean bool = (Boolean) o;
        ChatManager chatManager = this.manager.chatManagerLazy.get();
        Intrinsics.a(bool, "it");
        chatManager.setLoading(bool.booleanValue());
    }
}
