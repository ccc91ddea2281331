/*
 * Keeps the map home's booking state and moves the trip screen through its steps. The screen is
 * the trip session cast to `TripScreenState`; it is fetched through `SessionProvider` on first use
 * and kept after that. The address setters write each value both into local fields and into the
 * screen, and push change signals through two lazily built subjects. The two scan-request methods
 * mark the screen as searching, switch it to finding a driver, and hand back the caller's delay
 * observable. `openNavigation` opens the location picker, whose `LocationSelectListener` writes
 * the chosen address back and may go on to booking confirmation.
 */
package app.map.home

import app.booking.confirm.NotReadyException
import app.booking.map.MapMarkerInfo
import app.booking.map.ShapeCallback
import app.booking.map.TripSession
import app.booking.map.TripStateProvider.TripStep
import app.call.ApiService
import app.call.ErrorDispatcher
import app.call.LocationTracker
import app.data.model.ServiceMode
import app.data.model2.GeocodingInfo
import app.droplocation.ui.MapStateHolder
import app.droplocation.ui.MapStateHolder.MapCallback
import app.droplocation.ui.MapStateHolder.MapType
import app.favoriteplaces.FavoritePlacesRouteHolder
import app.qrcode.QrScanDialog.ScanRequestSource
import app.trip.manager.TripScreenState
import app.trip.rx.Logger2
import com.google.android.gms.maps.model.LatLng
import com.google.common.base.Optional
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import vn.fenradex.android.data.RemoteDataSource

