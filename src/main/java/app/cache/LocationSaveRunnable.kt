/*
 * Saves a map point as a new BookedLocation row with a random UUID label, the given index and the
 * time at which run executes.
 */
package app.cache

import app.data.entity.BookedLocation
import com.google.android.gms.maps.model.LatLng
import io.realm.Realm
import java.util.UUID

class LocationSaveRunnable(private val latLng: LatLng, private val index: Int) : Runnable {

    override fun run() {
        val bookedLocation = BookedLocation()
        bookedLocation.label = UUID.randomUUID().toString()
        bookedLocation.latitude = latLng.latitude
        bookedLocation.longitude = latLng.longitude
        bookedLocation.timestamp = System.currentTimeMillis()
        bookedLocation.index = index
        // The object is built unmanaged before the realm opens. SaveBoxTransaction then inserts
        // it, and the instance is closed right after.
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction(SaveBoxTransaction(bookedLocation))
        realm.close()
    }

}
