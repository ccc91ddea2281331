/*
 * Decides what a find-driver timeout does for one trip, given a Triple of trip id, timeout and
 * auto-accept flag. A nonzero timeout is passed on unchanged. A zero timeout with a trip id sends
 * a client-timeout command through the remote source's firestore batch, then emits 0. A zero
 * timeout with no trip id emits 0 directly.
 */
package app.trip.rx;

import app.data.model.TripStatus;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import k0.t.c.Intrinsics;
import vn.fenradex.android.data.RemoteDataSource;

public final class TimeoutFlowMapper<T, R> implements Function {
    public final RemoteDataSource remoteSource;
    public final Logger errorManager;

    @Override
    public final Object apply(Object it) {
        String tripId;
        Observable result;
        String userID;
        Triple triple = (Triple) it;
        if (triple != null) {
            tripId = (String) triple.first;
            float timeout = ((Number) triple.second).floatValue();
            // Only an exact 0.0 timeout leads to the command; a timeout of 0.5, for example, is
            // emitted as is and nothing is sent.
            if (timeout != 0.0f) {
                return Observable.just(Float.valueOf(timeout));
            }
        } else {
            Intrinsics.a("it");
            throw null;
        }
        if (tripId != null) {
            RemoteDataSource remoteDataSource = this.remoteSource;
            boolean booleanValue = ((Boolean) triple.third).booleanValue();
            if (remoteDataSource != null) {
                // The auto-accept flag picks the command: true sends ClientTimeoutAutoAccept_C34,
                // false sends ClientTimeout_C31.
                TripStatus cmd = booleanValue ? TripStatus.ClientTimeoutAutoAccept_C34 : TripStatus.ClientTimeout_C31;
                if (cmd != null) {
                    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                    // With no current Firebase user, or a null value where the user id is read, no
                    // write is attempted and a single Unit stands in for it, so the chain still
                    // ends by emitting 0.
                    if (user == null || (userID = user.m()) == null) {
                        Observable just = Observable.just(Unit.INSTANCE);
                        Intrinsics.a((Object) just, "Observable.just(Unit)");
                        result = just;
                    } else {
                        Intrinsics.a((Object) userID, "FirebaseAuth.getInstance…urn Observable.just(Unit)");
                        // The batch is built from the trip id, the chosen command and the user id,
                        // with a 20-second argument attached.
                        result = remoteDataSource.firestore.runBatch(new SendCommandBatch(tripId, cmd, userID)).d(20L, TimeUnit.SECONDS);
                        Intrinsics.a((Object) result, "runBatch(consumer).timeo…IMEOUT, TimeUnit.SECONDS)");
                    }
                    // Either path is retried on error through RetryWithDelay under the
                    // setupFindDriverTimeout tag, and each success is mapped to 0 by
                    // ZeroFloatMapper.
                    return result.retryWhen(new RetryWithDelay(this.errorManager, "[TimeoutUtil][setupFindDriverTimeout]")).map(ZeroFloatMapper.INSTANCE);
                }
                Intrinsics.a("cmd");
                throw null;
            }
            Intrinsics.a("remoteSource");
            throw null;
        }
        return Observable.just(Float.valueOf(0.0f));
    }

    public TimeoutFlowMapper(RemoteDataSource remoteDataSource, Logger logger) {
        this.remoteSource = remoteDataSource;
        this.errorManager = logger;
    }
}
