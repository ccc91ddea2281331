/*
 * Realm transaction that serializes the request to JSON with the remote source's Gson and stores
 * it as the trip entity's extra info. It must run inside a Realm transaction such as
 * executeTransaction.
 */
package app.trip.manager;

import app.data.entity.TripEntity;
import io.realm.Realm;

public final class TripRefreshAction implements Realm.Transaction {
    public final TripEntity $trip;
    public final MomoDataPersister flow;
    public final TripManagerImpl.TripRequest receiver$0;

    public TripRefreshAction(MomoDataPersister momoDataPersister, TripEntity tripEntity, TripManagerImpl.TripRequest request) {
        this.flow = momoDataPersister;
        this.$trip = tripEntity;
        this.receiver$0 = request;
    }

    @Override
    public final void execute(Realm realm) {
        this.$trip.setExtraInfo(this.flow.owner.remoteSource.getGson().toJson(this.receiver$0));
    }
}
