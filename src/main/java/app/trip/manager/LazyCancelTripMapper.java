/*
 * Rx function that turns a Quintuple of trip id, TripStep, last command, payment id and TripState
 * into the cancel work for that trip. Depending on step and last command it sends a client-cancel
 * command through the remote batchRunner with a 20-second timeout, marks the trip finished or
 * resets its cancel state in the local source, or does nothing; each branch yields an Observable.
 * The result is wrapped in retryWhen with a RetryOnErrorMapper, so errors from sending are retried
 * after a growing delay instead of ending the stream.
 */
package app.trip.manager;

import app.trip.rx.SendCommandBatch;
import app.trip.rx.Quintuple;
import app.data.model.TripStatus;
import app.data.model.TripState;
import app.booking.map.TripStep;
import app.data.remote.BatchRunner;
import app.trip.logging.LoggerImpl;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import k0.t.c.Intrinsics;

import vn.fenradex.android.data.RemoteDataSource;

public final class LazyCancelTripMapper<T, R> implements Function {
    /**
     * Gives access to remoteSource, localSource and logger; RetryDelayOnError reaches the same
     * logger through this field.
     */
    public final TripManagerImpl manager;

    public LazyCancelTripMapper(TripManagerImpl tripManagerImpl) {
        this.manager = tripManagerImpl;
    }

