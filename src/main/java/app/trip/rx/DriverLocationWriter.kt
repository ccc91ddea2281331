/*
 * Sets the driver location field of the trip document inside a batch, using latitude and longitude
 * from the LocationData source plus a server timestamp.
 */
package app.trip.rx;

import app.booking.map.LocationData;
import e.a.a.d.contracts.Flag;
import app.data.firestore.BatchWriter;
import app.data.firestore.TripFieldPaths;

import com.google.firebase.firestore.FieldValue;

import io.reactivex.functions.Consumer;

class DriverLocationWriter(private val exchanger: DriverLocationExchanger, val source: Flag) :
    Consumer<BatchWriter> {
    override fun accept(it: BatchWriter) {
        // The server fills in the timestamp when the batch commits; the device clock is not used.
        it.set(
            exchanger.tripId,
            TripFieldPaths.driverLocation,
            mapOf(
                "lat" to (source as LocationData).latLng.latitude,
                "lon" to (source as LocationData).latLng.longitude,
                "timestamp" to FieldValue.serverTimestamp()
            )
        )
    }
}
