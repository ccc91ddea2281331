/*
 * Builds the booking confirmation screen's state from the shared trip screen state. emitState
 * derives a ready, dirty and promotion-ready State, and isReadyObservable debounces it.
 * observeState then combines that State with payment methods, service groups and services into a
 * Data snapshot, which it publishes on dataSubject. A signal on notifySubject, any new State or a
 * change in promotion readiness rebuilds Data, while a not-ready or dirty State makes the fare be
 * asked for again. Promotion checks go through observeDataWithCache, which reuses server answers
 * younger than five minutes and uses a counter so only the latest check marks promotions ready
 * again. init (or observeState) starts the streams, the setters feed them, and book, fetchRequest,
 * fetchCounterTrip and detach move on from them or stop them.
 */
package app.booking.confirm

import android.content.Context
import android.content.res.Resources
import app.R
import app.call.ErrorDispatcher
import app.call.LocationTracker
import app.call.TripManager
import app.call.model.BookingData
import app.call.model.BookingException
import app.trip.manager.TripScreenState
import app.booking.map.TripStateProvider.TripStep as BookingStep
import app.data.model.PaymentMethod
import app.data.model.PaymentType
import app.data.model.ServiceInfo
import app.data.model.ServiceMode
import app.data.model.TripOption
import app.data.model2.FareInfo
import app.data.model2.GeocodingInfo
import app.droplocation.ui.MapStateHolder
import app.location.singlepick.LocationPickerPresenter
import app.trip.rx.Logger2
import app.trip.logging.LoggerImpl
import app.qrcode.QrScanDialog.ScanRequestSource
import app.trip.manager.TripManagerImpl
import app.trip.manager.TripScreenStateImpl
import app.trip.rx.CombinerUtil
import app.trip.rx.MainNavigator
import app.trip.rx.Triple
import app.trip.rx.ValuePair
import com.google.common.base.Optional
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import vn.fenradex.android.data.RemoteDataSource

/**
 * When the optional trip manager is absent, tripState is null, so the setters change nothing and
 * observeState's data stream fails on its first build.
 */
