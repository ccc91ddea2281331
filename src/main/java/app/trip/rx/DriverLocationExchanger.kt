/*
 * Turns each flag emitted during a trip trace into a batched write of the driver's position.
 * DriverLocationTracer sets the shared Ref flag to true. Only the first call logs a start message,
 * because that call clears the flag for the rest of the trace. Each later emission goes straight
 * to writeBatch with a DriverLocationWriter.
 */
package app.trip.rx;

import app.logging.AppLogger;
import app.booking.map.LocationData;
import e.a.a.d.contracts.Flag;
import app.data.entity.LogEntry;

import com.google.common.base.Optional;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Ref;

class DriverLocationExchanger(
    private val logger: DriverLocationTracer,
    private val started: Ref.BooleanRef,
    private val location: Optional<Pair<String, String>>,
    val tripId: String
) : Function1<Flag, Observable<Void>> {
    override fun invoke(model: Flag): Observable<Void> {
        if(started.element) {
            started.element = false
            // Every flag from the source must be LocationData; any other type throws
            // ClassCastException.
            val position = model as LocationData
            val message = "[DigitalMeterUtil][exchangeDriverLocation][tripId = ${location.get()}] " +
                    "start with first location = ${position.latLng}, " +
                    position.location.provider
            (logger.logger as AppLogger).logDebug(
                "DIGITAL_METER_UTIL",
                message
            )
            LogEntry.log(message)
        }

        return with(logger.locationRepository) {
            // tripId holds the path the tracer formatted, and the writer uses it as the document
            // key.
            writeBatch(DriverLocationWriter(this@DriverLocationExchanger, model))
                .b(10L, TimeUnit.SECONDS)
        }
    }

}
