/*
 * Hosts a SupportMapFragment with a MapCarView laid over it, and drives both from MapManager
 * streams and LiveData. The map arrives later through FragmentCallback into onMapReady, which
 * wraps it, configures it, sets MapState.Ready and starts a 200 ms projection poll. Until then map
 * is null, and each handler that needs it returns without effect. Location events go through
 * updateDriverLocation, which shows the map, moves the cars, may ask for a recentre and passes a
 * pending tap to its handler. ShopMapCallbacks turn camera idle and move events into auto-centre
 * toggles and a new distance threshold.
 */
package app.map.car

import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.activity.support.BaseActivity
import app.booking.map.TapHandler
import app.booking.map.TripDataDriver as TripData
import app.cache.LocalDataSource
import app.call.BooleanConsumer
import app.call.LatLngExtractor
import app.call.LocationDistanceFilter
import app.call.LocationTimestampMapper
import app.call.MapEqualityComparator
import app.call.MapGateway
import app.call.MapManager
import app.call.PairMapper
import app.call.ReadyStateFilter
import app.call.ReleaseAction
import app.call.StateConsumer
import app.call.StoreSaveConsumer
import app.call.TimedLocationMapper
import app.data.model.ServiceInfo
import app.data.model.CommandParser.TripState
import app.droplocation.ui.DropLocationView
import app.resources.Dimens
import app.resources.LayoutResources
import app.resources.RawIds
import app.resources.ViewIds
import app.trip.rx.Logger2
import app.trip.rx.PairCombiner
import app.trip.rx.TripleFactory
import app.trip.rx.ValuePair
import com.bumptech.glide.RequestManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.common.base.Optional
import com.jakewharton.rxbinding3.view.layoutChanges
import g0.h.a.c.i.n.e_2
import maps.api.internal.k
import maps.api.internal.p
import g0.h.d.m.f0.a.a1
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import vn.fenradex.android.data.RemoteDataSource
import vn.fenradex.android.ui.app.AppConfiguration
import vn.fenradex.android.ui.app.AppInitializer
import vn.fenradex.android.ui.app.AppType
import vn.fenradex.android.util.AndroidLifecycleScopeProvider
import vn.fenradex.android.util.autoDisposable
import vn.fenradex.android.util.subscribeSafe

class GoogleMapFragment:SupportMapFragment(), AndroidLifecycleScopeProvider.ScopedOwner, MapCarHost{
  /**
   * Used in log lines and returned as the lifecycle scope name from getScopeName.
   */
  private val tag = "GoogleMapFragment"
  companion object {
    private var sharedZoom: Float? = null
    fun setSharedZoom(zoom: Float?) {
      sharedZoom = zoom
    }
    var zoom: Float = 5f
    private val REFRESH_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10)

    /** Metres that 7 screen pixels span at the last idle camera (at least 5): shorter moves count as none. */
    @JvmField val zoomHolder = java.util.concurrent.atomic.AtomicReference(5f)

    /**
     * Reads the value written by updateDistanceThreshold on each camera idle; before the first
     * idle it returns the initial 5.
     */
    @JvmStatic fun distanceThreshold(): Float = zoomHolder.get()

