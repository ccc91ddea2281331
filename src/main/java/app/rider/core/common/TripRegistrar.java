package app.rider.core.common;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.SetOptions;

import java.util.Map;

import kotlin.Unit;
import vn.fenradex.android.data.RemoteDataSource;

/**
 * Registers a found trip for its drivers: one Firestore batch that merges the rider's exchange
 * document (trips/{tripId}/exchanges/{rider uid}). Emits Unit once the batch is committed; without
 * a signed-in rider nothing is written and Unit is emitted at once.
 */
public final class TripRegistrar {
    public final RemoteDataSource remoteSource;

    public TripRegistrar(RemoteDataSource remoteSource) {
        this.remoteSource = remoteSource;
    }

    public final i0.d.h<Unit> register(final TripRegistration registration) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        final String uid = user != null ? user.getUid() : null;
        if (uid == null || registration.tripId == null) {
            return i0.d.Observable.a(Unit.INSTANCE);
        }
        final String path = i0.b.d.d.i(registration.tripId) + "/" + uid;
        final Map<String, Object> data = registration.toExchange();
        return remoteSource.batchRunner.runBatch(writer ->
                writer.batch.set(writer.firestore.b(path), data, SetOptions.merge()));
    }
}
