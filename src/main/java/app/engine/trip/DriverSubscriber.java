/*
 * Consumer of (trip key, optional driver profile) pairs, the pair type DriverSwitcher emits, that
 * hands both values to the chat manager's setChatInfo.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.trip.rx.ValuePair;
import app.trip.manager.TripManagerImpl;

/**
 * Gives the chat the followed trip's room and its driver.
 */
public final class DriverSubscriber implements io.reactivex.functions.Consumer<ValuePair<String, Optional<app.data.model2.UserInfoResponse>>> {
    public final TripManagerImpl manager;

    public DriverSubscriber(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public void accept(ValuePair<String, Optional<app.data.model2.UserInfoResponse>> value) {
        // The third setChatInfo argument is always null from here, and a null trip key in the
        // first slot is passed on as is.
        this.manager.chatManagerLazy.get().setChatInfo(value.first, value.second, null);
    }
}
