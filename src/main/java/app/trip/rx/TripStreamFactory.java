/*
 * Assembles trip tracking from trip, command and location streams, and stores FirestoreStore,
 * Logger2 and config only through the mappers it builds. Both branches pair online with command
 * through PairCombiner. The driver branch maps through ClientAgreedTripMapper and
 * DriverLocationTracer. The passenger branch goes through TripStateMapper3, TripIdComparator and
 * TripInfoTraceMapper, and i0.d.h.a merges the two. RetryTransformer gives each error stream its
 * own attempt counter for RetryDelayMapper.
 */
package app.trip.rx;

import e.a.a.d.contracts.Flag;
import app.data.firestore.CacheStore;
import app.data.model.TripData;
import app.data.model.CommandParser.ParsedCommands;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppType;

import java.util.concurrent.atomic.AtomicLong;

public final class TripStreamFactory {
    public static final TripStreamFactory INSTANCE;

    static {
        final k0.w.h[] properties = new k0.w.h[1];
        final k0.t.c.q subjectProperty = new k0.t.c.q(k0.t.c.v.a(TripStreamFactory.class), "isCallingCompleteTripSubject",
                "isCallingCompleteTripSubject()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(subjectProperty);
        properties[0] = subjectProperty;
        INSTANCE = new TripStreamFactory();
        // backing value of isCallingCompleteTripSubject
        i0.b.d.d.a(FalseSubjectSupplier.INSTANCE);
    }

    public final i0.d.h<kotlin.Unit> createTripStream(i0.d.h<g0.h.b.a.i<TripData>> online,
                                                i0.d.h<g0.h.b.a.i<ParsedCommands>> command,
                                                i0.d.h<Flag> location,
                                                CacheStore firestore,
                                                Logger2 logger,
                                                AppConfiguration appConfig) {
        // Every argument is required; the first null one ends in throw null after its name is
        // passed to k0.t.c.i.a.
        if (online == null) {
            k0.t.c.i.a("online");
            throw null;
        }

        if (command == null) {
            k0.t.c.i.a("command");
            throw null;
        }

        if (location == null) {
            k0.t.c.i.a("location");
            throw null;
        }

        if (firestore == null) {
            k0.t.c.i.a("firestore");
            throw null;
        }

        if (logger == null) {
            k0.t.c.i.a("logger");
            throw null;
        }

        if (appConfig == null) {
            k0.t.c.i.a("appConfig");
            throw null;
        }

        final i0.d.h driverTrackingObservable;
        // For AppType.Client the driver branch is i0.d.h.l(), named Observable.never() in its
        // check message, so the merge then carries only the passenger branch.
        if (appConfig.getType() == AppType.Client) {
            driverTrackingObservable = i0.d.h.l();
            k0.t.c.i.a((Object)driverTrackingObservable, "Observable.never()");
        } else {
            driverTrackingObservable = i0.d.h.a(online, command, PairCombiner.instance)
                    .b(ClientAgreedTripMapper.INSTANCE)
                    .b()
                    .e(new DriverLocationTracer(logger, location, firestore));

            k0.t.c.i.a((Object)driverTrackingObservable, "tripIdForDriverLocation.…)\n            }\n        }");
        }

        // online and command are combined a second time here, so each source feeds both branches.
        final i0.d.h passengerTrackingObservable = i0.d.h.a(online, command, PairCombiner.instance)
                .b(TripStateMapper3.INSTANCE)
                .a(TripIdComparator.INSTANCE)
                .e(new TripInfoTraceMapper(logger, location, firestore));

        k0.t.c.i.a((Object)passengerTrackingObservable, "tripIdForDriverLocation.…)\n            }\n        }");

        final i0.d.h<kotlin.Unit> tripTracking = i0.d.h.a(driverTrackingObservable, passengerTrackingObservable);

        k0.t.c.i.a(tripTracking, "Observable.merge(\n      …estore, logger)\n        )");

        return tripTracking;
    }

    /**
     * Error-to-delay mapper: apply maps each error of the given stream through a RetryDelayMapper
     * that reads this transformer's handler.
     */
    public static final class RetryTransformer<T, R> implements i0.d.v.k {
        public final k0.t.b.c retryHandler;

        /** The same handler under the name RetryDelayMapper reads: (attempt, error) -> delay in seconds. */
        public final k0.t.b.c delay;

        @Override
        public Object apply(Object upstream) {
            i0.d.h errors = (i0.d.h) upstream;
            if (errors == null) {
                k0.t.c.i.a("errors");
                throw null;
            }
            // A fresh counter starting at 0 is made per apply call, so separate error streams
            // never share an attempt count.
            AtomicLong attempts = new AtomicLong(0L);

            return errors.e(new RetryDelayMapper(this, attempts));
        }

        public RetryTransformer(final k0.t.b.c retryHandler) {
            this.retryHandler = retryHandler;
            this.delay = retryHandler;
        }
    }

    /**
     * Zero-argument supplier whose invoke returns i0.d.z.a.c(false), built anew on each call.
     */
    public static final class FalseSubjectSupplier extends k0.t.c.j implements k0.t.b.a {
        public static final FalseSubjectSupplier INSTANCE = new FalseSubjectSupplier();

        @Override
        public Object invoke() {
            return i0.d.z.a.c(Boolean.valueOf(false));
        }

        public FalseSubjectSupplier(){
            super(0);
        }
    }

    /**
     * Static entry used by TripInfoTraceMapper; it only forwards to
     * factory.createRetryTransformer, so factory must be non-null.
     */
    public static final i0.d.v.k<i0.d.h<Throwable>, i0.d.h<Long>> createRetryHandler(TripStreamFactory factory, k0.t.b.c valueFaker) {
        return factory.createRetryTransformer(valueFaker);
    }

    /**
     * Each call builds a new RetryTransformer that keeps only the given handler.
     */
    public final i0.d.v.k<i0.d.h<Throwable>, i0.d.h<Long>> createRetryTransformer(final k0.t.b.c<? super Long, ? super Throwable, Long> retryHandler) {
        return new RetryTransformer<>(retryHandler);
    }
}
