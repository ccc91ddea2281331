/*
 * Handles a trip state that has a trip id and is DriverAccepted by writing the
 * AutoClientConfirmed_C13 command for that trip with the signed-in user's uid. The write goes
 * through a Firestore batch, times out after 20 seconds and retries through
 * TripTimeoutSource.RetryLogger with a log message. Any other state, or a missing trip id, maps to
 * an empty Observable, so nothing is written.
 */
package app.trip.manager;

import app.trip.rx.SendCommandBatch;
import app.trip.rx.TripTimeoutSource;
import app.data.model.TripStatus;
import app.data.model.CommandParser;
import app.booking.map.TripState;
import com.google.firebase.auth.FirebaseUser;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import vn.fenradex.android.data.RemoteDataSource;

public final class TripSetupAgreement<T, R> implements Function {
  public final TripManagerImpl manager;

  public TripSetupAgreement(TripManagerImpl manager) {
    this.manager = manager;
  }

  @Override
  public Object apply(Object o) {
    TripState it = (TripState) o;
    Intrinsics.checkParameterIsNotNull(it, "it");
    Observable observable;
    String tripId = it.getTripId();
    if (tripId != null) {
      if (it.getTripState() == CommandParser.TripState.DriverAccepted) {
        final RemoteDataSource remoteDataSource = this.manager.remoteSource;
        final TripStatus tripStatus = TripStatus.AutoClientConfirmed_C13;
        Intrinsics.checkParameterIsNotNull(remoteDataSource, "remoteSource");
        Intrinsics.checkParameterIsNotNull(tripStatus, "cmd");
        FirebaseUser user = g0.d.a.a.a.b("FirebaseAuth.getInstance()");
        String uid;
        // When there is no signed-in user or its m() value is null, the result is a single Unit,
        // so the flow continues without writing the command.
        if (user == null || (uid = user.m()) == null) {
          observable = Observable.just(Unit.INSTANCE);
          Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(Unit)");
        } else {
          Intrinsics.checkExpressionValueIsNotNull(uid, "FirebaseAuth.getInstance\u2026urn Observable.just(Unit)");
          observable = remoteDataSource.firestore.runBatch(new SendCommandBatch<>(tripId, tripStatus, uid)).timeout(20L, TimeUnit.SECONDS);
          Intrinsics.checkExpressionValueIsNotNull(observable, "runBatch(consumer).timeo\u2026IMEOUT, TimeUnit.SECONDS)");
        }
        // The retry wrapper covers both branches, including the Unit-only one.
        return observable.retryWhen(new TripTimeoutSource.RetryLogger(this.manager.logger, "[TripManagerImpl][setupInternal] Auto agreed, failed to write C13"));
      }
    }
    observable = Observable.empty();
    return observable;
  }
}
