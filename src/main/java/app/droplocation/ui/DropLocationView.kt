/*
 * Drives a map screen where the user picks a location by moving the map under a fixed centre pin,
 * then confirms or goes back. Once attached, it merges posted actions and button clicks into one
 * throttled stream, hands a single-shot marker builder to the map manager, and follows the
 * manager's movement state: moving clears the centre and lifts the pin, idle re-sends the builder
 * and lowers it. Each centre reported through onMapCenter is reverse-geocoded unless it lies near
 * the last resolved point. updateResult then shows the address, an error or a searching state, or
 * recentres the camera on the geocoded point, and Done passes the last result to the navigation
 * callback.
 */
package app.droplocation.ui

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.booking.map.AppError
import app.booking.map.MarkerBuilder
import app.booking.map.MovementState
import app.booking.map.TapHandler
import app.call.ErrorDispatcher
import app.call.MapManager
import app.data.model2.GeocodingInfo
import app.droplocation.ui.DropLocationPresenter.DropLocationListener
import app.location.ValueAnimatorObservable
import app.map.car.GoogleMapFragment
import app.map.car.GoogleMapWrapper
import app.resources.ViewIds
import app.trip.rx.DistanceCalculator
import app.trip.rx.Logger2
import app.trip.rx.Triple
import app.trip.rx.ValuePair
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.common.base.Optional
import com.jakewharton.rxbinding3.view.clicks
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import vn.fenradex.android.ui.app.AppConfiguration

/**
 * Receives presenter callbacks as a DropLocationListener and map callbacks as a MarkerView; the
 * constructor's builder is only forwarded to the superclass.
 */
