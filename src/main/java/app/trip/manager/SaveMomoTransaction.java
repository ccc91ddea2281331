package app.trip.manager;

import app.data.entity.TripEntity;

import io.realm.Realm;

/**
 * Keeps the MoMo callback of a trip payment with the local trip (as JSON in its extra info), so the
 * payment can be confirmed again after a restart.
 */
public final class SaveMomoTransaction implements Realm.Transaction {
    public final MomoDataPersister flow;
    public final TripEntity trip;
    public final TripManagerImpl.MomoCallbackBody body;

    public SaveMomoTransaction(MomoDataPersister flow, TripEntity trip, TripManagerImpl.MomoCallbackBody body) {
        this.flow = flow;
        this.trip = trip;
        this.body = body;
    }

    @Override
    public void execute(Realm realm) {
        this.trip.setExtraInfo(this.flow.owner.remoteSource.getGson().toJson(this.body));
    }
}
