/*
 * Starts tracing the driver's location when the optional pair is present and returns an empty
 * stream when it is absent. For a present pair it builds a "first/second" path, creates a started
 * flag that it shares with DriverLocationExchanger, and logs the start time. It then wraps the
 * flag source in ObservableUnit with that exchanger. The same tracer, pair and start time go to
 * the retry delay and to DriverLocationTrace.
 */
package app.trip.rx;

import app.logging.AppLogger;
import e.a.a.d.contracts.Flag;
import app.data.firestore.CacheStore;
import app.data.entity.LogEntry;
import app.trip.rx.operators.ObservableUnit;
import app.trip.rx.ExchangeRetryDelay as DriverLocationRetryDelay

import com.google.common.base.Optional;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Ref;

import shared.util.strings.toPathSegment;

class DriverLocationTracer(
    @JvmField val logger: Logger,
    private val observable: Observable<Flag>,
    val locationRepository: CacheStore
) : Function<Optional<Pair<String, String>>, Observable<Void>> {
    override fun apply(it: Optional<Pair<String, String>>): Observable<Void> {
        return if (it.isPresent) {
            // For example, the pair ("abc", "x1") gives the first value converted by
            // toPathSegment, then "/x1".
            val tripPath = String.format("%s/%s", it.get().first?.toPathSegment(), it.get().second)

            // A fresh flag is made for each call, so each trace logs its own first location.
            val started = Ref.BooleanRef()
            started.element = true

            val startedAt = System.currentTimeMillis()
            val message = "[DigitalMeterUtil][exchangeDriverLocation][tripId = ${it.get()}] " +
                    "start trace driver location at ${DateFormatUtil.formatDateTime(startedAt)}"
            (logger as AppLogger).logDebug(
                "DIGITAL_METER_UTIL",
                message
            )
            LogEntry.log(message)

            return ObservableUnit(observable, DriverLocationExchanger(this, started, it, tripPath))
                .d(TripStreamFactory.createRetryHandler(TripStreamFactory.INSTANCE, DriverLocationRetryDelay(this, it)))
                .a(DriverLocationTrace(this, it, startedAt))
        } else {
            Observable.empty()
        }

    }

}
