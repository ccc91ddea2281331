/*
 * Maps a ValuePair whose first element is a trip id to a location trace. With both a trip id and a
 * uid from user.m(), it logs the start and flat-maps locationObservable through
 * TripLocationMapper. That mapper writes each location to firestore tagged with the uid and the
 * value i0.b.d.d.k gives for the trip id. It adds a retry transformer built from TraceRetryDelay
 * and attaches TripTraceEndRunnable with the start time. If either value is missing it returns
 * i0.d.h.j().
 */
package app.trip.rx;

import app.data.entity.LogEntry;
import app.data.firestore.CacheStore;
import app.location.FlatMapObservable;
import app.logging.AppLogger;

public final class TripInfoTraceMapper<T, R> implements i0.d.v.k {
    public final Logger2 logger;
    public final i0.d.h locationObservable;
    public final CacheStore firestore;

    public TripInfoTraceMapper(final Logger2 logger,
                               final i0.d.h locationObservable,
                               final CacheStore firestore) {
        this.logger = logger;
        this.locationObservable = locationObservable;
        this.firestore = firestore;
    }

    @Override
    public Object apply(final Object o) {
        final ValuePair it = (ValuePair) o;
        if (it == null) {
            k0.t.c.i.a("it");
            throw null;
        }

        final String tripId = (String) it.first;
        final g0.h.d.m.q user = g0.d.a.a.a.b("FirebaseAuth.getInstance()");
        final String uid;
        if (user != null) {
            uid = user.m();
        } else {
            uid = null;
        }

        i0.d.h locationTracking;
        // TripStateMapper3 emits a null trip id for trips it does not trace, and such items land
        // here.
        if ((tripId != null) && (uid != null)) {
            final String hash = i0.b.d.d.k(tripId);
            // The start time is taken once per trip id, then logged and handed to
            // TripTraceEndRunnable.
            final long startTime = System.currentTimeMillis();
            final String message = "[DigitalMeterUtil][infoTrace][tripId = " + tripId + "] start trace info at "
                    + DateFormatUtil.instance.formatTimestamp(startTime);
            ((AppLogger) logger).logDebug("DIGITAL_METER_UTIL", message);
            LogEntry.companion.log(LogEntry.DEFAULT, message, null, 2);

            locationTracking = new FlatMapObservable<>(
                    locationObservable,
                    new TripLocationMapper(this, uid, hash)
            )
                    .d(TripStreamFactory.createRetryHandler(TripStreamFactory.INSTANCE, new TraceRetryDelay(this, tripId)))
                    .a(new TripTraceEndRunnable(this, tripId, startTime));
        } else {
            locationTracking = i0.d.h.j();
        }

        return locationTracking;
    }

}