    @Override
    public Object apply(Object o) {
        Quintuple quintuple = (Quintuple) o;
        if (quintuple == null) {
            Intrinsics.a("it");
            throw null;
        }
        String str = (String) quintuple.first;
        TripStep step = (TripStep) quintuple.second;
        TripStatus lastCommand = (TripStatus) quintuple.third;
        Integer num = (Integer) quintuple.fourth;
        TripState tripState = (TripState) quintuple.fifth;
        Observable observable;
        // A null trip id or null step means nothing to cancel, so the outer else returns an empty
        // Observable that completes at once.
        if (str != null && step != null) {
            // At GoDropOff no command is sent; the trip's cancel state is reset locally in the
            // else branch below.
            if (step != TripStep.GoDropOff) {
                BatchRunner batchRunner;
                SendCommandBatch writer;
                // First case: neither C32 nor C33 was the last command and the step isUpTo
                // DriverAccepted, so the booking-phase cancel C32 is sent.
                if (lastCommand != TripStatus.ClientCancelInBook_C32 && lastCommand != TripStatus.ClientCancelInTrip_C33
                        && step.isUpTo(TripStep.DriverAccepted.order)) {
                    RemoteDataSource remoteSource = this.manager.remoteSource;
                    TripStatus command = TripStatus.ClientCancelInBook_C32;
                    if (remoteSource == null) {
                        Intrinsics.a("remoteSource");
                        throw null;
                    }
                    if (command == null) {
                        Intrinsics.a("cmd");
                        throw null;
                    }
                    // Sending needs the signed-in Firebase uid; without a user or uid the branch
                    // emits Unit once and sends nothing.
                    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                    Intrinsics.a(firebaseAuth, "FirebaseAuth.getInstance()");
                    FirebaseUser user = firebaseAuth.getCurrentUser();
                    if (user == null) {
                        observable = Observable.just(Unit.INSTANCE);
                        Intrinsics.a(observable, "Observable.just(Unit)");
                    } else {
                        String uid = user.m();
                        if (uid == null) {
                            observable = Observable.just(Unit.INSTANCE);
                            Intrinsics.a(observable, "Observable.just(Unit)");
                        } else {
                            Intrinsics.a(uid, "FirebaseAuth.getInstance\u2026urn Observable.just(Unit)");
                            batchRunner = remoteSource.batchRunner;
                            writer = new SendCommandBatch<>(str, command, uid);
                            // timeout makes a write that hangs fail after 20 seconds, and
                            // retryWhen then retries it.
                            observable = batchRunner.runBatch(writer).timeout(20L, TimeUnit.SECONDS);
                            Intrinsics.a(observable, "runBatch(consumer).timeo\u2026IMEOUT, TimeUnit.SECONDS)");
                        }
                    }
                } else if (lastCommand == TripStatus.ClientCancelInBook_C32 || lastCommand == TripStatus.ClientCancelInTrip_C33
                        || !step.isUpTo(TripStep.GoDropOff.order)) {
                    // Unless the last command is AdminFinished_A52 or DriverCompleted_D21, the
                    // trip is marked finished only when the step isPast GoDropOff.
                    if (lastCommand != TripStatus.AdminFinished_A52 && lastCommand != TripStatus.DriverCompleted_D21) {
                        if (step.isPast(TripStep.GoDropOff.order)) {
                            ((LoggerImpl) this.manager.logger).log("LazyCancelTrip", "clientSetTripFinished, tripId = " + str + ", tripLastCmd = " + lastCommand + ", paymentId = " + num);
                            this.manager.localSource.setTripFinished(str);
                        }
                    } else {
                        ((LoggerImpl) this.manager.logger).log("LazyCancelTrip", "clientSetTripFinished, tripId = " + str + ", tripLastCmd = " + lastCommand + ", paymentId = " + num);
                        // After A52 or D21 the log line is always written, but the trip is marked
                        // finished only if its TripState is COMPLETE or CONVERTED.
                        if (tripState == TripState.COMPLETE || tripState == TripState.CONVERTED) {
                            this.manager.localSource.setTripFinished(str);
                        }
                    }
                    // Empty means no command was sent, so retryWhen has no error to retry here.
                    observable = Observable.empty();
                    Intrinsics.a(observable, "Observable.empty()");
                } else {
                    // Remaining case: no client cancel was sent yet, the step is not up to
                    // DriverAccepted but is up to GoDropOff, so the in-trip cancel C33 is sent
                    // with the same user check and 20-second timeout.
                    RemoteDataSource remoteSource = this.manager.remoteSource;
                    TripStatus command = TripStatus.ClientCancelInTrip_C33;
                    if (remoteSource == null) {
                        Intrinsics.a("remoteSource");
                        throw null;
                    }
                    if (command == null) {
                        Intrinsics.a("cmd");
                        throw null;
                    }
                    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                    Intrinsics.a(firebaseAuth, "FirebaseAuth.getInstance()");
                    FirebaseUser user = firebaseAuth.getCurrentUser();
                    if (user == null) {
                        observable = Observable.just(Unit.INSTANCE);
                        Intrinsics.a(observable, "Observable.just(Unit)");
                    } else {
                        String uid = user.m();
                        if (uid == null) {
                            observable = Observable.just(Unit.INSTANCE);
                            Intrinsics.a(observable, "Observable.just(Unit)");
                        } else {
                            Intrinsics.a(uid, "FirebaseAuth.getInstance\u2026urn Observable.just(Unit)");
                            batchRunner = remoteSource.batchRunner;
                            writer = new SendCommandBatch<>(str, command, uid);
                            observable = batchRunner.runBatch(writer).timeout(20L, TimeUnit.SECONDS);
                            Intrinsics.a(observable, "runBatch(consumer).timeo\u2026IMEOUT, TimeUnit.SECONDS)");
                        }
                    }
                }
            } else {
                ((LoggerImpl) this.manager.logger).log("LazyCancelTrip", "clientResetCancelTrip, tripId = " + str);
                // Local reset only; the empty Observable below completes without any remote call.
                this.manager.localSource.resetCancelTrip(str);
                observable = Observable.empty();
                Intrinsics.a(observable, "Observable.empty()");
            }
        } else {
            observable = Observable.empty();
            Intrinsics.a(observable, "Observable.empty()");
        }
        // The trip id is handed to the retry mapper so its log lines can name the trip.
        return observable.retryWhen(new RetryOnErrorMapper(this, str));
    }
}
