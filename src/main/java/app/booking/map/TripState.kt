/*
 * Collects a trip snapshot from optional TripData, parsed commands, exchange and meter. Each field
 * is null, or a fixed default, when its source or any link in its chain is null. equals and
 * hashCode cover thirteen of the fourteen fields, leaving out tripCode, so two snapshots that
 * differ only there are equal. toString prints fewer fields still.
 */
package app.booking.map

import app.data.model.CommandParser
import app.data.model.OnlineMeter
import app.data.model.ServiceMode
import app.data.model.TripData
import app.data.model.TripExchange
import app.data.model.TripStatus
import app.data.model2.FareCalculator

/**
 * Lightweight state of a Trip.
 */
internal class TripState(tripData: TripData?, commands: CommandParser.ParsedCommands?,
                         exchange: TripExchange?, meter: OnlineMeter?) {
    val tripId: String? = tripData?.tripKey
    val tripState: CommandParser.TripState? = commands?.currentState
    val tripType: ServiceMode? = tripData?.dispatchStatus
    val customerInfo: FareCalculator? = tripData?.details
    val lastCmd: TripStatus? = commands?.lastCommand
    /**
     * True only when autoAccept is present and converts to 1. A null at any step gives false.
     */
    val isAutoAccept: Boolean = tripData?.info?.autoAccept?.toInt() == 1
    val startLatitude: Double? = tripData?.info?.startLat
    val startLongitude: Double? = tripData?.info?.startLon
    val startTimestamp: Long? = tripData?.info?.timestamp
    val riderPhone: String? = tripData?.info?.riderPhone
    /**
     * With no affordable value the timeout is Long.MAX_VALUE, so the limit is never reached.
     */
    val timeoutMillis: Long = tripData?.info?.affordable?.toLong() ?: Long.MAX_VALUE
    val driverPhone: String? = tripData?.info?.driverPhone
    val tripCode: String? = tripData?.driverUid
    /**
     * The meter's fareLong wins. Otherwise the exchange's digitalMeter fareLong is used, and 0
     * when both are missing. For example, meter null with exchange fareLong 1200 gives 1200.
     */
    val lastUpdateMillis: Long = meter?.fareLong ?: exchange?.digitalMeter?.fareLong ?: 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TripState
        if (tripId != other.tripId) return false
        if (tripState != other.tripState) return false
        if (tripType != other.tripType) return false
        if (lastCmd != other.lastCmd) return false
        if (isAutoAccept != other.isAutoAccept) return false
        if (startLatitude != other.startLatitude) return false
        if (startLongitude != other.startLongitude) return false
        if (startTimestamp != other.startTimestamp) return false
        if (riderPhone != other.riderPhone) return false
        if (driverPhone != other.driverPhone) return false
        if (timeoutMillis != other.timeoutMillis) return false
        if (lastUpdateMillis != other.lastUpdateMillis) return false
        if (customerInfo != other.customerInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = tripId?.hashCode() ?: 0
        result = 31 * result + (tripState?.hashCode() ?: 0)
        result = 31 * result + (tripType?.hashCode() ?: 0)
        result = 31 * result + (lastCmd?.hashCode() ?: 0)
        result = 31 * result + isAutoAccept.hashCode()
        result = 31 * result + (startLatitude?.hashCode() ?: 0)
        result = 31 * result + (startLongitude?.hashCode() ?: 0)
        result = 31 * result + (startTimestamp?.hashCode() ?: 0)
        result = 31 * result + (riderPhone?.hashCode() ?: 0)
        result = 31 * result + (driverPhone?.hashCode() ?: 0)
        result = 31 * result + timeoutMillis.hashCode()
        result = 31 * result + lastUpdateMillis.hashCode()
        result = 31 * result + (customerInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * customerInfo, timeoutMillis, lastUpdateMillis and tripCode are not printed here.
     */
    override fun toString(): String {
        return "TripState(tripId=$tripId, tripState=$tripState, tripType=$tripType, lastCmd=$lastCmd, " +
                "isAutoAccept=$isAutoAccept, startLatitude=$startLatitude, startLongitude=$startLongitude, " +
                "startTimestamp=$startTimestamp, riderPhone=$riderPhone, driverPhone=$driverPhone)"
    }
}