    /** Measures the threshold around the centre of the visible region, as the camera settles. */
    fun updateDistanceThreshold(map: GoogleMapWrapper) {
      // A null projection or visible region returns early and keeps the previous threshold.
      val projection = map.projection ?: return
      val center = projection.visibleRegion?.latLngBounds?.center ?: return
      val point = projection.toScreenLocation(center)
      // Takes the point 7 px left of the centre back to a LatLng. If those 7 px span 3 m the
      // threshold becomes 5; if they span 12 m it becomes 12.
      val next = projection.fromScreenLocation(android.graphics.Point(point.x - 7, point.y))
      zoomHolder.set(Math.max(app.trip.rx.DistanceCalculator.distance(next, center), 5f))
    }
  }

  /**
   * Gets the camera zoom from onMapReady and from every setAutoCenter call.
   */
  override val mapZoom: i0.d.z.BehaviorSubject<Float> by lazy { i0.d.z.BehaviorSubject.c(15f) }
  /**
   * Fed every 200 ms by the poll started in onMapReady, and again on each setAutoCenter call.
   */
  override val projection: i0.d.z.BehaviorSubject<Projection> by lazy { i0.d.z.BehaviorSubject<Projection>() }
  lateinit var mapManager: MapManager
  lateinit var initializer: AppInitializer
  lateinit var appConfig: AppConfiguration
  lateinit var workManagerOp: Optional<MapGateway>
  lateinit var remoteSource: RemoteDataSource
  lateinit var tracker: LocalDataSource
  override lateinit var logger: Logger2
  override lateinit var requestManager: g0.e.a.l
  /**
   * Null until onMapReady and again after onDestroyView; every use goes through a null check, so
   * events that come earlier are dropped.
   */
  private var map: GoogleMapWrapper? = null
  private var zoomDisposable: Disposable? = null
  /**
   * Only written from the activity's pointerDownSubject, and only for AppType.Driver; it starts as
   * true.
   */
  private var cameraSettled = true
  private var polylineView:MapCarView? = null
  /**
   * False while the camera is moving and true again once it is idle, as set by ShopMapCallbacks.
   */
  private var autoCenterEnabled = true
  /**
   * Starts at 0, so the first recentre check passes the 10 s gap at once.
   */
  private var lastCameraMoveAt = 0L

  /**
   * Called on every camera move event, so it also republishes the projection and zoom often while
   * the map is dragged.
   */
  private fun setAutoCenter(yes: Boolean) {
    this.autoCenterEnabled = yes
    this.map?.let {
      this.projection.onNext(it.projection)
      this.mapZoom.onNext(it.origin.cameraPosition.zoom)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    a1.a(this)
    // mapManager must already be set here; reading an unset lateinit property throws. The
    // predicate drops a repeat of the same Long, so one value clears the markers once.
    this.mapManager.clearDriverMarkersSubject
      .distinctUntilChanged(LongEqualityPredicate)
      .observeOn(AndroidSchedulers.mainThread())
      .autoDisposable(this)
      .subscribeSafe(Consumer<Long> {
        Log.d("MAP-CAR", it.toString())
        polylineView?.clearDriverMarkers()
      })
    this.logger.logDebug("GoogleMap", "[GoogleMapFragment][onAttach]")
    this.logger.logDebug("OPTIMIZE", "[GoogleMapFragment][onAttach] mapFragment = ${this.hashCode()}")
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val group = inflater.inflate(LayoutResources.google_map_fragment, container, false) as ViewGroup
    val base = super.onCreateView(inflater, container, savedInstanceState)
    val polyline = MapCarView(group.context, this)
    polyline.id = ViewIds.polyline_view
    group.findViewById<FrameLayout>(ViewIds.mapFragmentContent).addView(base, 0)
    group.addView(polyline, FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.MATCH_PARENT,
      FrameLayout.LayoutParams.MATCH_PARENT
    ))
    this.polylineView = polyline
    return group
  }

  override fun onDestroyView() {
    this.logger.logDebug("GoogleMap", "[GoogleMapFragment][onDestroyView]")

    this.mapManager.setMapState(MapState.None)
    this.map?.clear()
    this.map = null
    super.onDestroyView()
  }

  override fun onPause() {
    this.logger.logDebug("OPTIMIZE", "[GoogleMapFragment][onPause] mapFragment = ${this.hashCode()}")
    // Observers are removed here and added again in onResume. They are active only while the
    // fragment is resumed, and resuming again does not stack them.
    mapManager.locationEnabled.removeObservers(this)
    mapManager.eventData.removeObservers(this)
    mapManager.driverLocationData.removeObservers(this)
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    mapManager.locationEnabled.observe(this) { enabled ->
      map?.let {
        try {

          val newEnabled = enabled == true

          // a is called only when d() differs from the wanted flag, so a repeated LiveData value
          // writes nothing. Any Throwable is logged and dropped.
          if (it.origin.d() != newEnabled) {
            it.origin.a(newEnabled)
          }
        } catch (t: Throwable) {
          Log.w(tag, "[GoogleMapFragment][onResume] could not apply location enabled = $enabled", t)

        }
      }
    }
    // Passes each event to updateDriverLocation; the same method is also called from
    // onViewCreated, layout changes and onMapReady.
    mapManager.eventData.observe(this, ::updateDriverLocation)
    mapManager.driverLocationData.observe(this) {locations->
      polylineView?.updateCars(locations, map?.origin,requestManager )
    }
    this.logger.logDebug("OPTIMIZE", "[GoogleMapFragment][onResume] mapFragment = ${this.hashCode()}")
  }

  /**
   * A null map or null data does nothing in the first block. The first location seen while the map
   * is hidden makes it visible and moves the camera to that spot at zoom 15.
   */
  private fun updateDriverLocation(data: ValuePair<LatLng, TapHandler>?) {
    map?.let { map->
      data?.first?.let { location ->
        if (!map.visible) {
          map.visible = true
          map.moveCamera(location, 15f)
        }
        if (appConfig.type == AppType.Driver) {
          view?.let {
            polylineView?.setCarsLocation(location)
          }
          // With moveAt = 0 and an event at 12 s outside the visible bounds, the check passes and
          // stamps 12 s. A later event outside the bounds at 18 s fails it, so a request goes out
          // at most once per 10 s.
          if (!cameraSettled && autoCenterEnabled && System.currentTimeMillis() - lastCameraMoveAt > REFRESH_TIMEOUT_MS) {
            if (!DropLocationView.isShowing()) {
              val visibleRegion = map.origin.projection.visibleRegion
              val bounds = visibleRegion?.latLngBounds
              if (bounds != null && !bounds.contains(location)) {
                lastCameraMoveAt = System.currentTimeMillis()
                mapManager.emitNoopOption()
              }
            }
          }
        }
      }

      view?.let {v->
        val handler = data?.second
        // A tap handler is used only once the view has a height. The layoutChanges stream in
        // onViewCreated calls this again, so a tap that came before layout is handled once sizes
        // exist. checked stops it being handled twice.
        if (data != null && handler != null && !handler.checked && v.height > 0) {
          if (handler.handleTap(map,v,data.first,mapManager)) handler.checked = true
          // A drawer clears the whole map (GoogleMapWrapper.clear), the cars too: they are added again.
          polylineView?.clearDriverMarkers()
          polylineView?.updateCars(mapManager.driverLocationData.value, map.origin, requestManager)
        }
      }
    }

  }
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // FragmentCallback holds the fragment weakly, so the pending map request does not keep a
    // destroyed fragment reachable.
    getMapAsync(FragmentCallback(this))
    // Map is still null here, so this call can only do work once the view exists. The pending tap
    // part runs again after onMapReady.
    updateDriverLocation(mapManager.eventData.value)
    workManagerOp.orNull()?.let { workManager ->
      if (appConfig.type == AppType.Driver) {
        val tripIds = workManager.mapController
          .observePrice()
          .map(TripIdMapper)
          .distinctUntilChanged()
        // combineLatest sends nothing until both the id stream and the service list have each sent
        // at least once.
        val routeNames = Observable.combineLatest(
          tripIds,
          remoteSource.observeTransportServices(),
          PairCombiner.instance()
        )
          .map(RouteNameMapper)
          .distinctUntilChanged()
        Observable.combineLatest(
          workManager.observeMarkers().map(FirstValueMapper).distinctUntilChanged(),
          routeNames,
          PairCombiner.instance()
        )
          .observeOn(AndroidSchedulers.mainThread())
          .autoDisposable(this)
          .subscribeSafe(Consumer {
            val label = it.first.orNull()
            val routeName = it.second.orNull()

            // label "A" with route "R" shows "R"; label "A" with no route shows "A"; no label
            // shows nothing, whatever the route.
            val message = when {
              label == null -> null
              routeName == null -> label
              else -> routeName
            }
            this.polylineView?.setCarsMessage(message)
          })
      }
    }
    view.layoutChanges()
      .observeOn(AndroidSchedulers.mainThread())
      .autoDisposable(this)
      .subscribeSafe(Consumer {
        updateDriverLocation(mapManager.eventData.value)
      })
    this.logger.logDebug("GoogleMap", "[GoogleMapFragment][onViewCreated]")
    mapManager.locationProvider.resumeSubject.onNext(true)
    // Stays subscribed for the fragment's lifetime; disposing it releases the map manager
    Observable.never<Unit>()
      .doOnDispose(ReleaseAction(mapManager))
      .autoDisposable(this)
      .subscribeSafe()
    // Both event subjects must have sent once before search sends anything.
    val search = Observable.combineLatest(mapManager.eventSubject,mapManager.event2Subject, PairCombiner.instance())
      .map(PairMapper.instance)
    val controller = mapManager.workManagerOp.orNull()?.mapController
    val timeToUpdate = TimeUnit.SECONDS.toMillis(10)

    val locUpdater = mapManager
      .locationProvider
      .locationUpdates
      .i()
      .distinctUntilChanged(LocationDistanceFilter<Any, Any>(timeToUpdate, 10.0))
    // With a controller, each location is paired with its countdown. Without one, locations are
    // mapped alone by TimedLocationMapper.
    val timeBasedLoc = if (controller != null) {
      Observable.combineLatest(locUpdater, controller.observeCountDown(), PairCombiner.instance())
        .map(LocationTimestampMapper.instance)
    } else {
      locUpdater.map(TimedLocationMapper)
    }

    // Repeats of the same extracted position are dropped before pairing with search, so
    // StateConsumer gets new positions or new search values.
    Observable.combineLatest(
      timeBasedLoc.map(LatLngExtractor.instance()).distinctUntilChanged(),
      search,
      PairCombiner.instance()
    )
      .observeOn(AndroidSchedulers.mainThread())
      .autoDisposable(this)
      .subscribeSafe(StateConsumer<Any>(mapManager))

    // A single constant value, so only the map state and the provider state trigger the combine.
    // distinctUntilChanged passes on changes only.
    val refresher = Observable.just(true)
    Observable.combineLatest(
      mapManager.mapStateSubject,
      mapManager.locationProvider.providerState,
      refresher,
      TripleFactory.instance()
    )
      .map(ReadyStateFilter.INSTANCE)
      .distinctUntilChanged()
      .observeOn(AndroidSchedulers.mainThread())
      .autoDisposable(this)
      .subscribeSafe(BooleanConsumer<Any>(mapManager))
    // Repeats that MapEqualityComparator judges equal are dropped before StoreSaveConsumer sees
    // them.
    mapManager.driverLocationSubject
      .distinctUntilChanged(MapEqualityComparator.instance)
      .observeOn(AndroidSchedulers.mainThread())
      .autoDisposable(this)
      .subscribeSafe(StoreSaveConsumer<Any>(mapManager))
    if (appConfig.type == AppType.Driver) {
      (context as? BaseActivity)
        ?.pointerDownSubject
        ?.observeOn(AndroidSchedulers.mainThread())
        ?.autoDisposable(this)
        ?.subscribeSafe(Consumer {
          cameraSettled = it
        })
    }
  }

  private fun onMapReady(googleMap: GoogleMap?) {

    // The margin is the double edge margin, converted to pixels and cut to an Int.
    map = googleMap?.let { GoogleMapWrapper(it,logger,resources.getDimension(Dimens.base_margin_to_edge_double).toInt(), 0) }
    this.logger.logDebug("GoogleMap", "[GoogleMapFragment][onMapReady] map = ${googleMap?.hashCode() ?: 0}")
    if (googleMap != null) {
      val config = map!!
      val callbacks = ShopMapCallbacks(mapManager, config, this)
      googleMap.a(mapManager.locationEnabled.value == true)
      val uiSettings = googleMap.uiSettings
      uiSettings.a(false)
      // The remaining UI switches and listeners go straight to the map delegates
      try {
        val settingsDelegate = uiSettings.a as k
        settingsDelegate.b(7, settingsDelegate.d().also { e_2.a(it, false) })
        settingsDelegate.b(3, settingsDelegate.d().also { e_2.a(it, false) })
        settingsDelegate.b(18, settingsDelegate.d().also { e_2.a(it, false) })
        settingsDelegate.b(16, settingsDelegate.d().also { e_2.a(it, false) })
        settingsDelegate.b(20, settingsDelegate.d().also { e_2.a(it, false) })
        val mapDelegate = googleMap.a as p
        mapDelegate.a(g0.h.a.c.k.o(callbacks))
        mapDelegate.a(g0.h.a.c.k.m(callbacks))
        mapDelegate.a(g0.h.a.c.k.n(callbacks))
      } catch (error: RemoteException) {
        throw RuntimeRemoteException(error)
      }
      val styler = MapStyleOptions.loadRawResourceStyle(context, RawIds.style_json)
      try {
        val mapDelegate = googleMap.a as p
        val styleReply = mapDelegate.a(91, mapDelegate.d().also { e_2.a(it, styler) })
        // Each reply parcel is read and then recycled before the next call.
        e_2.a(styleReply)
        styleReply.recycle()
        mapDelegate.b(41, mapDelegate.d().also { e_2.a(it, false) })
        val indoorReply = mapDelegate.a(20, mapDelegate.d().also { e_2.a(it, false) })
        e_2.a(indoorReply)
        indoorReply.recycle()
      } catch (error: RemoteException) {
        throw RuntimeRemoteException(error)
      }
      // Ready is set only after all setup calls have returned. Cars and the pending event are then
      // run again, because earlier calls happened while map was null.
      mapManager.setMapState(MapState.Ready)
      mapZoom.onNext(googleMap.cameraPosition.zoom)
      polylineView?.updateCars(mapManager.driverLocationData.value, googleMap,requestManager)
      updateDriverLocation(mapManager.eventData.value)
    } else {
      mapManager.setMapState(MapState.None)
    }
    // A second onMapReady disposes the old poller first, so two 200 ms timers never run side by
    // side.
    val oldDisposable = zoomDisposable
    if (oldDisposable != null && !oldDisposable.isDisposed) {
      oldDisposable.dispose()
    }
    zoomDisposable = Observable.interval(200L, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .autoDisposable(this)
      .subscribeSafe(Consumer {
        map?.let {
          // Ticks before the wrapper has a projection are skipped.
          val p = it.projection ?: return@Consumer
          projection.onNext(p)
        }
      })
  }

  override fun getScopeName(): String {
    return tag
  }

  override fun onDetach() {
    this.logger.logDebug("GoogleMap", "[GoogleMapFragment][onDetach]")
    this.logger.logDebug("OPTIMIZE", "[GoogleMapFragment][onDetach] mapFragment = ${this.hashCode()}")
    super.onDetach()
  }
  /**
   * Holds the fragment weakly; if the fragment is gone when the map arrives, the callback does
   * nothing.
   */
  class FragmentCallback(fragment: GoogleMapFragment) : OnMapReadyCallback {
    val fragmentRef = WeakReference(fragment)

    override fun onMapReady(googleMap: GoogleMap) {
      fragmentRef.get()?.onMapReady(googleMap)
    }
  }
  /**
   * All three references are weak, so registering this with the map does not keep the manager,
   * wrapper or fragment reachable. Each callback does nothing for a reference that has been
   * cleared.
   */
  class ShopMapCallbacks(mapManager: MapManager, map: GoogleMapWrapper, fragment: GoogleMapFragment)
    : GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener{
    val mapManagerRef = WeakReference(mapManager)
    val mapRef = WeakReference(map)
    val fragmentRef = WeakReference(fragment)

    /**
     * On idle, the distance threshold is measured again, the manager is set to Idle and
     * auto-centring is turned back on.
     */
    override fun onCameraIdle() {
      mapRef.get()?.let { updateDistanceThreshold(it) }
      mapManagerRef.get()?.setState(app.booking.map.MovementState.Idle)
      fragmentRef.get()?.setAutoCenter(true)
    }

    /**
     * Any start of movement, whatever the reason code, sets Moving and turns auto-centring off.
     */
    override fun onCameraMoveStarted(reason: Int) {
      mapManagerRef.get()?.setState(app.booking.map.MovementState.Moving)
      fragmentRef.get()?.setAutoCenter(false)
    }

    override fun onCameraMove() {
      fragmentRef.get()?.setAutoCenter(false)
    }
  }
  object LongEqualityPredicate : BiPredicate<Long, Long> {
    override fun test(t1: Long, t2: Long): Boolean {
      // Kotlin == on Long compares values, so equal ids count as the same even when boxed
      // separately.
      return t1 == t2
    }
  }

   /**
    * A null first value becomes Optional.absent().
    */
   object FirstValueMapper : Function<ValuePair<String, *>, Optional<String>> {
    override fun apply(entry: ValuePair<String, *>): Optional<String> {
      return Optional.fromNullable(entry.first)
    }
  }

  object TripIdMapper : Function<TripData, Optional<Long>> {
    override fun apply(trip: TripData): Optional<Long> {
      // Yields a value only when the vehicle state is both isAfter DriverAccepted and isBefore
      // FinishedTrip. A null vehicle or state counts as false and gives absent.
      val tripId: Long? = trip.takeIf {
        val state = it.vehicle?.currentState
        val isBeforeFinished = state?.isBefore(TripState.FinishedTrip.code) ?: false
        val isAfterDriverAccepted = state?.isAfter(TripState.DriverAccepted.code) ?: false
        isBeforeFinished && isAfterDriverAccepted
      }?.driver?.info?.service?.let {
        it.toLong()
      }
      return Optional.fromNullable(tripId)
    }
  }

  /**
   * With id 4 and services with ids 2 and 4, this returns the name of the id 4 entry. An absent
   * id, an empty list or no match gives absent.
   */
  object RouteNameMapper : Function<ValuePair<Optional<Long>, List<ServiceInfo>>, Optional<String>> {
    override fun apply(data: ValuePair<Optional<Long>, List<ServiceInfo>>): Optional<String> {
      val tripId = data.first.orNull()
      val name = tripId?.let {
        data.second.firstOrNull { route ->
          route.transportOrServiceId?.toLong() == tripId
        }?.name
      }
      return Optional.fromNullable(name)
    }
  }

}