class DropLocationView(
    builder: g0.m.b.b.a.e_2.a,
    private val navigation: MapStateHolder,
    private val mapManager: MapManager,
    private val appConfig: AppConfiguration,
    private val errorManager: ErrorDispatcher,
    private val logger: Logger2
) : g0.m.b.b.a.a<View>(
    builder
), DropLocationListener, MarkerBuilder.MarkerView {

    companion object {
        /**
         * Lives in the companion, so one flag is shared by every instance; it is set to true on
         * attach and set back to false when that attach scope disposes the never-ending observable
         * below.
         */
        var attached = false

        /** Whether the drop-location screen is on the map now (the map then leaves the camera alone). */
        @JvmStatic fun isShowing(): Boolean = attached
    }

    /**
     * Its value only feeds distinctUntilChanged and debounce downstream; the final subscriber
     * reads the bar's height again itself.
     */
    class TopBarHeightMapper(
        val view: View
    ) : Function<Unit, Float> {
        override fun apply(it: Unit): Float {
            val topBar = view.findViewById<CardView>(ViewIds.dropLocationTopBar)
            return topBar.height / 2f
        }

    }

    /**
     * Emits on every layout pass of the top bar, whether or not its bounds changed; the
     * distinctUntilChanged on height downstream filters repeats.
     */
    class TopBarLayoutListener(
        val subject: Subject<Unit>
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            subject.onNext(Unit)
        }
    }

    /**
     * Map command that animates or jumps the camera to position, passing zoom unchanged to the
     * wrapper, and always returns true.
     */
    class CameraMoveCommand(
        val position: LatLng,
        val animated: Boolean = true,
        val zoom: Float = -1f
    ) : TapHandler() {
        override fun handleTap(
            map: GoogleMapWrapper,
            view: View,
            lastLocation: LatLng,
            manager: MapManager
        ): Boolean {
            if (animated) {
                map.animateCamera(position, zoom)
            } else {
                map.moveCamera(position, zoom)
            }
            return true
        }
    }

    /**
     * Keeps a single debug marker under a fixed tag: it is created with a centred anchor on first
     * use and moved to position on every run.
     */
    class DebugMarkerCommand(
        val position: LatLng,
        val next: CameraMoveCommand?
    ) : TapHandler() {
        override fun handleTap(
            map: GoogleMapWrapper,
            view: View,
            lastLocation: LatLng,
            manager: MapManager
        ): Boolean {
            var marker = map.getMarker("TAG_MARKER_DEBUG_2")
            if (marker == null) {
                val options = MarkerOptions()
                options.icon(g0.h.a.c.e.t.f.a(MarkerBuilder.debugMarkerBitmap()))
                options.position(position)
                options.anchor(0.5f, 0.5f)
                marker = map.addMarker(options, "TAG_MARKER_DEBUG_2")
            }
            marker.position = position
            // checked is set only after the camera command runs, so a chained CameraMoveCommand
            // moves the camera at most once even if this command runs again.
            if (next != null && !next.checked) {
                next.handleTap(map, view, lastLocation, manager)
                next.checked = true
            }
            return true
        }
    }

    /**
     * Actions pushed here join the button clicks in the same throttled stream, so other code can
     * trigger Done or Back.
     */
    val eventSubject : PublishSubject<Action> by lazy {
        PublishSubject.create<Action>()
    }

    /**
     * Starts with a default Unit, so the top bar radius is computed once on subscription, before
     * any layout change arrives.
     */
    private val layoutChangedSubject: BehaviorSubject<Unit> by lazy {
        BehaviorSubject.createDefault(Unit)
    }

    /**
     * With a known drop location the builder centres on it; otherwise it keeps the current camera.
     * The view is held weakly, so the builder does not keep it alive.
     */
    private val mapEventBuilder: MarkerBuilder by lazy {
        val builder = MarkerBuilder.create()
        builder.setZIndexDropOff(0)
        builder.setZIndexPickUp(0)
        if (navigation.dropLocation != null) {
            builder.center = navigation.dropLocation!!
            builder.setMove()
        } else {
            builder.keepCamera = true
        }
        builder.viewRef = WeakReference(this)
        builder.singleShot = true
        builder
    }

    /**
     * An absent value marks a moving map; it goes through reverseGeocode(null) and shows the
     * searching state.
     */
    val centerSubject: PublishSubject<Optional<LatLng>> by lazy {
        PublishSubject.create<Optional<LatLng>>()
    }

    /**
     * true lifts the pin and false lowers it; distinctUntilChanged drops repeated requests for the
     * same direction.
     */
    val animSubject: PublishSubject<Boolean> by lazy {
        PublishSubject.create<Boolean>()
    }

    /**
     * Chooses one of two target icons: the PickUp map type shows the second, every other type
     * shows the first.
     */
    override fun a(view: View) {
        super.a(view)
        val topBar = view.findViewById<CardView>(ViewIds.dropLocationTopBar)
        topBar.addOnLayoutChangeListener(TopBarLayoutListener(layoutChangedSubject))
        if (navigation.mapType === MapStateHolder.MapType.PickUp) {
            view.findViewById<ImageView>(ViewIds.dropLocationTarget).visibility = View.GONE
            view.findViewById<ImageView>(ViewIds.dropLocationTarget2).visibility = View.VISIBLE
        } else {
            view.findViewById<ImageView>(ViewIds.dropLocationTarget).visibility = View.VISIBLE
            view.findViewById<ImageView>(ViewIds.dropLocationTarget2).visibility = View.GONE
        }
    }

    override fun onViewAttachedToWindow(view: View) {
        super.onViewAttachedToWindow(view)
        val scopeProvider = ViewScopeProvider.from(view)
        // throttleFirst keeps the first action and drops any other within 300 ms, so a double tap
        // cannot fire Done twice.
        Observable.merge(
            listOf(
                eventSubject, view.findViewById<TextView>(ViewIds.dropLocationBtnApply).clicks().map(
                    ButtonActionMapper.DONE_MAPPER
                ), view.findViewById<ImageView>(ViewIds.dropLocationBack).clicks().map(
                    ButtonActionMapper.BACK_MAPPER
                )
            )
        ).throttleFirst(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(Consumer<Action> { handleAction(it) })

        // The builder is emitted before updateMarkers so the refresh sees it.
        mapManager.emitBuilderOption(mapEventBuilder)
        mapManager.updateMarkers()
        mapManager.stateSubject.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).`as`(
            AutoDispose.autoDisposable(scopeProvider)
        ).subscribe(Consumer { t ->
            handleMapState(
                t
            )
        })
        // switchMap drops a pending geocode when a newer centre arrives. With a threshold of 50: a
        // centre 30 from the last geocoded point reuses its info; a centre 80 from it but 20 from
        // its requested point reuses it with the force flag, which stops updateResult from moving
        // the camera; at 80 and 40 a new request is made.
        centerSubject.distinctUntilChanged().switchMap(
            Function<Optional<LatLng>, ObservableSource<out ValuePair<Triple<GeocodingInfo?, Throwable?, LatLng?>, Boolean>>> { latLNg ->
                val center = latLNg.orNull()
                val distanceCenter =
                    if (center != null && centerState != null) DistanceCalculator.distance(
                        center,
                        centerState!!.position
                    ) else null
                if (distanceCenter != null && distanceCenter < GoogleMapFragment.distanceThreshold()) {
                    Observable.just(
                        ValuePair(Triple(centerState?.info, null, center), false)
                    )
                } else {
                    val requestCenter =
                        if (center != null && centerState?.requestPosition != null) DistanceCalculator.distance(
                            centerState!!.requestPosition,
                            center
                        ) else null
                    if (requestCenter != null && requestCenter < GoogleMapFragment.distanceThreshold() / 2) {
                        Observable.just(
                            ValuePair(
                                Triple(
                                    centerState?.info,
                                    null,
                                    center
                                ), true
                            )
                        )
                    } else {
                        reverseGeocode(latLNg.orNull()).map { ValuePair(it, false) }
                    }
                }
            }).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).`as`(
            AutoDispose.autoDisposable(scopeProvider)
        ).subscribe(Consumer
        { update ->
            updateResult(
                view,
                update.first,
                update.second
            )
        })
        // Duration scales with the remaining distance: from animValue 0.4, rising takes 0.6 × 300
        // = 180 ms and falling takes 0.4 × 300 = 120 ms. At the endpoint nothing runs.
        animSubject.distinctUntilChanged().switchMap(
            Function<Boolean, ObservableSource<Any>> { up ->
                if (up) {
                    if (animValue == 1f)
                        Observable.empty()
                    else {
                        val anim = ValueAnimator.ofFloat(animValue, 1f)
                            .setDuration(((1f - animValue) * 300f).toLong())

                        // The stored progress lets a reversal in mid-flight start from where the
                        // pin is instead of jumping.
                        ValueAnimatorObservable(anim).doOnNext { animValue = it as Float }
                    }
                } else {
                    if (animValue == 0f)
                        Observable.empty()
                    else {
                        val anim =
                            ValueAnimator.ofFloat(animValue, 0f).setDuration((animValue * 300L).toLong())
                        ValueAnimatorObservable(anim).doOnNext { animValue = it as Float }
                    }
                }
            }
        ).observeOn(AndroidSchedulers.mainThread()).`as`(
            AutoDispose.autoDisposable(scopeProvider)
        ).subscribe(Consumer { t ->
            updateTargetTranslation(view, t as Float)
        })
        attached = true
        // The never-ending observable exists only so its doFinally runs when the view scope ends,
        // resetting the flag.
        Observable.never<Unit>().doFinally { attached = false }.`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe()
        // Debounced by 200 ms, so a burst of layouts sets the radius once.
        layoutChangedSubject.map(TopBarHeightMapper(view))
            .subscribeOn(AndroidSchedulers.mainThread()).distinctUntilChanged()
            .debounce(200L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(Consumer<Float> { updateTopBarRadius(view) })
    }

    /**
     * Pin lift progress from 0 to 1; updateTargetTranslation moves the target up by 0.4 of its
     * height times this, so 1 on a 100 px layout lifts it 40 px.
     */
    var animValue = 0f
    /**
     * Last successful result; it is replaced only when info, its latLng and the requested centre
     * are all non-null, so errors and empty results keep the previous one.
     */
    private var centerState : CenterState? = null

    private fun updateTargetTranslation(view: View, f: Float) {
        val target = view.findViewById<FrameLayout>(ViewIds.dropLocationTargetLayout)
        target.translationY =
            -(view.findViewById<FrameLayout>(ViewIds.dropLocationTargetLayout).height * 0.4f * f)
    }

    /**
     * Radius is set to half the height, rounding the bar's ends fully; it is written only when it
     * differs.
     */
    private fun updateTopBarRadius(v: View) {
        val topBar = v.findViewById<CardView>(ViewIds.dropLocationTopBar)
        val h = topBar.height
        val half = h / 2f
        if (v.findViewById<CardView>(ViewIds.dropLocationTopBar).radius != half) {
            v.findViewById<CardView>(ViewIds.dropLocationTopBar).radius = half
        }
    }

    /** The map's centre after each draw: it is reverse-geocoded unless close to the last one. */
    override fun onMapCenter(center: LatLng?) {
        centerSubject.onNext(Optional.fromNullable(center))
    }

    /**
     * States other than Idle and Moving are ignored.
     */
    private fun handleMapState(t1: MovementState) {
        when (t1) {
            MovementState.Idle -> {
                mapManager.emitBuilderOption(mapEventBuilder)
                animSubject.onNext(false)
            }
            MovementState.Moving -> {
                centerSubject.onNext(Optional.absent())
                animSubject.onNext(true)
            }
            else -> {
            }
        }
    }

    /**
     * Last result shown, null included; Done reads it to decide between selecting and hiding.
     */
    private var info: GeocodingInfo? = null

    private var lastRequestPosition : LatLng? = null

    /**
     * Records the requested centre before anything else, so the distance check below compares
     * against this request.
     */
    private fun updateResult(view: View, update: Triple<GeocodingInfo?, Throwable?, LatLng?>, isForceTrue: Boolean) {
        val info = update.first
        val position = info?.latLng
        val requestPosition = update.third
        lastRequestPosition = requestPosition
        logger.logDebug("DropMap", "[onResultUpdated] isForceTrue = ${isForceTrue}, requestPosition = $requestPosition, info = $info")
        if (info != null && position != null && requestPosition != null) {
            centerState = CenterState(info, position, requestPosition)
        }
        this.info = info
        val error = update.second
        // On error the message replaces the name, address and searching lines, and Apply is dimmed
        // and disabled.
        if (error != null) {
            view.findViewById<TextView>(ViewIds.dropLocationError).text =
                AppError(error,appConfig.isDevelopment,errorManager,true).getDisplayMessage(view.getResources())
            view.findViewById<TextView>(ViewIds.dropLocationError).visibility = View.VISIBLE
            view.findViewById<TextView>(ViewIds.dropLocationName).visibility = View.GONE
            view.findViewById<TextView>(ViewIds.dropLocationAddress).visibility = View.GONE
            view.findViewById<TextView>(ViewIds.dropLocationSearching).visibility = View.GONE
            view.findViewById<TextView>(ViewIds.dropLocationBtnApply).alpha = 0.3f
            view.findViewById<TextView>(ViewIds.dropLocationBtnApply).isEnabled = false
        } else {
            val distance =
                if (lastRequestPosition != null && position != null) DistanceCalculator.distance(
                    lastRequestPosition!!,
                    position
                ) else null
            var cameraMove : CameraMoveCommand? = null
            // If the geocoded point lies more than the threshold from the requested centre, the
            // camera moves there and the text stays as it was. When that centre comes back through
            // onMapCenter, it is near centerState.position, so the stored info is reused with no
            // new request.
            if (distance != null && distance > GoogleMapFragment.distanceThreshold() && !isForceTrue) {
                cameraMove = CameraMoveCommand(position!!)
                mapManager.setState(cameraMove)
            } else {
                // A blank name counts as missing, so the address is used as the title.
                var address = info?.address?.trim()
                var addressTitle = info?.name?.trim()?.takeIf { it.isNotEmpty() }
                // Without a name the address becomes the title and the address line stays empty
                if (addressTitle == null) {
                    addressTitle = info?.address?.trim()
                    address = null
                }
                // Text is shown and Apply enabled only with a title and a location; otherwise the
                // searching state is shown, which covers the all-null result of a moving map.
                if (!addressTitle.isNullOrEmpty() && info?.latLng != null) {
                    view.findViewById<TextView>(ViewIds.dropLocationName).text = addressTitle
                    view.findViewById<TextView>(ViewIds.dropLocationAddress).text = address
                    view.findViewById<TextView>(ViewIds.dropLocationName).visibility = View.VISIBLE
                    view.findViewById<TextView>(ViewIds.dropLocationAddress).visibility =
                        if (address.isNullOrEmpty()) View.GONE else View.VISIBLE
                    view.findViewById<TextView>(ViewIds.dropLocationError).visibility = View.GONE
                    view.findViewById<TextView>(ViewIds.dropLocationSearching).visibility =
                        View.GONE
                    view.findViewById<TextView>(ViewIds.dropLocationBtnApply).alpha = 1f
                    view.findViewById<TextView>(ViewIds.dropLocationBtnApply).isEnabled = true
                } else {
                    view.findViewById<TextView>(ViewIds.dropLocationError).visibility = View.GONE
                    view.findViewById<TextView>(ViewIds.dropLocationName).visibility = View.GONE
                    view.findViewById<TextView>(ViewIds.dropLocationAddress).visibility = View.GONE
                    view.findViewById<TextView>(ViewIds.dropLocationSearching).visibility =
                        View.VISIBLE
                    view.findViewById<TextView>(ViewIds.dropLocationBtnApply).alpha = 0.3f
                    view.findViewById<TextView>(ViewIds.dropLocationBtnApply).isEnabled = false
                }
            }
            // In development builds a debug marker tracks the geocoded point and carries any
            // pending camera move, which then runs at most once.
            if (appConfig.isDevelopment && position != null) {
                val marker = DebugMarkerCommand(position, cameraMove)
                mapManager.setState(marker)
            }
        }
    }

    private fun handleAction(action: Action) {
        when (action) {
            Action.Done -> {
                // Done without a resolved location just closes the screen, like Back.
                if (info?.latLng != null) {
                    navigation.callback?.onDropLocationSelected(info!!, navigation)
                } else {
                    navigation.hide()
                }
            }
            Action.Back -> navigation.hide()
        }
    }

    /**
     * Type 0 maps to Done and type 1 maps to Back.
     */
    class ButtonActionMapper(val type: Int) : Function<Unit, Action> {

        companion object {
            val DONE_MAPPER = ButtonActionMapper(0)
            val BACK_MAPPER = ButtonActionMapper(1)
        }

        override fun apply(it: Unit): Action {
            return when(type) {
                0 -> Action.Done
                1 -> Action.Back
                else -> throw NullPointerException()
            }
        }

    }

    /**
     * Pairs the geocode result with the requested centre; missing data becomes null info, which
     * leads to the searching state.
     */
    class CenterLocationMapper(val location : LatLng) : Function<Any, (Triple<GeocodingInfo?, Throwable?, LatLng?>)> {
        override fun apply(it: Any): Triple<GeocodingInfo?, Throwable?, LatLng?>  {
            val info = (it as Optional<GeocodingInfo>).orNull()
            return Triple(info, null, location)
        }
    }

    /**
     * Turns a failure into a value that carries the error, so the centre stream does not end and
     * later centres are still geocoded.
     */
    class ErrorResultMapper(val location : LatLng) : Function<Any, Observable<Triple<GeocodingInfo?, Throwable?, LatLng?>>> {
        override fun apply(it: Any): Observable<Triple<GeocodingInfo?, Throwable?, LatLng?>>  {
            val info = (it as Throwable)
            return Observable.just(Triple(null, info, location))
        }
    }

    /**
     * A null location makes no request and yields an all-null triple, which shows the searching
     * state.
     */
    fun reverseGeocode(location: LatLng?): Observable<Triple<GeocodingInfo?, Throwable?, LatLng?>> {
        return if (location != null) {
            mapManager.remoteSource.apiService.geocode(location.latitude, location.longitude).map {
                Optional.fromNullable(it.data)
            }.map(
                CenterLocationMapper(location)
            ).onErrorResumeNext(ErrorResultMapper(location))
        } else {
            Observable.just(Triple(null, null, location))
        }
    }

    enum class Action {
        Back, Done
    }

    /**
     * position is the geocoded info's latLng and requestPosition is the map centre sent for it;
     * both feed the reuse checks on new centres.
     */
    class CenterState(
        val info: GeocodingInfo,
        val position: LatLng,
        val requestPosition: LatLng
    )

}
