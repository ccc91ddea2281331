/*
 * Turns a quadruple of trip id, payment state, trip stage and parsed commands into the payment
 * countdown stream. If the trip has a completing command, payment state INIT and stage COMPLETED
 * or ADMIN_FINISH, it stores the command time under TIMEOUT_TRIP_PAYMENT. It reads that time back
 * through the local key store and feeds the elapsed-time values through CountDownTickFilter,
 * TimerStartMapper, CountDownStarter and TripEndAction in that order. Any other input returns
 * Observable.j(). The trip manager's config, local source, subjects and logger are shared by all
 * these stages.
 */
package app.trip.manager;

import app.cache.KeyQueryBuilder;
import app.data.KeyedPayloadReader;
import app.cache.LocalDataSource;
import app.data.entity.LogEntry;
import app.data.model.CommandParser;
import app.data.model.ConfigInfo;
import app.data.model.OnlineTripCommand;
import app.data.model.TripState;
import app.data.model.TripStatus;
import app.trip.rx.ElapsedTimeMapper;
import app.trip.rx.Quadruple;
import app.trip.rx.Logger2;
import i0.d.Observable;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class CountDownTimeoutMapper<T, R> implements Function {
    public final TripManagerImpl tripManager;

    public CountDownTimeoutMapper(TripManagerImpl tripManagerImpl) {
        this.tripManager = tripManagerImpl;
    }

    @Override
    public Object apply(Object o) {
        Quadruple quadruple = (Quadruple) o;
        Observable observable;
        if (quadruple == null) {
            Intrinsics.a("it");
            throw null;
        }
        String str = (String) quadruple.first;
        TripState paymentStatus = (TripState) quadruple.second;
        TripStatus.TripState stage = (TripStatus.TripState) quadruple.third;
        OnlineTripCommand onlineTripCommand = null;
        CommandParser.ParsedCommands parsedCommands = (CommandParser.ParsedCommands) quadruple.fourth;
        // Null commands leave onlineTripCommand null, which later sends the input to the
        // Observable.j() branch.
        if (parsedCommands != null) {
            // first command that completed or finished the trip
            Iterator<OnlineTripCommand> it = parsedCommands.getCommands().iterator();
            while (it.hasNext()) {
                OnlineTripCommand next = it.next();
                // Only DriverCompleted_D21 or AdminFinished_A52 counts. The first such command in
                // list order is taken, and any later one is ignored.
                if (next.getStatus() == TripStatus.DriverCompleted_D21 || next.getStatus() == TripStatus.AdminFinished_A52) {
                    onlineTripCommand = next;
                    break;
                }
            }
        }
        // All four must hold to start a countdown: a trip id, a completing command, payment state
        // INIT, and a stage of COMPLETED or ADMIN_FINISH.
        if (str == null || onlineTripCommand == null || paymentStatus != TripState.INIT
                || (stage != TripStatus.TripState.COMPLETED && stage != TripStatus.TripState.ADMIN_FINISH)) {
            observable = Observable.j();
            Intrinsics.a((Object) observable, "Observable.empty()");
        } else {
            Number number = null;
            ConfigInfo configInfo = (ConfigInfo) this.tripManager.remoteSource.getConfigRepository().getConfigSubject().getValue();
            if (configInfo != null) {
                number = configInfo.getPaymentTimeout();
            }
            // timeout in seconds
            long longValue = number != null ? number.longValue() : 600;
            Long a2 = onlineTripCommand.getCreatedAt();
            // A command without a creation time stores the current time as its start.
            long longValue2 = a2 != null ? a2.longValue() : System.currentTimeMillis();
            // The start time is stored per trip id under TIMEOUT_TRIP_PAYMENT. KeyedPayloadReader
            // below reads the same key and trip id.
            this.tripManager.localSource.saveKeyedPayload("TIMEOUT_TRIP_PAYMENT", str, longValue2);
            long toMillis = TimeUnit.SECONDS.toMillis(longValue);
            LocalDataSource localSource = this.tripManager.localSource;
            Observable getData = new LocalDataSource.KeyedDataObservable<>(localSource.keyValueStore(), localSource.serializer,
                    new KeyQueryBuilder("TIMEOUT_TRIP_PAYMENT"))
                    .b(new KeyedPayloadReader(localSource, str, "TIMEOUT_TRIP_PAYMENT"));
            // ElapsedTimeMapper gets the timeout in milliseconds, so 600 seconds becomes 600000.
            Observable timer = getData.e(new ElapsedTimeMapper(toMillis));
            // The full timeout in seconds is published before any tick is processed.
            this.tripManager.getMomoTimeoutSubject().onNext((int) longValue);
            String message = "[TripManagerImpl][countDownPayment] tripId = " + str + ", timeout = " + longValue;
            ((Logger2) this.tripManager.logger).logInfo("TimeoutUtil", message);
            LogEntry.Companion.recordMessage$default(LogEntry.Companion, message, null, 2);
            // CountDownTickFilter gets seconds, not milliseconds, because it multiplies each
            // fraction by this value for the countdown subject. TripEndAction receives the same
            // message that was logged above.
            observable = timer.a(new CountDownTickFilter(this.tripManager, longValue)).b(1L)
                    .a(new TimerStartMapper(this.tripManager), false, Integer.MAX_VALUE)
                    .a(new CountDownStarter(this.tripManager, str), false, Integer.MAX_VALUE)
                    .a(new TripEndAction(this.tripManager, message));
            Intrinsics.a((Object) observable, "timer\n            .filte\u2026 ===> END\")\n            }");
        }
        return observable;
    }
}