class TripMapReducer(
    tripManagerOp: Optional<ApiService>,
    val locationManager: LocationTracker,
    val errorManager: ErrorDispatcher,
    @JvmField val remoteSource: RemoteDataSource,
    val favoritePlaceNavigation: FavoritePlacesRouteHolder,
    val dropLocationNavigation: MapStateHolder,
    @JvmField val logger: Logger2
) : ScanRequestSource {

    /**
     * `lazy` caches whatever the provider returns, null included, so a session that was missing on
     * first access stays null for this reducer's lifetime.
     */
    private val session: TripSession? by lazy(SessionProvider(tripManagerOp))
    /**
     * Safe cast: this is null when the service is absent or of another type, and then
     * `fetchRequest` sends no on-demand request.
     */
    private val onDemandManager = tripManagerOp.orNull() as? app.trip.manager.TripManagerImpl
    val isPickUpExistsSubject by lazy(PickUpSubjectFactory)
    val notifySubject by lazy(NotifySubjectFactory)

    @JvmField var pickUpAddress: GeocodingInfo? = null
    @JvmField var dropOffAddress: GeocodingInfo? = null
    var isPending = false
    @JvmField var bookingFlags = 0L

    @JvmField var driversMap: Map<String, MapMarkerInfo>? = null
    private var subscription: Disposable? = null
    /**
     * Every screen action goes through this, so when there is no session those actions quietly do
     * nothing.
     */
    private fun getScreen(): TripScreenState? = session as TripScreenState?

    fun resetBooking(reset: Boolean) {
        // The trip reference is cleared before the step change, so a reset booking reaches
        // confirmation without an old trip.
        if (reset) {
            getScreen()?.tripRef = null
        }
        getScreen()?.setScreen(TripStep.ConfirmBooking)
    }

    override fun fetchRequest(
        code: String,
        privileges: Long,
        delay: () -> Observable<kotlin.Unit>
    ): Observable<kotlin.Unit> {
        val session = getScreen() ?: throw NotReadyException()
        // `privileges` is a bit mask that must share at least one bit with the service id: 0b0110
        // with id 0b0100 passes, while id 0b1000 gives 0 and throws.
        if ((privileges and session.getServiceId()) == 0L) throw NotReadyException()
        // The session is filled in completely before it is passed to `requestOnDemand`.
        session.targetId = code
        session.cancelled = false
        session.searching = true
        session.setMode(ServiceMode.OnDemand)
        session.pickUpAddress = pickUpAddress
        session.setScreen(TripStep.FindDriver)
        onDemandManager?.requestOnDemand(session, null)
        // The delay observable is returned unsubscribed, so the caller decides when the wait
        // starts.
        disposeSubscription()
        return delay.invoke()
    }

    /**
     * Unlike `fetchRequest`, this runs no privilege check and does not throw without a screen; it
     * still disposes and returns the delay.
     */
    override fun fetchCounterTrip(tripId: String, delay: () -> Observable<kotlin.Unit>): Observable<kotlin.Unit> {
        getScreen()?.also {
            it.tripId = tripId
            it.cancelled = false
            it.searching = true
            it.setScreen(TripStep.FindDriver)
        }
        disposeSubscription()
        return delay.invoke()
    }

    fun updateTripType(
        tripType: ServiceMode,
        pickUp: GeocodingInfo? = null,
        dropOff: GeocodingInfo? = null
    ): Observable<kotlin.Unit> {
        if (pickUp != null) {
            pickUpAddress = pickUp
            getScreen()?.pickUpAddress = pickUp
            isPickUpExistsSubject.onNext(true)
        }
        if (dropOff != null) {
            dropOffAddress = dropOff
            getScreen()?.dropOffAddress = dropOff
        }
        // On demand drops any drop-off, even one passed in this same call: a `dropOff` set just
        // above is cleared here.
        if (tripType == ServiceMode.OnDemand) {
            dropOffAddress = null
            getScreen()?.dropOffAddress = null
        }
        // Addresses change at once, but the mode changes only when the result is subscribed; a
        // missing screen then reaches the subscriber as an error.
        return Observable.fromCallable {
            getScreen()!!.setMode(tripType)
        }
    }

    fun setPickUpAddress(address: GeocodingInfo) {
        pickUpAddress = address
        getScreen()?.pickUpAddress = address
        isPickUpExistsSubject.onNext(true)
        // Unlike `updateTripType`, this also signals listeners through `notifySubject`.
        notifySubject.onNext(kotlin.Unit)
    }

    fun disposeSubscription() {
        // True when there is no subscription or it is still live; the safe call then skips the
        // null case.
        if (subscription?.isDisposed != true) {
            subscription?.dispose()
        }
    }

    fun openNavigation(pickUp: Boolean) {
        // The mode is set to standard before the picker opens, whichever address is being chosen.
        getScreen()?.setMode(ServiceMode.Standard)
        dropLocationNavigation.showDropLocation(
            if (pickUp) MapType.PickUp else MapType.DropOff,
            null,
            LocationSelectListener(this), null
        )
    }

    /**
     * The subject has no initial value, so this is false until some pick-up has been set.
     */
    fun isPickUpExists(): Boolean = isPickUpExistsSubject.value == true

    /**
     * An immutable snapshot of both addresses and the drivers, handed to the map as a shape
     * callback.
     */
    class Data(
        val addressStart: GeocodingInfo?,
        val addressEnd: GeocodingInfo?,
        val driversMap: Map<String, MapMarkerInfo>?
    ) : ShapeCallback {

        /**
         * Built once on first read, in the map's iteration order.
         */
        val drivers: List<MapMarkerInfo>? by lazy {
            driversMap?.values?.toList()
        }

        /** The same values under the names the map home reads them by. */
        val pickUp: GeocodingInfo? get() = addressStart
        val dropOff: GeocodingInfo? get() = addressEnd
        val driverList: List<MapMarkerInfo>? get() = drivers

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // An exact class match is required, so a subclass instance never equals a `Data`.
            if (javaClass != other?.javaClass) return false
            other as Data

            if (addressStart != other.addressStart) return false
            if (addressEnd != other.addressEnd) return false

            // A missing map counts as an empty one; entries are compared value by value.
            val size = driversMap?.size ?: 0
            if (size != (other.driversMap?.size ?: 0)) return false
            // Sizes already match here, so checking each of this map's keys is enough: null and
            // `emptyMap()` compare equal.
            if (size != 0 && driversMap != null) {
                for ((key, value) in driversMap) {
                    if (value != other.driversMap?.get(key)) return false
                }
            }

            return true
        }

        override fun hashCode(): Int {
            var result = addressStart?.hashCode() ?: 0
            result = 31 * result + (addressEnd?.hashCode() ?: 0)
            // A null map hashes to 0, the same as an empty map, which keeps this consistent with
            // `equals`.
            result = 31 * result + (driversMap?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Data(addressStart=${addressStart?.name}, addressEnd=${addressEnd?.name}, driversMap=${driversMap?.size}, [${driversMap?.entries?.joinToString()}])"
        }
    }

    /**
     * A driver marker: the title carries the id and the snippet carries the icon.
     */
    class MapDriverLocation(
        val driverId: String,
        val driverIcon: String,
        val location: LatLng
    ) : MapMarkerInfo {

        override fun getTitle(): String = driverId

        override fun getSnippet(): String = driverIcon

        override fun getPosition(): LatLng = location
        /**
         * Not used by `equals` or `hashCode`, so two markers that differ only in this flag are
         * equal.
         */
        var isMine = false

        override fun toString(): String {
            return "MapDriverLocationClient(driverId='$driverId', driverIcon='$driverIcon', location=$location, isMine=$isMine)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MapDriverLocation) return false

            if (driverId != other.driverId) return false
            if (location != other.location) return false
            if (driverIcon != other.driverIcon) return false

            return true
        }

        override fun hashCode(): Int {
            var result = driverId.hashCode()
            result = 31 * result + location.hashCode()
            result = 31 * result + driverIcon.hashCode()
            return result
        }
    }

    /**
     * Receives the picker's result and writes it to the screen only, leaving the reducer's address
     * fields and subjects untouched.
     */
    class LocationSelectListener(private val reducer: TripMapReducer) : MapCallback {

        override fun onLocationSelected(info: GeocodingInfo, navigation: MapStateHolder) {
            // The picker's own type decides which address the result fills.
            val dropOff = navigation.type == MapType.DropOff

            if (dropOff) {
                reducer.getScreen()?.dropOffAddress = info
            } else {
                reducer.getScreen()?.pickUpAddress = info
            }

            val screen = reducer.getScreen()
            // Read after the write above, so a just-chosen pick-up already counts.
            val ready = screen != null && screen.currentRoute != null && screen.pickUpAddress != null

            // Go to booking confirmation once route and pick-up are known, or after a drop-off was chosen.
            if (ready || dropOff) {
                reducer.getScreen()?.setMode(ServiceMode.Standard)
                reducer.getScreen()?.setScreen(TripStep.ConfirmBooking)
            }
            // The picker is hidden whether or not the screen moved on.
            navigation.hide()
        }
    }

    // The reducer's state and actions under the names the map home calls them by.
    fun getSession2(): TripScreenState? = getScreen()

    /**
     * Same subject as `notifySubject`, seeded with one `Unit`.
     */
    val refreshSubject get() = notifySubject

    val favoritePlacesRoute: FavoritePlacesRouteHolder get() = favoritePlaceNavigation

    /**
     * Same defaults and effects as `updateTripType`.
     */
    fun reduce(tripType: ServiceMode, pickUp: GeocodingInfo? = null, dropOff: GeocodingInfo? = null): Observable<kotlin.Unit> =
        updateTripType(tripType, pickUp, dropOff)

    /** Goes on to the booking confirmation; reset also drops the trip reference (a new booking). */
    fun startBooking(reset: Boolean) = resetBooking(reset)

    /** The reducer's state for the Java mappers of the map home. */
    companion object {
        // Static accessors so Java callers can read these fields without an instance call.
        @JvmStatic fun getPickUpAddress(reducer: TripMapReducer): GeocodingInfo? = reducer.pickUpAddress
        @JvmStatic fun getRemoteSource(reducer: TripMapReducer): RemoteDataSource = reducer.remoteSource
        @JvmStatic fun getErrorManager(reducer: TripMapReducer): ErrorDispatcher = reducer.errorManager
    }

    /** The QR scanner open over the map home (closing disposes it); null when none is open. */
    var qrScanner: Disposable? = null

    /** Where the scanner's errors go. */
    val qrScanHandler: ErrorDispatcher get() = errorManager

    fun closeQrScanner() {
        // Skips a scanner that is already disposed; nulling it afterwards makes repeated calls do
        // nothing.
        qrScanner?.takeIf { !it.isDisposed }?.dispose()
        qrScanner = null
    }
}
