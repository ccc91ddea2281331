/*
 * Wraps the current trip step and an optional previous step as a TripStateProvider, returns both
 * unchanged and compares instances by both steps.
 */
package app.trip.flow.v2

import app.booking.map.TripStateProvider
import app.booking.map.TripStateProvider.TripStep

class TripMapDataClient (
    private val screen : TripStep,
    private val backScreen : TripStep?
) : TripStateProvider {

    override fun getScreen(): TripStep = screen

    override fun getBackScreen(): TripStep? = backScreen

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TripMapDataClient
        if (screen != other.screen) return false
        return backScreen == other.backScreen
    }

    override fun hashCode(): Int {
        var result = screen.hashCode()
        // A null back step adds 0, so instances without one still hash consistently with equals.
        result = 31 * result + (backScreen?.hashCode() ?: 0)
        return result
    }
}
