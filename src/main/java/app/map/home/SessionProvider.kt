/*
 * Resolves the trip session from the optional API service by casting it to `TripManagerImpl`; an
 * absent service yields null.
 */
package app.map.home

import app.booking.map.TripSession
import app.call.ApiService
import app.trip.manager.TripManagerImpl
import com.google.common.base.Optional

class SessionProvider(private val tripManagerOp: Optional<ApiService>) :
    Function0<TripSession?> {
    override fun invoke(): TripSession? = (tripManagerOp.orNull() as TripManagerImpl?)?.session
}
