/*
 * A mutable holder for a trip's driver, vehicle, trip, stops and contact, compared by value across
 * all five fields.
 */
package app.booking.map

import app.data.model.TripData
import app.data.model.TripExchange
import app.data.model.LocationEvent
import app.data.model.OnlineMeter
import app.data.model.CommandParser

class TripDataDriver {
     var driver: TripData? = null
     var vehicle: CommandParser.ParsedCommands? = null
     var trip: TripExchange? = null
     var stops: List<LocationEvent>? = null
     var contact: OnlineMeter? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val that = o as TripDataDriver

        if (driver != that.driver) return false
        if (vehicle != that.vehicle) return false
        if (contact != that.contact) return false
        if (trip != that.trip) return false
        return stops == that.stops

    }

    /**
     * Combines the same five fields as equals, counting null as 0, so equal holders hash alike.
     * All fields are var, so changing one after the holder has been used as a hash key changes its
     * hash.
     */
    override fun hashCode(): Int {
        var result = driver?.hashCode() ?: 0
        result = 31 * result + (contact?.hashCode() ?: 0)
        result = 31 * result + (vehicle?.hashCode() ?: 0)
        result = 31 * result + (trip?.hashCode() ?: 0)
        result = 31 * result + (stops?.hashCode() ?: 0)
        return result
    }
}
