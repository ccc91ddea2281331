/*
 * Rx function that, once a BaseResponse arrives, sends the DeclinePaymentRider_C35 command for the
 * trip captured at construction. It runs a SendCommandBatch built from the trip id, the command
 * and the signed-in Firebase user's uid through the remote source's batchRunner and returns that
 * Observable. With no signed-in user, or a user without uid, it returns Observable.just(Unit)
 * instead, so the chain still emits once and nothing is sent.
 */
package app.trip.manager;

import app.trip.rx.SendCommandBatch;
import app.data.model2.BaseResponse;
import app.data.model.TripStatus;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Unit;
import k0.t.c.Intrinsics;

import vn.fenradex.android.data.RemoteDataSource;

public final class DeclineRiderCommandMapper<T, R> implements Function {
    public final TripManagerImpl manager;
    public final String tripId;

    public DeclineRiderCommandMapper(TripManagerImpl tripManagerImpl, String str) {
        this.manager = tripManagerImpl;
        this.tripId = str;
    }

    @Override
    public Object apply(Object o) {
        if ((BaseResponse) o == null) {
            Intrinsics.a("it");
            throw null;
        }
        RemoteDataSource remoteSource = this.manager.remoteSource;
        String tripId = this.tripId;
        TripStatus command = TripStatus.DeclinePaymentRider_C35;
        // remoteSource, tripId and the command are all checked before any Firebase call; a null in
        // any of them ends in throw null, raising NullPointerException.
        if (remoteSource == null) {
            Intrinsics.a("remoteSource");
            throw null;
        }
        if (tripId == null) {
            Intrinsics.a("tripId");
            throw null;
        }
        if (command == null) {
            Intrinsics.a("cmd");
            throw null;
        }
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        Intrinsics.a(firebaseAuth, "FirebaseAuth.getInstance()");
        FirebaseUser user = firebaseAuth.getCurrentUser();
        if (user != null) {
            String uid = user.m();
            if (uid != null) {
                Intrinsics.a(uid, "FirebaseAuth.getInstance\u2026urn Observable.just(Unit)");
                return remoteSource.batchRunner.runBatch(new SendCommandBatch<>(tripId, command, uid));
            }
        }
        Observable observable = Observable.just(Unit.INSTANCE);
        Intrinsics.a(observable, "Observable.just(Unit)");
        return observable;
    }
}
