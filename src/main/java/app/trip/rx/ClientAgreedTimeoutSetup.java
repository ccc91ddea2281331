/*
 * Turns a (trip id, value) pair into a write of the ClientTimeout_C31 command, or into i0.d.h.j()
 * when there is nothing to send. A command is sent only for a non-null trip id whose value is
 * exactly 0.0. The write is a Firestore batch built by SendCommandBatch for the signed-in user's
 * uid, given 20 seconds through d(...), and wrapped with ErrorRetryProcessor under a fixed log
 * message.
 */
package app.trip.rx;

import android.util.Log;

import app.data.model.TripStatus;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import kotlin.Unit;
import vn.fenradex.android.data.RemoteDataSource;

import java.util.concurrent.TimeUnit;

public final class ClientAgreedTimeoutSetup<T, R> implements i0.d.v.k<ValuePair, i0.d.h> {
    public final RemoteDataSource remoteDataSource;
    public final Logger2 logger;

    public ClientAgreedTimeoutSetup(RemoteDataSource remoteDataSource, Logger2 logger) {
        this.remoteDataSource = remoteDataSource;
        this.logger = logger;
    }

    @Override
    public i0.d.h apply(ValuePair it) {
        i0.d.h write;
        final String tripId = (String) it.first;
        float elapsed = ((Number) it.second).floatValue();
        // Example: ("t1", 0.0) goes on to the write, while ("t1", 0.5) or (null, 0.0) returns at
        // once with no write.
        if (tripId == null || !(elapsed == 0.0f)) {
            return i0.d.h.j();
        }
        Log.e("TimeoutUtil", "[setupClientAgreedTimeout] TripUtil.sendCommand_C31, id = " + tripId);
        RemoteDataSource source = this.remoteDataSource;
        TripStatus cmd = TripStatus.ClientTimeout_C31;
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        String uid;
        if (user != null && (uid = user.getUid()) != null) {
            write = source.firestore.runBatch(new SendCommandBatch(tripId, cmd, uid)).d(20L, TimeUnit.SECONDS);
            i0.d.h retryWithDelay = write.d(new ErrorRetryProcessor(this.logger, "[TimeoutUtil][setupClientAgreedTimeout] failed to write C31"));
            return retryWithDelay;
        }
        // With no signed-in user or uid, nothing is written; Unit goes through the same retry
        // wrapper instead.
        write = i0.d.h.a(Unit.INSTANCE);
        i0.d.h retryWithDelay2 = write.d(new ErrorRetryProcessor(this.logger, "[TimeoutUtil][setupClientAgreedTimeout] failed to write C31"));
        return retryWithDelay2;
    }
}
