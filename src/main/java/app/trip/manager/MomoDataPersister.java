/*
 * Handles a MoMo payment callback. If a stored trip matches the callback's trip id, a
 * SaveMomoTransaction holding that trip and the callback is handed to the realm. The realm is then
 * closed, and the payment confirmation call is built from the callback's input. The confirmation
 * is returned whether or not a local trip was found.
 */
package app.trip.manager;

import app.data.entity.TripEntity;

import com.android.tools.r8.GeneratedOutlineSupport;

import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmQuery;

import k0.t.c.Intrinsics;

public final class MomoDataPersister<T, R> implements Function {
    public final TripManagerImpl owner;

    @Override
    public Object apply(Object obj) {
        TripManagerImpl.MomoCallbackBody momoCallbackBody = (TripManagerImpl.MomoCallbackBody) obj;
        if (momoCallbackBody == null) {
            Intrinsics.a("momoData");
            throw null;
        }
        Realm realm = Realm.e();
        RealmQuery query = GeneratedOutlineSupport.a(realm, realm, TripEntity.class);
        query.b("tripId", momoCallbackBody.getTripId());
        TripEntity tripEntity = (TripEntity) query.b();
        if (tripEntity != null) {
            realm.a(new SaveMomoTransaction(this, tripEntity, momoCallbackBody));
        }
        // Closed on both paths, after any transaction and before the remote call is built.
        realm.close();
        return this.owner.remoteSource.getApiService3().confirmMomoPayment(momoCallbackBody.getInput()).b(MomoCancelChecker.INSTANCE).c(new DisposeSubscriptionConsumer(this));
    }

    public MomoDataPersister(TripManagerImpl tripManagerImpl) {
        this.owner = tripManagerImpl;
    }
}