class ConfirmBookingReducer(
    tripManagerOp: Optional<TripManager>,
    @JvmField val remoteSource: RemoteDataSource,
    private val navigationUtil: MainNavigator,
    @JvmField val errorManager: ErrorDispatcher,
    val logger: Logger2,
    singlePickLocationNavigation: LocationPickerPresenter,
    locationManager: LocationTracker
) : ScanRequestSource {
    // Holds the subscription of the latest observeState call, shared by all instances.
    companion object SingletonDisposable {
        /**
         * Assigned at the end of observeState and set to null by dispose; a later dispose finds
         * null and does nothing.
         */
        var SHARED: Disposable? = null

        /**
         * This runs once, when the companion is first initialized, not once per reducer.
         */
        init {
            // Going back to the map home ends the shared state subscription of an earlier booking.
            TripScreenState.onReset(Runnable { dispose() })
        }

        /*
         * The promotion check of observeDataWithCache as its Java steps (BookingLogMapper,
         * CheckCodeErrorHandler, ResetRunnable) reach the reducer: its cache, its logger, and the
         * state emitted again once the latest check ended (emitState with its default).
         */
        @JvmStatic
        fun `getCheckCodeForOnDemandCache$p`(reducer: ConfirmBookingReducer) = reducer.checkCodeForOnDemandCache

        @JvmStatic
        fun `getLogger$p`(reducer: ConfirmBookingReducer): Logger2 = reducer.logger

        /**
         * Bit 1 of mask replaces dirty with false: mask 1 with dirty true emits emitState(false),
         * while mask 0 with dirty true emits emitState(true).
         */
        @JvmStatic
        fun `clearTripStateFor$default`(reducer: ConfirmBookingReducer, dirty: Boolean, mask: Int) =
            reducer.emitState(if (mask and 1 != 0) false else dirty)

        /** Clears the pending places, fare and promotion of the reducer's request (clearTripState). */
        @JvmStatic
        fun clearTripStateFor(reducer: ConfirmBookingReducer, emit: Boolean) = reducer.clearTripState(emit)

        /**
         * Locks on the companion, the same lock detach takes, so a check-and-clear there cannot
         * interleave with this.
         */
        @Synchronized
        fun dispose() {
            SHARED?.takeIf { !it.isDisposed }?.dispose()
            SHARED = null
        }
    }

    /**
     * Null when no trip manager is given; a manager of any class other than TripManagerImpl makes
     * this cast throw during construction.
     */
    @JvmField val tripState: TripScreenState? = (tripManagerOp.orNull() as TripManagerImpl?)?.tripState
    /**
     * Guards the first-call work in observeState, so later calls neither re-read tripInfo nor emit
     * a dirty state.
     */
    private var initialized = false
    /**
     * The fare estimate. While it is null in Standard mode, emitState reports not ready and
     * services without fare details are left out of Data.
     */
    @JvmField var tripInfo: FareInfo? = null
    /**
     * The combined Data subscription; fetchRequest, fetchCounterTrip and detach dispose it so the
     * screen stops rebuilding.
     */
    private var dataDisposable: Disposable? = null
    private val singlePickLocationNavigation = singlePickLocationNavigation
    @JvmField val locationManager: LocationTracker = locationManager

    /**
     * Receives every raw State from emitState; readers go through isReadyObservable, which
     * debounces and deduplicates it.
     */
    val isReadySubject by lazy { BehaviorSubject.create<State>() }

    /**
     * Its initial Unit lets the merged trigger emit at once, so combineLatest in observeState can
     * build Data before any setter or ready signal.
     */
    private val notifySubject by lazy { BehaviorSubject.createDefault(Unit) }
    val zoomToTargetSubject by lazy { PublishSubject.create<Unit>() }
    /**
     * Entries hold the checked request, the server's answer and the time in milliseconds taken
     * just before the call; lookups skip entries five minutes old or older.
     */
    private val checkCodeForOnDemandCache by lazy { ArrayList<Triple<Map<String, Any>?, Boolean?, Long>>() }
    /**
     * Counts promotion checks started; a check reopens promotion readiness only if its number is
     * still the latest.
     */
    private val isPromotionReadySubjectIndex by lazy { AtomicInteger(0) }
    /**
     * True while no promotion check is pending; it starts true so Data can build before any check.
     */
    private val isPromotionReadySubject by lazy { BehaviorSubject.createDefault(true) }

    /**
     * Holds the latest Data for late subscribers; an error from the combined stream is passed on
     * with onError, which terminates it.
     */
    val dataSubject by lazy { BehaviorSubject.create<BookingData>() }

    private val tripManager = tripManagerOp.orNull()

    /**
     * Returns the request to the place-picking step by clearing the fare, route, tip, pending
     * places and promotion. Without screen state, it navigates the main navigator instead.
     */
    fun resetTripData() {
        (tripState as TripScreenStateImpl?)?.apply {
            tip = 0L
            tripInfo = null
            pendingRoute = null
            active = false
            pendingPickUp = null
            pendingDropOff = null
            pendingCallback = null
            pendingFare = null
            pendingPromotion = null
            currentStep = BookingStep.PickLocation
        } ?: run {
            navigationUtil.navigator("MAIN").navigateTo(1, true)
        }
    }

    /**
     * A new request map equal in size and in every entry to the previous one is dropped. switchMap
     * then drops the result of an earlier server check once a newer request arrives, and its
     * doFinally still runs.
     */
    fun observeDataWithCache(dataObs: Observable<HashMap<String, Any>>): Observable<ValuePair<Boolean, Any?>> = dataObs
        .distinctUntilChanged { left: HashMap<String, Any>, right: HashMap<String, Any> ->
            left.size == right.size && (left.isEmpty() || left.entries.all { it.value == right[it.key] })
        }
        .switchMap { data ->
            val currentTime = System.currentTimeMillis()
            // Reuse a result checked within the last five minutes for the same data.
            val cache = checkCodeForOnDemandCache.find {
                // toMinutes truncates, so an entry 4 min 59 s old counts as 4 and is reused, while
                // one exactly 5 minutes old is skipped.
                val timeDiff = TimeUnit.MILLISECONDS.toMinutes(currentTime - it.third)
                if (timeDiff < 5) {
                    // A cached entry matches when it has as many entries as the new data and each
                    // cached value equals the new value under the same key; a null cached map
                    // matches only empty data.
                    val cachedData = it.first
                    val size = cachedData?.size ?: 0
                    size == data.size && (size == 0 ||
                        cachedData?.entries?.all { entry -> entry.value == data[entry.key] } ?: true)
                } else false
            }
            // A null stored answer counts as a miss, so the server is asked again.
            val isAvailable = cache?.second
            if (isAvailable != null) {
                // A cache hit answers at once and leaves promotion readiness and the State
                // untouched.
                Observable.just(ValuePair<Boolean, Any?>(isAvailable, data["service"]))
            } else {
                // The counter is raised before readiness goes false. For example, check A gets 1
                // and check B gets 2. When B replaces A, A's doFinally sees 2 and leaves readiness
                // false, and only B's end sets it true.
                val indexHolder = isPromotionReadySubjectIndex.incrementAndGet()
                isPromotionReadySubject.onNext(false)
                // Publishes the not-ready promotion state with dirty false.
                emitState()
                remoteSource.api.checkCode(data)
                    .doOnNext { result ->
                        checkCodeForOnDemandCache.add(Triple(data, result, currentTime))
                    }
                    .doOnError {
                        // A failed check drops the pending places, fare and promotion and
                        // publishes the state again.
                        clearTripState(true)
                    }
                    .doFinally {
                        // doFinally runs on success, error or disposal, so only the latest check's
                        // end can flip readiness back to true.
                        if (indexHolder == isPromotionReadySubjectIndex.get()) {
                            isPromotionReadySubject.onNext(true)
                            emitState()
                        }
                    }
                    .map { result -> ValuePair<Boolean, Any?>(result, data["service"]) }
            }
        }

    /**
     * Synchronized on the reducer, like emitState, which it calls while still holding the lock;
     * the monitor is reentrant, so this nesting is allowed.
     */
    fun clearTripState(emit: Boolean) = synchronized(this) {
        (tripState as TripScreenStateImpl?)?.apply {
            pendingPickUp = null
            pendingDropOff = null
            pendingFare = null
            pendingPromotion = null
            active = false
        }

        // With emit false, the fields are cleared silently and no State goes out until some other
        // call emits.
        if (emit) {
            (logger as LoggerImpl).logDebug("CONFIRM_BOOKING", "checkState 3")
            emitState(false)
        }
    }

    /**
     * Moves the request to the FindDriver step; it is called after book succeeds.
     */
    fun startFindingDriver() {
        (tripState as TripScreenStateImpl?)?.findingDriver = true
        (tripState as TripScreenStateImpl?)?.currentStep = BookingStep.FindDriver
    }

    /**
     * isReady holds when a fare is present or the mode is not Standard, and a null screen state
     * counts as not Standard. For example, Standard mode with no fare and active false gives
     * State(false, false, ...), while a non-Standard mode with dirty true gives State(true, true,
     * ...).
     */
    fun emitState(dirty: Boolean = false) {
        synchronized(this) {
            val screenState = tripState as TripScreenStateImpl?
            val isReady = tripInfo != null || screenState?.mode != ServiceMode.Standard
            val isDirty = screenState?.active == true || (screenState?.mode != ServiceMode.Standard && dirty)
            // Compares with true so an unset subject value reads as not ready.
            val isPromotionReady = isPromotionReadySubject.value == true
            val newState = State(isReady, isDirty, isPromotionReady)
            (logger as LoggerImpl).logDebug(
                "CONFIRM_BOOKING",
                "checkState = $newState"
            )
            // Emitting under the lock keeps concurrent callers from calling onNext on the subject
            // at the same time.
            isReadySubject.onNext(newState)
        }
    }

    /**
     * Each call builds its own chain. A burst of states within 100 ms collapses to the last one,
     * and then a State equal to the previous one under State.equals is dropped, so subscribers see
     * only real changes.
     */
    fun isReadyObservable(): Observable<State> {
        return isReadySubject
            .debounce(100L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged { left: State, right: State ->
                val result = left == right
                (logger as LoggerImpl).logDebug(
                    "CONFIRM_BOOKING",
                    "distinctUntilChanged: left = $left, right = $right, result = $result"
                )
                result
            }
    }

    /**
     * Requires the chosen place to be set on the screen state; a null pick-up or drop-off throws
     * at the !! below.
     */
    fun showPickLocation(resource: Resources, isPickUp: Boolean) {
        val screenState = tripState as TripScreenStateImpl?
        val target = (if (isPickUp) screenState?.pickUp else screenState?.dropOff)!!

        // The icon, map type and title all follow the same side flag.
        val icon = if (isPickUp) R.drawable.ic_location_start else R.drawable.ic_location_end
        val mapType = if (isPickUp) MapStateHolder.MapType.PickUp else MapStateHolder.MapType.DropOff
        val title = if (isPickUp) R.string.edit_pick_up_title else R.string.map_pick_location_question

        (tripState as TripScreenStateImpl?)?.pendingPickUp = null
        (tripState as TripScreenStateImpl?)?.pendingDropOff = null

        val navigation = singlePickLocationNavigation
        // The callback writes the picked place into the pending field for this map type.
        val callback = PickLocationCallback(mapType, this)
        val titleText = resource.getString(title)
        navigation.initialLatLng = target.latLng
        navigation.selectedLatLng = target.latLng
        // Without coordinates, the picker is not shown, yet its initial and selected positions are
        // already set to null.
        target.latLng?.let {
            navigation.show(it, callback, icon, titleText, target, mapType)
        }
    }

    /**
     * Rejects the scan when there is no screen state or the scanned mask shares no bit with the
     * selected service id. For example, mask 6 (binary 110) with service 4 proceeds, while service
     * 8 throws InvalidServiceException.
     */
    override fun fetchRequest(code: String, serviceMask: Long, delay: () -> Observable<Unit>): Observable<Unit> {
        val screenState = tripState as TripScreenStateImpl?
        if (screenState == null || (serviceMask and screenState.selectedServiceId) == 0L) {
            throw InvalidServiceException()
        }
        screenState.code = code
        screenState.awaitingPayment = false
        screenState.findingDriver = true
        screenState.currentStep = BookingStep.FindDriver
        // Stops rebuilding Data once the request has moved on to finding a driver.
        disposeDataSubscription()
        return delay()
    }

    /**
     * Unlike fetchRequest, this does no service check; without screen state it only disposes and
     * returns the delay.
     */
    override fun fetchCounterTrip(tripId: String, delay: () -> Observable<Unit>): Observable<Unit> {
        (tripState as TripScreenStateImpl?)?.let {
            it.tripId = tripId
            it.awaitingPayment = false
            it.findingDriver = true
            it.currentStep = BookingStep.FindDriver
        }
        disposeDataSubscription()
        return delay()
    }

    /**
     * Trims the code and turns a blank one into null; for example, "  ABC " becomes "ABC" and "
     * " becomes null. The signal fires only when the value changes.
     */
    fun setPromoCode(code: String?) {
        val trim = code?.trim()?.takeIf { it.isNotEmpty() }
        if (trim != (tripState as TripScreenStateImpl?)?.promoCode) {
            (tripState as TripScreenStateImpl?)?.promoCode = trim
            notifySubject.onNext(Unit)
        }
    }

    /**
     * Ends whatever shared subscription an earlier call, from any instance, left running before
     * starting new ones.
     */
    fun observeState(context: Context) {
        SingletonDisposable.dispose()
        // Only the first call reads the fare from screen state and emits a dirty State, which
        // makes the fare be asked for.
        if (!initialized) {
            initialized = true
            tripInfo = (tripState as TripScreenStateImpl?)?.tripInfo
            (logger as LoggerImpl).logDebug("CONFIRM_BOOKING", "checkState 1")
            emitState(true)
        }
        // The route's fare: asked for (ConfirmLocationMapper) while the confirmation has none or a
        // new pick made it dirty; the answer becomes tripInfo and the state turns ready.
        fareDisposable?.takeIf { !it.isDisposed }?.dispose()
        // Maps each State to "needs a fare" (not ready or dirty) and runs the mapper only when
        // that flag changes. switchMap drops the result of an earlier request, and an error goes
        // to errorManager and ends this subscription.
        fareDisposable = isReadyObservable()
            .map { !it.isReady || it.isDirty }
            .distinctUntilChanged()
            .switchMap { ConfirmLocationMapper<Any, Any>(this).apply(it) as Observable<*> }
            .subscribe({ }, { errorManager.handle(it) })
        // Emits one Unit each time the State turns ready and nothing when it turns not ready, so
        // Data is rebuilt when a fare arrives.
        val readyTrigger = isReadyObservable()
            .map { it.isReady }
            .distinctUntilChanged()
            .switchMap { isReady ->
                if (isReady) Observable.just(Unit) else Observable.empty()
            }
        // notifySubject's initial value gives the trigger its first emission before readiness is
        // known.
        val trigger = Observable.merge(notifySubject, readyTrigger)
        // combineLatest waits until all six sources have emitted once; after that, a new value
        // from any of them rebuilds Data. The trigger's value itself is never read.
        dataDisposable = Observable.combineLatest(
            remoteSource.masterData.paymentMethods(),
            remoteSource.masterData.transportServiceGroup,
            remoteSource.masterData.services(),
            isReadyObservable(),
            trigger,
            isPromotionReadySubject,
            CombinerUtil.combiner6()
        ).map { sextuple ->
            val paymentMethods = sextuple.first
            val serviceGroups = sextuple.second
            val services = sextuple.third
            val state = sextuple.four
            val isPromotionReady = sextuple.six
            // Requires screen state; without it, the NullPointerException reaches dataSubject as
            // an error.
            val screenState = tripState!! as TripScreenStateImpl
            val pickUp = screenState.pickUp
            val groups = ArrayList<DataServiceGroup>()

            // The payment picked in its place, else the preferred one, then cash, then the first available one.
            val payment = (if (paymentMethods.isNotEmpty()) {
                paymentMethods.firstOrNull { it.id?.toLong() == (screenState.newPaymentId ?: screenState.paymentId) }
                    ?: paymentMethods.firstOrNull { it.id?.toInt() == PaymentType.CASH.id }
                    ?: paymentMethods[0]
            } else {
                null
            }) ?: throw BookingException(R.string.service_unavailable_exception)

            // A service joins a group when its id shares a bit with the group's mask; for example,
            // mask 6 takes services 2 and 4 but not 8. A group without a mask gets no services.
            for (group in serviceGroups) {
                val groupMask = group.serviceMask?.toLong()
                val dataServices = ArrayList<DataService>()
                if (groupMask != null) {
                    for (service in services) {
                        val serviceId = service.id?.toLong()
                        if (serviceId != null && (serviceId and groupMask) != 0L) {
                            val detail = tripInfo?.details?.firstOrNull { it.serviceId?.toLong() == serviceId }
                            // In Standard mode, services without a fare detail are left out; in
                            // other modes, every matching service stays, with a null price.
                            if (detail == null && screenState.mode == ServiceMode.Standard) {
                                continue
                            }
                            val price = if (screenState.mode != ServiceMode.Standard) {
                                null
                            } else {
                                // A Standard-mode detail without a price shows 0.
                                detail?.price?.toLong() ?: 0L
                            }
                            // The total is the fare plus the extra fee; for example, a fare of
                            // 50000 and a fee of 5000 give 55000, with missing parts counting as
                            // 0.
                            val total = if (detail != null) {
                                val fare = detail.fare?.toLong() ?: 0L
                                (detail.extraFee?.toLong() ?: 0L) + fare
                            } else {
                                null
                            }
                            val surgeRate = detail?.surgeRate
                            // A surge counts only when its rate is above zero.
                            val hasSurge = surgeRate != null && surgeRate.toFloat() > 0
                            val extraFee = detail?.extraFee?.toLong()
                            val promotionId = detail?.promotionId
                            val isEstimated = screenState.mode != ServiceMode.Standard
                            dataServices.add(
                                DataService(service, price, total, extraFee, hasSurge, isEstimated, promotionId)
                            )
                        }
                    }
                }
                // Groups without services are dropped, so group indexes below and in
                // selectedServices refer to this filtered list.
                if (dataServices.isNotEmpty()) {
                    groups.add(
                        DataServiceGroup(
                            group.id,
                            group.getName(context),
                            group.getDescription(context),
                            0,
                            dataServices
                        )
                    )
                }
            }

            val selectedGroup: Int
            // No groups while the State is ready and clean is an error that ends the stream; while
            // not ready or dirty, an empty list is shown with group 0 until the fare arrives.
            if (groups.isEmpty()) {
                if (state.isReady && !state.isDirty) {
                    throw BookingException(R.string.common_error_unknown)
                }
                selectedGroup = 0
            } else {
                // Each group keeps its saved index if it is in range; otherwise it takes the
                // service matching selectedServiceId, or 0 when none matches. Only this fallback
                // is written back to selectedServices.
                groups.forEachIndexed { index, group ->
                    val savedIndex = screenState.selectedServices?.get(index, -1)
                        ?.takeIf { it >= 0 && it < group.services.size }
                    group.selectedIndex = savedIndex ?: group.services.indexOfFirst {
                        it.value.id?.toLong() == screenState.selectedServiceId
                    }.coerceAtLeast(0).also {
                        screenState.selectedServices?.put(index, it)
                    }
                }
                // A saved group index in range wins; otherwise the first group holding the
                // selected service is used, or 0. The result is always saved.
                selectedGroup = screenState.selectedGroupIndex.takeIf { it >= 0 && it < groups.size }
                    ?: groups.indexOfFirst { group ->
                        group.services.firstOrNull { it.value.id?.toLong() == screenState.selectedServiceId } != null
                    }.coerceAtLeast(0)
                screenState.selectedGroupIndex = selectedGroup
            }

            val promoCode = screenState.promoCode
            // The promotion name comes from the selected service's promotion id, looked up through
            // the fare; it is null when an index is out of range or there is no fare.
            val promotionName = if (selectedGroup >= 0 && selectedGroup < groups.size) {
                val group = groups[selectedGroup]
                if (group.selectedIndex >= 0 && group.selectedIndex < group.services.size) {
                    tripInfo?.getPromotionName(group.services[group.selectedIndex].promotionId)
                } else {
                    null
                }
            } else {
                null
            }
            // isEdited is true while either pending place is set.
            Data(
                state.isReady,
                state.isDirty,
                pickUp,
                screenState.dropOff,
                promoCode,
                screenState.tip,
                screenState.mode,
                screenState.tripOption,
                groups,
                selectedGroup,
                payment,
                promotionName,
                screenState.pendingPickUp != null || screenState.pendingDropOff != null,
                isPromotionReady
            )
        }.subscribe({
            // Each built Data goes to dataSubject; an error is forwarded with onError, which
            // terminates the subject for later values.
            dataSubject.onNext(it)
        }, {
            dataSubject.onError(it)
        })
        // Recorded so that the next observeState from any instance, a map reset or this instance's
        // detach can end it.
        SHARED = dataDisposable
    }

    /**
     * Value equality over the three flags; isReadyObservable relies on it to drop repeated states.
     */
    class State(
        val isReady: Boolean,
        val isDirty: Boolean,
        val isPromotionReady: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as State
            if (isReady != other.isReady) return false
            if (isDirty != other.isDirty) return false
            return isPromotionReady == other.isPromotionReady
        }

        override fun hashCode(): Int {
            var result = isReady.hashCode()
            result = 31 * result + isDirty.hashCode()
            result = 31 * result + isPromotionReady.hashCode()
            return result
        }

        override fun toString(): String {
            return "State(isReady=$isReady, isDirty=$isDirty, isPromotionReady=$isPromotionReady)"
        }
    }

    /**
     * Thrown by fetchRequest when the scanned service mask does not cover the selected service.
     */
    class InvalidServiceException : RuntimeException()

    /**
     * Stores a picked place as pending when it differs from the current one. In Standard mode it
     * also marks the request active, so the next State is dirty and the fare is asked for again.
     */
    class PickLocationCallback(
        val type: MapStateHolder.MapType,
        val reducer: ConfirmBookingReducer
    ) : LocationPickerPresenter.Callback {

        override fun onLocationPicked(info: GeocodingInfo, caller: LocationPickerPresenter.Caller) {
            val checkValidRequest = Runnable {
                if ((reducer.tripState as TripScreenStateImpl?)?.mode == ServiceMode.Standard) {
                    (reducer.tripState as TripScreenStateImpl).active = true
                }
            }
            when (type) {
                MapStateHolder.MapType.PickUp -> {
                    // Uses GeocodingInfo.equals; picking the same place leaves nothing pending and
                    // nothing active.
                    if (info != (reducer.tripState as TripScreenStateImpl?)?.pickUp) {
                        (reducer.tripState as TripScreenStateImpl?)?.pendingPickUp = info
                        checkValidRequest.run()
                    }
                }
                MapStateHolder.MapType.DropOff -> {
                    if (info != (reducer.tripState as TripScreenStateImpl?)?.dropOff) {
                        (reducer.tripState as TripScreenStateImpl?)?.pendingDropOff = info
                        checkValidRequest.run()
                    }
                }
                else -> {
                }
            }
            // Without a map state, the picker is only cancelled. With one, the picker is
            // dismissed, the map hidden and the main navigator moved on.
            val mapState = caller.mapState
            if (mapState == null) {
                caller.presenter.cancel()
            } else {
                caller.presenter.dismiss()
                mapState.hide()
                caller.presenter.navigationUtil.navigator("MAIN").navigateTo(2, true)
            }
        }
    }

    /**
     * polyline, manifest and note are not compared in equals or in hashCode, so two snapshots that
     * differ only in them count as equal.
     */
    class Data(
        val isReady: Boolean,
        val isDirty: Boolean,
        val pickUp: GeocodingInfo?,
        val dropOff: GeocodingInfo?,
        val promoCode: String?,
        val tip: Number,
        val tripType: ServiceMode,
        val tripOption: TripOption?,
        val services: List<BookingData.ServiceGroup>,
        val selectedGroup: Int,
        val payment: PaymentMethod,
        val promotionName: String?,
        val isEdited: Boolean,
        val isPromotionReady: Boolean
    ) : BookingData {
        /**
         * Filled from the request as each state goes out (ConfirmBookingReducer.init): the route
         * of the fare, the promotion kept for the booking and the rider's note.
         */
        var polyline: String? = null
        var manifest: app.data.model.Manifest? = null
        var note: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Data
            if (isReady != other.isReady) return false
            if (isDirty != other.isDirty) return false
            if (pickUp != other.pickUp) return false
            if (dropOff != other.dropOff) return false
            if (promoCode != other.promoCode) return false
            // tip is compared as a boxed Number, so a Long and an Int of the same value are not
            // equal.
            if (tip != other.tip) return false
            if (tripType != other.tripType) return false
            if (tripOption != other.tripOption) return false
            if (services != other.services) return false
            if (selectedGroup != other.selectedGroup) return false
            if (payment != other.payment) return false
            if (promotionName != other.promotionName) return false
            if (isEdited != other.isEdited) return false
            return isPromotionReady == other.isPromotionReady
        }

        override fun hashCode(): Int {
            var result = isReady.hashCode()
            result = 31 * result + isDirty.hashCode()
            result = 31 * result + (pickUp?.hashCode() ?: 0)
            result = 31 * result + (dropOff?.hashCode() ?: 0)
            result = 31 * result + (promoCode?.hashCode() ?: 0)
            result = 31 * result + tip.hashCode()
            result = 31 * result + tripType.hashCode()
            result = 31 * result + (tripOption?.hashCode() ?: 0)
            result = 31 * result + services.hashCode()
            result = 31 * result + selectedGroup
            result = 31 * result + payment.hashCode()
            result = 31 * result + isEdited.hashCode()
            result = 31 * result + isPromotionReady.hashCode()
            result = 31 * result + (promotionName?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * selectedIndex starts at 0 and is set while observeState builds Data. It is part of equals
     * and hashCode.
     */
    class DataServiceGroup(
        val id: Number?,
        val name: String?,
        val description: String?,
        var selectedIndex: Int,
        val services: List<DataService>
    ) : BookingData.ServiceGroup {
        /** The services under the name the service list (ConfirmServicesAdapter) reads. */
        @JvmField val items: List<DataService> = services

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as DataServiceGroup
            // Ids are compared as Long, so an Int 3 and a Long 3 count as equal; hashCode uses the
            // same Long form.
            if (id?.toLong() != other.id?.toLong()) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (selectedIndex != other.selectedIndex) return false
            // Services are compared element by element, in order.
            if (services.size != other.services.size) return false
            services.forEachIndexed { index, service ->
                if (service != other.services[index]) return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = id?.toLong()?.hashCode() ?: 0
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + selectedIndex
            result = 31 * result + services.hashCode()
            return result
        }
    }

    /**
     * One service row: price is null when the fare is only estimated, and total is null when the
     * service has no fare detail.
     */
    class DataService(
        val value: ServiceInfo,
        val price: Long?,
        val total: Long?,
        val extraFee: Long?,
        val hasSurge: Boolean,
        val isEstimated: Boolean,
        val promotionId: String?
    ) : BookingData.Service {
        /*
         * The same values under the names the service list (ConfirmServicesAdapter) reads: the
         * service, a surge shown with its icon (discounted when a promotion applies), the full fare
         * and the promotion's discount on it.
         */
        @JvmField val markerSpec: ServiceInfo = value
        @JvmField val showFareIncreaseIcon: Boolean = hasSurge
        @JvmField val isFareIncreaseDiscount: Boolean = hasSurge && promotionId != null
        @JvmField val fare: Long? = total
        /**
         * For example, a total of 55000 and a price of 45000 give a discount of 10000; a null
         * price, or a price at least equal to the total, gives null.
         */
        @JvmField val discount: Long? = if (total != null && price != null && total > price) total - price else null

        /**
         * Only constructor values are compared; the derived fields follow from them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as DataService
            if (value != other.value) return false
            if (price != other.price) return false
            if (total != other.total) return false
            if (hasSurge != other.hasSurge) return false
            if (extraFee != other.extraFee) return false
            if (isEstimated != other.isEstimated) return false
            return promotionId == other.promotionId
        }

        override fun hashCode(): Int {
            var result = value.hashCode()
            result = 31 * result + (price?.hashCode() ?: 0)
            result = 31 * result + (total?.hashCode() ?: 0)
            result = 31 * result + hasSurge.hashCode()
            result = 31 * result + (extraFee?.hashCode() ?: 0)
            result = 31 * result + isEstimated.hashCode()
            result = 31 * result + (promotionId?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Disposes whatever subscription the companion holds, even one started by another instance.
     */
    fun clearSharedSubscription() {
        SingletonDisposable.dispose()
    }

    /**
     * SHARED keeps pointing at the disposed subscription; a later companion dispose skips it
     * because it is already disposed.
     */
    fun disposeDataSubscription() {
        dataDisposable?.takeIf { !it.isDisposed }?.dispose()
    }

    /** The shared subscription's reset under the name the on-trip screen calls it by. */
    object Companion {
        @JvmStatic
        fun reset() = SingletonDisposable.dispose()
    }

    // ---- The confirmation screen's calls (ConfirmBookingPresenter) ----

    /** One promotion check (a request of observeDataWithCache) and the reducer it runs for. */
    class CheckCodeTask(@JvmField val `this$0`: ConfirmBookingReducer)

    /** The number of the latest promotion check, and whether no check is running. */
    @JvmField val `promotionReadySubjectIndex$delegate`: Lazy<AtomicInteger> = lazy { isPromotionReadySubjectIndex }
    /**
     * The same subject the promotion checks drive: false while the latest check is running.
     */
    val promotionReadySubject: BehaviorSubject<Boolean> get() = isPromotionReadySubject

    /** The signal that works the state out again, as the fare mappers raise it. */
    val eventSubject: BehaviorSubject<Unit> get() = notifySubject

    /** The request being booked. */
    val session: TripScreenState? get() = tripState

    /** A signal that makes the state be worked out again (a new service or payment). */
    val refreshSubject: BehaviorSubject<Unit> get() = notifySubject

    /** The fare estimate the screen shows (the tip screen works from it). */
    val fareInfo: FareInfo? get() = tripInfo

    /** The promotion detail's store (the trip manager's promotion being looked at). */
    val promotionStore: PromotionStore? get() = (tripManager as? TripManagerImpl)?.let { PromotionStore(it) }

    /** The open QR scanner (closing disposes it), and where its errors go. */
    var qrDialog: Disposable? = null
    val qrScanData: ErrorDispatcher get() = errorManager

    /**
     * The subscription started by init that fills each Data's extra fields.
     */
    private var fillDisposable: Disposable? = null

    /**
     * Starts the state: each state that goes out carries the route of the fare, the promotion kept
     * for the booking and the note, read from the request at that moment.
     */
    fun init(context: Context) {
        // Ended first, so a repeated init does not leave two fillers on dataSubject.
        fillDisposable?.takeIf { !it.isDisposed }?.dispose()
        // Fills the emitted Data in place. Values of other types are skipped, and errors are
        // ignored.
        fillDisposable = dataSubject.subscribe({ value ->
            val data = value as? Data ?: return@subscribe
            val state = tripState
            data.polyline = tripInfo?.getPolyline(null)
            data.manifest = state?.appliedValue ?: state?.manifest
            data.note = state?.note
        }, { })
        observeState(context)
    }

    /** Works the state out again (a payment picked): the ready state, and the screen's data through notifySubject. */
    fun checkState(dirty: Boolean) = emitState(dirty).also { notifySubject.onNext(Unit) }

    /** The rider's note to the driver (blank means none); the state is worked out again. */
    fun setNote(note: String?) {
        // A blank note becomes null, and the note also goes out as a TripOption labelled "note",
        // or null.
        val text = note?.trim()?.takeIf { it.isNotEmpty() }
        tripState?.note = text
        tripState?.tripOption = text?.let { TripOption("note", it) }
        notifySubject.onNext(Unit)
    }

    /**
     * Checks each on-demand booking's promotion code with the server (cached for five minutes):
     * (applies, the service it was checked for).
     */
    fun checkPromotion(requests: Observable<Map<String, Any>>): Observable<ValuePair<Boolean?, Any?>> =
        observeDataWithCache(requests.map { HashMap(it) })
            .map { ValuePair<Boolean?, Any?>(it.first, it.second) }

    private var bookDisposable: Disposable? = null
    private var fareDisposable: Disposable? = null

    /**
     * Sends the booking (trip/request) for the fare shown, with the places, the service, the
     * payment, the promotion, the note and the tip. The created trip is followed and the request
     * goes on to finding a driver; a refusal (no driver near, too little credit ...) is shown and
     * the confirmation stays.
     */
    fun book() {
        // Without screen state, nothing is sent.
        val state = tripState ?: return
        // The payment is newPaymentId, else paymentId, else the payment of the latest Data, which
        // exists only after observeState has built one.
        val payment = state.newPaymentId ?: state.paymentId ?: (dataSubject.value as? Data)?.payment?.id?.toLong()
        val input = e.a.a.d.requests.TripInput(tripInfo?.id, state.selectedServiceId, payment).apply {
            mode = state.mode.code
            startName = state.pickUp?.name
            startAddress = state.pickUp?.address
            endName = state.dropOff?.name
            endAddress = state.dropOff?.address
            note = state.note
            // A tip of zero or less is sent as null.
            tip = state.tip.takeIf { it > 0L }
            // A typed code wins over the code of the applied promotion.
            promotionCode = state.promoCode ?: state.appliedValue?.extra?.code
        }
        // Only the latest booking's result is handled.
        bookDisposable?.takeIf { !it.isDisposed }?.dispose()
        // execute blocks, so the call runs on the io scheduler and its result is handled on the
        // main thread.
        bookDisposable = Observable.fromCallable { remoteSource.api.buildTrip(input).execute() }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val tripId = response.body()?.data
                // Success needs both an HTTP success and a trip id in the body. A successful reply
                // without an id becomes BookingException, and a failed one becomes HttpException
                // carrying the response.
                if (response.isSuccessful && tripId != null) {
                    state.tripId = tripId
                    (tripManager as? TripManagerImpl)?.followTrip(tripId)
                    startFindingDriver()
                } else {
                    // A refusal goes on as the server's error (its code picks the message), as the Rx requests hand it on.
                    errorManager.handle(if (response.isSuccessful) BookingException(R.string.service_unavailable_exception) else retrofit2.HttpException(response))
                }
            }, { errorManager.handle(it) })
    }

    /** Changes the pick-up or the drop-off on the picker. */
    fun editLocation(resources: Resources, isPickUp: Boolean) = showPickLocation(resources, isPickUp)

    /**
     * Leaves the confirmation for the place picking step (the main screen without a request): the
     * request's fare, pending places and tip go (resetTripData), so the next confirmation, which a
     * new reducer makes from the request, asks the fare of its own drop-off.
     */
    fun back() = resetTripData()

    fun dismissQrDialog() {
        qrDialog?.takeIf { !it.isDisposed }?.dispose()
        qrDialog = null
    }

    /** The screen is gone: its subscriptions end. */
    fun detach() {
        fillDisposable?.takeIf { !it.isDisposed }?.dispose()
        bookDisposable?.takeIf { !it.isDisposed }?.dispose()
        fareDisposable?.takeIf { !it.isDisposed }?.dispose()
        dismissQrDialog()
        disposeDataSubscription()
        // Locks on the companion like dispose, and clears the shared subscription only if it is
        // still this instance's, so a newer instance's stream keeps running.
        synchronized(SingletonDisposable) {
            if (SHARED === dataDisposable) clearSharedSubscription()
        }
    }

    /** Opens (or clears) the promotion detail through the trip manager. */
    class PromotionStore(private val manager: TripManagerImpl) {
        fun update(value: Optional<kotlin.Triple<app.data.model.Manifest, Boolean, Boolean>>) = manager.setManifest(value)
    }
}
