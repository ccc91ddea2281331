/*
 * Draws the driver cars as icons on top of a map and animates each one from its previous position
 * to its new one. Car data arrives through BehaviorSubjects, which onAttachedToWindow combines
 * before calling updateCarsOnMap; that method diffs the markers into carsMap and records where
 * each animation segment starts and ends. Redraw ticks and map projection changes drive
 * updateCarsUi, which turns each CarInfo into a screen-space CarUI and keeps one Glide IconTarget
 * per icon URL; onDraw then paints them. carsMap is guarded by synchronized(carsMap), while carsUI
 * and iconTarget are guarded by locker. parent must be set before the view is attached.
 */
@file:Suppress("DEPRECATION_ERROR") // autoDisposable: an error-level deprecation in AutoDispose 1.4
package vn.fenradex.android.ui.fragment.map

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng
import com.google.common.base.Optional
import com.uber.autodispose.android.autoDisposable

import io.helpers.strings.toIconUrl
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

import vn.fenradex.android.R
import app.trip.rx.DistanceCalculator
import app.trip.rx.PairCombiner
import app.booking.map.MapMarkerInfo
import app.map.car.MapCarHost
import app.map.car.MapCarView

class OverlayMapViewCars :
    View {
    companion object {
        /**
         * Key under which the own car is stored in carsMap, and the title every MyCarData reports;
         * it is created once and shared by all instances of this view.
         */
        val myCarId: String by lazy { "OverlayMapViewCars_${UUID.randomUUID()}" }

        fun toRadians(degrees: Double): Double = degrees * PI / 180.0

        /**
         * Initial bearing in degrees from [from] to [to].
         */
        fun bearing(from: LatLng, to: LatLng): Double {
            // Uses the forward-azimuth formula with y = cos φ2·sin Δλ and x = sin φ2·cos φ1 − cos
            // Δλ·cos φ2·sin φ1. For example, going from (0,0) to (0,1) gives y > 0 and x = 0,
            // which is 90°, meaning due east.
            val lat1 = toRadians(from.latitude)
            val lng1 = toRadians(from.longitude)
            val lat2 = toRadians(to.latitude)
            val dLng = toRadians(to.longitude) - lng1
            val y = cos(lat2) * sin(dLng)
            val x = sin(lat2) * cos(lat1) - cos(dLng) * (cos(lat2) * sin(lat1))
            // atan2 yields a value between −180 and 180 degrees that is not normalized to 0..360;
            // callers add 180 to it.
            return atan2(y, x) * 180.0 / PI
        }

        /** Whether some car of [view] still moves toward its target (the redraw ticks go on). */
        @JvmStatic fun hasIncorrectCar(view: OverlayMapViewCars): Boolean = view.hasCarIncorrectValue()
    }

    /**
     * Marker for the own car, built from the latest location and icon URL. id and isMine are the
     * same in every instance, so equality in practice depends on location and icon;
     * distinctUntilChanged in onAttachedToWindow relies on this.
     */
    class MyCarData(private val location: LatLng, private val driverIcon: String) : MapMarkerInfo {
        val id: String = myCarId
        val isMine: Boolean = true

        override fun getPosition(): LatLng = location

        override fun getTitle(): String = id

        /**
         * The snippet carries the icon URL, and updateCarsOnMap reads it as the car's icon.
         */
        override fun getSnippet(): String = driverIcon

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as MyCarData

            if (location != other.location) return false
            if (driverIcon != other.driverIcon) return false
            if (id != other.id) return false
            if (isMine != other.isMine) return false

            return true
        }

        override fun hashCode(): Int {
            var result = location.hashCode()
            result = 31 * result + driverIcon.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + isMine.hashCode()
            return result
        }

        override fun toString(): String = "MyCarData(location=$location, isMine=$isMine)"
    }

    /**
     * Per-car animation state. locationEnd is the target, startLocation is where the current
     * segment began, currentLocation is the interpolated position, and updatedAt is when the
     * target last changed. A rotation is null while no heading is known. present marks the cars
     * found in the latest update. updateCarsOnMap and CarUI.refresh both read and write these
     * fields, and both do so inside synchronized(carsMap).
     */
    private class CarInfo(
        var targetRotation: Float?,
        var startRotation: Float?,
        var currentRotation: Float?,
        var locationEnd: LatLng,
        var startLocation: LatLng?,
        var currentLocation: LatLng?,
        var updatedAt: Long,
        var icon: String,
        var present: Boolean = true
    )

    /**
     * Must be assigned through setParent before onAttachedToWindow runs, because that method reads
     * parent.projection and parent.mapZoom straight away.
     */
    lateinit var parent: MapCarHost

    /** MapCarView hands over its host map (see MapCarHost). */
    fun setParent(host: MapCarView.ParentHost) {
        // The host passed in must also be a MapCarHost, otherwise the cast throws
        // ClassCastException.
        parent = host as MapCarHost
    }

    private val MapCarHost.zoom get() = mapZoom
    /**
     * Despite its name, map is the Glide RequestManager that the icons are loaded with.
     */
    private val MapCarHost.map get() = requestManager

    /**
     * Zoom level last applied while the view was visible. It is written on the computation thread
     * and read in onDraw to scale the icons.
     */
    private var zoom: Float = 0f

    /**
     * Screen-space snapshot of one car for onDraw. active is cleared at the start of each
     * updateCarsUi pass and set again by refresh, so any car no longer in carsMap gets swept out.
     */
    private class CarUI {
        var point: Point? = null
        var iconId: String? = null
        var rotation: Float = 0f

        var active: Boolean = true

        fun refresh(time: Long, data: CarInfo, projection: Projection) {
            val startLocation = data.startLocation
            val currentLocation = data.currentLocation
            // Time since the target last changed; a full segment lasts 1500 ms from updatedAt.
            val elapsed = time - data.updatedAt

            // The car has arrived, so the start is pinned to the end and the rotation snaps to the
            // target.
            if (currentLocation == data.locationEnd) {
                data.startLocation = data.locationEnd
                data.targetRotation?.let {
                    data.startRotation = it
                    data.currentRotation = it
                }
            } else if (startLocation != null && currentLocation != null) {
                // Segments shorter than 1 distance unit, or with the start already at the end,
                // skip the animation and jump straight to locationEnd in the else branch.
                if (!(DistanceCalculator.distance(startLocation, data.locationEnd) < 1f) && startLocation != data.locationEnd) {
                    if (elapsed > 0) {
                        // Move the car from its start to its end location over 1500 ms
                        val t = min(1f, elapsed.toFloat() / 1500L)
                        // Linear interpolation of latitude and longitude. For example, start lat
                        // 10.000, end lat 10.002 and elapsed 750 ms give t = 0.5, so the latitude
                        // becomes 10.001.
                        val location = LatLng(
                            (data.locationEnd.latitude - startLocation.latitude) * t + startLocation.latitude,
                            (data.locationEnd.longitude - startLocation.longitude) * t + startLocation.longitude
                        )
                        data.currentLocation = location

                        data.targetRotation?.let {
                            val startRot = data.startRotation ?: 0f
                            // The rotation is interpolated with the same t; for example, start 0
                            // and target 90 at t = 0.5 give 45.
                            data.currentRotation = (it - startRot) * t + startRot
                        }
                        // At the end of the segment the start moves to the reached point, so the
                        // next refresh snaps to locationEnd through one of the other branches.
                        if (t == 1f) {
                            data.startLocation = location
                            data.targetRotation?.let { data.startRotation = it }
                        }
                    }
                } else {
                    data.currentLocation = data.locationEnd
                    data.targetRotation?.let {
                        data.startRotation = it
                        data.currentRotation = it
                    }
                }
            } else {
                // The car has no start or current position yet, as with a newly added car, so it
                // appears directly at its target without animation.
                data.currentLocation = data.locationEnd
                data.startLocation = data.locationEnd
                data.targetRotation?.let {
                    data.startRotation = it
                    data.currentRotation = it
                }
            }
            // The point is projected again on every pass so that the icon follows panning and
            // zooming even when the car itself is not moving.
            point = projection.toScreenLocation(data.currentLocation)
            active = true
            iconId = data.icon
            // When no rotation is known, the previous screen rotation is kept.
            data.currentRotation?.let { rotation = it }
        }

        override fun toString(): String = "CarUI(point=$point, rotate=$rotation)"
    }

    private class IconTarget(view: OverlayMapViewCars) : CustomViewTarget<OverlayMapViewCars, Drawable>(view) {
        var drawable: Drawable? = null
        var width = 0
        var height = 0

        var loading: Boolean = false

        @Synchronized
        fun clearRequest(manager: RequestManager) {
            loading = false
            drawable = null
            width = 0
            height = 0
            manager.clear(this)
        }

        @Synchronized
        fun applyDrawable(resource: Drawable) {
            val cars = view ?: return
            // Fits the icon inside an iconSize square while keeping its aspect ratio. For example,
            // with iconSize 96 and a 48×64 image, s3 = min(2, 1.5) = 1.5, giving 72×96.
            val s3 = min(
                cars.iconSize.toFloat() / resource.intrinsicWidth,
                cars.iconSize.toFloat() / resource.intrinsicHeight
            )
            loading = false
            width = (resource.intrinsicWidth * s3).toInt()
            height = (resource.intrinsicHeight * s3).toInt()
            drawable = resource
            // The bounds sit at the origin because onDraw translates the canvas to the car's
            // position.
            resource.setBounds(0, 0, width, height)
            // Requests a redraw now that the icon can be painted.
            cars.invalidateDelayed(null)
        }

        @Synchronized
        fun loadIcon(manager: RequestManager, url: String) {
            // Starts at most one request per target. After a failure or clear, loading is false
            // again, so a later onDraw pass can retry.
            if (!loading && drawable == null) {
                loading = true

                view?.parent?.logger?.logDebug("MapOverlayView", "[Cars][IconTarget][loadImage] url = $url")
                manager
                    .load(url)
                    .into(this)
            }
        }

        @Synchronized
        override fun onLoadFailed(errorDrawable: Drawable?) {
            loading = false
            drawable = null
            view?.invalidateDelayed()
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            applyDrawable(resource)
        }

        @Synchronized
        override fun onResourceCleared(placeholder: Drawable?) {
            loading = false
            drawable = null
            view?.invalidateDelayed()
        }
    }

    /**
     * Being BehaviorSubjects, these hold the latest values, so the subscriptions made again on
     * reattach start from the current state. The absent defaults let combineLatest emit before any
     * real value arrives.
     */
    private val myCarLocationSubject: BehaviorSubject<Optional<LatLng>> by lazy {
        BehaviorSubject.createDefault(Optional.absent<LatLng>())
    }

    private val myCarIconSubject: BehaviorSubject<Optional<String>> by lazy {
        BehaviorSubject.createDefault(Optional.absent<String>())
    }

    private val carsOnMapSubject: BehaviorSubject<Optional<Map<String, MapMarkerInfo>>> by lazy {
        BehaviorSubject.createDefault(Optional.absent<Map<String, MapMarkerInfo>>())
    }

    /**
     * This subject has no default, so visibility stays as it is until the first updateCarsOnMap
     * call.
     */
    private val visibilitySubject: BehaviorSubject<Int> by lazy { BehaviorSubject.create<Int>() }

    /**
     * Animation state keyed by car id; the map itself also serves as the monitor for its own
     * synchronization.
     */
    private val carsMap: HashMap<String, CarInfo> by lazy { hashMapOf<String, CarInfo>() }

    /**
     * True while any car has no current position yet or is more than 1 unit from its target; this
     * keeps the 16 ms redraw ticks running.
     */
    private fun hasCarIncorrectValue(): Boolean = synchronized(carsMap) {
        carsMap.any { car ->
            car.value.currentLocation?.let { current ->
                DistanceCalculator.distance(current, car.value.locationEnd) > 1f
            } ?: true
        }
    }

    private fun observeIncorrectCars(): Observable<Boolean> = carsMapNotify.map { hasCarIncorrectValue() }

    /**
     * Starts with a Unit value so that observeIncorrectCars evaluates right away on subscription.
     */
    private val carsMapNotify: BehaviorSubject<Unit> by lazy { BehaviorSubject.createDefault(Unit) }

    /**
     * Fair lock guarding carsUI and iconTarget across onDraw, updateCarsUi and the cleanup on
     * detach.
     */
    private val locker: ReentrantLock by lazy { ReentrantLock(true) }

    private val carsUI: HashMap<String, CarUI> by lazy { hashMapOf<String, CarUI>() }

    /**
     * Keyed by icon URL, so cars with the same icon share one drawable.
     */
    private val iconTarget: HashMap<String, IconTarget> by lazy { hashMapOf<String, IconTarget>() }

    private val iconSize: Int by lazy {
        resources.getDimension(R.dimen.map_driver_icon_size).toInt()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The own car is built only when both a location and an icon are present. Together with
        // the other cars it is handed to updateCarsOnMap on the computation thread.
        Observable.combineLatest(
            Observable.combineLatest(myCarIconSubject, myCarLocationSubject, PairCombiner.create())
                .map { pair ->
                    val location = pair.second.orNull()
                    val icon = pair.first.orNull()
                    if (location != null && icon != null) {
                        Optional.of<MapMarkerInfo>(MyCarData(location, icon))
                    } else {
                        Optional.absent<MapMarkerInfo>()
                    }
                }
                .distinctUntilChanged(),
            carsOnMapSubject,
            PairCombiner.create()
        )
            .observeOn(Schedulers.computation())
            .autoDisposable(this)
            .subscribe { updateCarsOnMap(it.first.orNull(), it.second.orNull()) }

        // Visibility changes are applied on the main thread, and doFinally hides the view once the
        // subscription is disposed on detach.
        visibilitySubject
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { visibility = GONE }
            .autoDisposable(this)
            .subscribe { visibility = it }

        // While visible and some car is still moving, keep refreshing the cars UI
        val redrawTicks = visibilitySubject
            .map { it == VISIBLE }
            .distinctUntilChanged()
            .switchMap { visible ->
                if (visible) {
                    // switchMap cancels the interval once every car has arrived and starts it
                    // again when a later notify reports a moving car.
                    observeIncorrectCars()
                        .distinctUntilChanged()
                        .switchMap { incorrect ->
                            if (incorrect) Observable.interval(16, TimeUnit.MILLISECONDS) else Observable.empty<Long>()
                        }
                } else {
                    Observable.empty<Long>()
                }
            }
        // Projections whose visible bounds equal the previous ones are dropped, so repeats do not
        // trigger a UI pass.
        val projectionChanges = parent.projection
            .distinctUntilChanged { left, right ->
                left.visibleRegion.latLngBounds == right.visibleRegion.latLngBounds
            }
        // Merging in just(0L) lets combineLatest emit as soon as the first projection arrives,
        // even without ticks. Each pair triggers updateCarsUi with the latest projection.
        Observable.combineLatest(
            Observable.merge(redrawTicks, Observable.just(0L)),
            projectionChanges,
            PairCombiner.create()
        )
            .observeOn(Schedulers.computation())
            .autoDisposable(this)
            .subscribe { updateCarsUi(it.second) }

        val zoomChanges = parent.zoom.distinctUntilChanged()
        // Zoom is tracked only while the view is visible, and the filter skips values equal to the
        // zoom already applied.
        Observable.combineLatest(
            visibilitySubject.map { it == VISIBLE }.distinctUntilChanged(),
            zoomChanges,
            PairCombiner.create()
        )
            .filter { it.first && zoom != it.second }
            .observeOn(Schedulers.computation())
            .autoDisposable(this)
            .subscribe {
                zoom = it.second
                invalidateDelayed(null)
            }

        // Release all icon requests when the view is detached
        Observable.never<Unit>()
            .doFinally {
                // Observable.never emits nothing, so the only effect is this doFinally running at
                // disposal on detach. The lock keeps onDraw and updateCarsUi away from iconTarget
                // while it is cleared.
                locker.lock()
                try {
                    for (target in iconTarget) {
                        target.value.clearRequest(parent.map)
                    }
                    iconTarget.clear()
                } finally {
                    locker.unlock()
                }
            }
            .autoDisposable(this)
            .subscribe()
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) {
            return
        }

        // The view has no size yet, so drawing is retried after 250 ms.
        if (width * height == 0) {
            postInvalidateDelayed(250)
            return
        }


        // The lock is held for the whole draw; during that time updateCarsUi's tryLock fails and
        // that pass is skipped.
        locker.lock()
        if (carsUI.isNotEmpty()) {
            val minScale = 0.2f
            val maxZoom = 15f
            val zoomRatio = zoom / maxZoom
            // The scale is the squared zoom ratio, clamped below at 0.2. For example, zoom 12
            // gives 0.8² = 0.64, zoom 3 gives 0.04, which is raised to 0.2, and zoom 15 or above
            // gives 1.
            val scale = if (zoomRatio < 1f) max(minScale, zoomRatio * zoomRatio) else 1f

            for (carUI in carsUI) {
                val id = carUI.value.iconId
                val it = if (id != null) iconTarget[id] else null
                val point = carUI.value.point
                val rotation = carUI.value.rotation
                val drawable = it?.drawable

                if (point != null && it != null && drawable != null) {
                    val width = it.width
                    val height = it.height

                    val pivotX = width / 2f
                    val pivotY = height / 2f
                    val x = point.x.toFloat() - pivotX
                    val y = point.y.toFloat() - pivotY
                    // Skips icons whose unscaled box lies entirely outside the view.
                    val needDraw = (x + width) > 0 && (y + height) > 0 && x < getWidth() && y < getHeight()
                    if (needDraw) {
                        val saveCount = canvas.save()
                        canvas.translate(x, y)
                        // Rotates and then scales about the icon's center, so the car stays
                        // centered on its projected point.
                        canvas.rotate(rotation, pivotX, pivotY)

                        canvas.scale(scale, scale, pivotX, pivotY)
                        drawable.draw(canvas)
                        canvas.restoreToCount(saveCount)
                    }
                } else if (point != null && it?.loading != true) {
                    if (it != null && id != null) {
                        it.loadIcon(parent.map, id)
                    } else if (id != null) {
                        val iconTarget = IconTarget(this)
                        iconTarget.loadIcon(parent.map, id)
                        this@OverlayMapViewCars.iconTarget[id] = iconTarget
                    }
                }


            }
        }

        locker.unlock()
    }

    /** The own car's position and icon under the names MapCarView calls them by. */
    fun setLocation(location: LatLng?) = updateMyCarLocation(location)

    fun setMessage(icon: String?) = updateMyCarIcon(icon)

    fun updateMyCarIcon(icon: String?) {
        // The icon is converted with toIconUrl and pushed only when the result differs from the
        // current value, so repeated calls do not re-emit.
        val iconUrl = toIconUrl(icon)
        if (iconUrl != myCarIconSubject.value?.orNull()) {
            myCarIconSubject.onNext(Optional.fromNullable(iconUrl))
        }
    }

    fun updateMyCarLocation(location: LatLng?) {
        // A null location pushes absent, which removes the own car on the next updateCarsOnMap.
        if (location != myCarLocationSubject.value?.orNull()) {
            myCarLocationSubject.onNext(Optional.fromNullable(location))
        }
    }


    /**
     * Both branches post the invalidation, so this can be called from the computation thread and
     * from Glide callbacks.
     */
    fun invalidateDelayed(delay: Long? = null) {
        if (delay != null) {
            postInvalidateDelayed(delay)
        } else {
            postInvalidate()
        }
    }

    /**
     * Update cars which we see on map
     *
     * @param myCar car to show as main object
     * @param data map of other cars.
     */

    fun updateCarsOnMap(
        myCar: MapMarkerInfo?,
        data: Map<String, MapMarkerInfo>?
    ) {
        parent.logger.logDebug("MapOverlayView", "[Cars][updateCarsOnMapData] myCar = $myCar")


        // hasCars decides the visibility that is pushed at the end of this method.
        val hasOtherCars = (data?.size ?: 0) > 0
        val hasCars = myCar != null || hasOtherCars

        val currentTimeMillis = System.currentTimeMillis()


        synchronized(carsMap) {
            // Mark and sweep: every car is first marked absent, cars found in this update are
            // marked present again, and the rest are removed below.
            carsMap.forEach { it.value.present = false }

            if (myCar != null) {
                carsMap[myCarId]?.run {
                    present = true
                    icon = myCar.getSnippet()

                    // A new target restarts the animation from the current on-screen position, and
                    // updatedAt restarts the 1500 ms clock.
                    if (locationEnd != myCar.getPosition()) {
                        startLocation = currentLocation
                        locationEnd = myCar.getPosition()
                        updatedAt = currentTimeMillis
                        // bearing(end, current) + 180 gives the heading from the current position
                        // toward the end. For example, a car directly south of its target gets 180
                        // + 180 = 360, meaning it points north.
                        targetRotation =
                            if (currentLocation != null && currentLocation != locationEnd) {
                                bearing(
                                    locationEnd,
                                    currentLocation!!
                                ).toFloat() + 180f
                            } else {
                                null
                            }

                        // The turn starts from the current rotation, or 0 if none was ever set. It
                        // is null when there is no heading, in which case refresh keeps the old
                        // rotation.
                        startRotation = if (targetRotation != null) {
                            currentRotation ?: 0f
                        } else {
                            null
                        }

                    }
                } ?: CarInfo(
                    targetRotation = null, startRotation = null, currentRotation = null,
                    currentLocation = null, startLocation = null,
                    updatedAt = currentTimeMillis,
                    locationEnd = myCar.getPosition(),
                    icon = myCar.getSnippet(),
                    present = true
                ).run { carsMap[myCarId] = this }
            }

            // Other cars go through the same update-or-create steps as the own car, keyed by their
            // ids from data.
            data?.forEach { (carId, car) ->
                carsMap[carId]?.run {
                    present = true
                    icon = car.getSnippet()

                    if (locationEnd != car.getPosition()) {
                        startLocation = currentLocation
                        locationEnd = car.getPosition()
                        updatedAt = currentTimeMillis
                        targetRotation =
                            if (currentLocation != null && currentLocation != locationEnd) {
                                bearing(
                                    locationEnd,
                                    currentLocation!!
                                ).toFloat() + 180f
                            } else {
                                null
                            }
                        startRotation = if (targetRotation != null) {
                            currentRotation ?: 0f
                        } else {
                            null
                        }

                    }
                } ?: CarInfo(
                    targetRotation = null, startRotation = null, currentRotation = null,
                    currentLocation = null, startLocation = null,
                    updatedAt = currentTimeMillis,
                    locationEnd = car.getPosition(),
                    icon = car.getSnippet(),
                    present = true
                ).run { carsMap[carId] = this }
            }
            // The filtered copy lets keys be removed without modifying carsMap while iterating
            // over it.
            carsMap.filterTo(mutableMapOf()) { it.value.present.not() }
                .forEach { carsMap.remove(it.key) }
        }
        // Notifying re-evaluates whether any car is moving, which starts or stops the redraw
        // ticks.
        carsMapNotify.onNext(Unit)
        visibilitySubject.onNext(if (hasCars) VISIBLE else GONE)
    }

    private fun updateCarsUi(projection: Projection) {
        // If onDraw or another pass holds the lock, this pass is skipped; the next tick or
        // projection change runs it again.
        if (!locker.tryLock()) {
            return
        }

        // One timestamp is used for all cars, so every car in a pass advances by the same elapsed
        // time.
        val start = System.currentTimeMillis()
        val iconsIds = hashSetOf<String>()
        synchronized(carsMap) {
            carsUI.forEach { it.value.active = false }
            carsMap.forEach { (carId, carInfo) ->
                val carUI = carsUI[carId] ?: CarUI().apply { carsUI[carId] = this }
                carUI.refresh(start, carInfo, projection)
                iconsIds.add(carInfo.icon)
            }
            carsUI.filterTo(mutableMapOf()) { !it.value.active }.forEach { carsUI.remove(it.key) }
        }
        // Releases the Glide targets for icons that no car uses any more.
        iconTarget.filterTo(mutableMapOf()) { it.key !in iconsIds }.forEach { (iconId, _) ->
            val oldIt = iconTarget.remove(iconId)
                ?: return@forEach

            oldIt.clearRequest(parent.map)
        }


        // Creates targets for newly seen icons and starts loading them.
        iconsIds.filter { it !in iconTarget }
            .forEach { iconId ->

                val newIt = IconTarget(this)
                    .also {
                        iconTarget[iconId] = it
                    }
                newIt.loadIcon(
                    parent.map,
                    iconId
                )
            }


        locker.unlock()

        // Lets the moving-car check run against the positions just advanced, so the ticks stop
        // once every car has arrived.
        carsMapNotify.onNext(Unit)
        postInvalidate()
    }

}
