/*
 * Drives the map home sheet. When its view attaches, it binds click, text, focus, touch and
 * sheet-state streams to the view's lifetime, and keeps the pick-up and drop-off fields, favorite
 * shortcuts, search results and map markers in step with a TripMapReducer. Reducer snapshots reach
 * updateData, which feeds BehaviorSubjects; these in turn drive fillInputs, the address search and
 * the nearest-favorites rows. Clicks and code-raised events go through one throttled, gated stream
 * into handleEvent, which runs a 300 ms show or hide animation and then setSearchMode. The
 * companion id lists decide which content children fade or hide in each mode, and every animation
 * reads initialTranslateY, which only a(view) sets.
 */
@file:Suppress("DEPRECATION_ERROR") // autoDisposable: an error-level deprecation in AutoDispose 1.4
package app.map.home

import android.animation.ValueAnimator
import android.graphics.RectF
import android.location.Location
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.common.base.Optional
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.editorActions
import com.jakewharton.rxbinding3.widget.textChanges
import com.uber.autodispose.android.ViewScopeProvider
import com.uber.autodispose.autoDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.supercharge.shimmerlayout.ShimmerLayout
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import vn.fenradex.android.R
import app.trip.rx.Logger2
import app.trip.rx.MainNavigator
import app.trip.rx.PairCombiner
import app.trip.rx.QuintupleFactory
import app.trip.rx.Triple
import app.trip.rx.TripleFactory
import app.trip.rx.ValuePair
import app.location.ValueAnimatorObservable
import app.qrcode.QrScanDialog
import vn.fenradex.android.data.RemoteDataSource
import app.call.ErrorDispatcher
import app.call.MapManager
import app.call.UserManager
import vn.fenradex.android.manager.map.MapSelection
import app.booking.map.MarkerBuilder
import app.booking.map.ShapeCallback
import app.data.model2.GeocodingInfo
import e.a.a.d.requests.SavedPlace
import app.data.model.ServiceMode
import app.activity.support.BaseActivity
import app.dialog.queue.DialogQueue
import app.location.singlepick.SubjectFocusListener
import app.location.search.GeocodingAdapter as SearchAdapter
import vn.fenradex.android.ui.rib.root.client.map.home.HomeView
import app.trip.manager.TripScreenState
import io.common.ext.hideKeyboard
import io.common.ext.showKeyboard
import vn.fenradex.android.ui.widget.CacheRecyclerView
import vn.fenradex.android.ui.widget.QRScannerView

/**
 * The reducer holds session, booking and location state that outlives one attachment, as its
 * isPending flag shows. The activity is held weakly, so the QR handling and the permission checks
 * do nothing once the activity is gone.
 */
class MapHomePresenter(builder: g0.m.b.b.a.e_2.a,
                       val navigation: MainNavigator,
                       val remoteSource: RemoteDataSource,
                       val errorManager: ErrorDispatcher,
                       val userManager: UserManager,
                       val mapManager: MapManager,
                       val reducer: TripMapReducer,
                       val logger: Logger2,
                       val dialogQueue: DialogQueue,
                       val activityRef: WeakReference<BaseActivity>,
                       val cache: FavoritePlacesController) : g0.m.b.b.a.a<View>(builder), HomePresenter.HomePresenterContract {

    /**
     * Set for the length of a show or hide animation. While it is true the merged event stream
     * drops every event, so a second tap cannot start an overlapping animation.
     */
    var isAnimating = false
    /**
     * True while the sheet reports Dragging. It is cleared on Collapsed or Expanded, and other
     * states leave it unchanged. Events are dropped while it is true.
     */
    var isDragging = false

    /**
     * UI intents. Button clicks are mapped to these, and code pushes others through eventSubject.
     * All of them reach handleEvent through one throttled, filtered stream.
     */
    enum class Event {
        Back,
        ShowSearchByDropOff,
        ShowSearchByPickUp,
        OpenEndSelectorViaMap,
        OpenStartSelectorViaMap,
        OpenQRCodeScanner,
        OpenFavoritePlaces,
        ClearEndInput,
        ClearStartInput,
        FastBooking,
        CloseSearch
    }

    /**
     * Built on first use, in a(view), when it is attached to the result list. It is handed
     * subjectSearchSelected, whose items the attach-time pipeline treats as chosen search results.
     */
    val adapterSearch by lazy { SearchAdapter(subjectSearchSelected) }
    /**
     * A single builder reused across updates. updateData and handleDropOffSelection mutate this
     * instance with apply and reassign it, and updateData then emits it to the map manager.
     */
    var mapOptions: MarkerBuilder = MarkerBuilder.create().apply { singleShot = true }

    val subjectSearchSelected by lazy { PublishSubject.create<GeocodingInfo>() }

    /**
     * Vertical offset of the content layout in the resting, non-search position. It is zero until
     * a(view) reads it from resources, and the translation helpers scale it by the animation
     * value.
     */
    var initialTranslateY: Float = 0f

    /**
     * Chooses which field setSearchMode focuses when search opens. handleEvent sets it from the
     * event before the show animation starts.
     */
    var isDropOffSearch: Boolean = true

    /**
     * Starts at false, so the shimmer is hidden on attach. Repeated values are filtered before
     * setLoadingVisible.
     */
    val loadingSubject by lazy { BehaviorSubject.createDefault(false) }
    /**
     * Lets code raise Events that pass the same throttle and gates as clicks. Examples are
     * CloseSearch on collapse, Back after choosing a pick-up, and the QR retry after a permission
     * grant.
     */
    val eventSubject by lazy { PublishSubject.create<Event>() }
    /**
     * Fed by a SubjectFocusListener on the drop-off EditText. It defaults to false, so the
     * combineLatest pipelines using it can emit before any focus change.
     */
    val dropOffInputFocus by lazy { BehaviorSubject.createDefault(false) }
    /**
     * Has no initial value, so the drop-off fillInputs pipeline stays silent until updateData
     * pushes the first Optional. That Optional is absent when the state has no drop-off.
     */
    val dropOffInputInfo by lazy { BehaviorSubject.create<Optional<GeocodingInfo>>() }

    /**
     * No initial value, and updateData only pushes when the pick-up has a LatLng. The address
     * search and nearest-favorites pipelines therefore wait for the first known pick-up and then
     * keep the last one.
     */
    val pickUpLocation by lazy { BehaviorSubject.create<LatLng>() }
    val pickUpInputFocus by lazy { BehaviorSubject.createDefault(false) }
    val pickUpInputInfo by lazy { BehaviorSubject.create<Optional<GeocodingInfo>>() }

    override fun onViewAttachedToWindow(view: View) {
        super.onViewAttachedToWindow(view)
        TripScreenState.reset()

        // Every subscription below is bound to this provider, so all of them are disposed when the
        // view detaches.
        val provider = ViewScopeProvider.from(view)
        // Most clicks are dropped while the root view is disabled; the open-end-selector button is
        // mapped without that check. eventSubject is merged in last, so code-raised events share
        // the same throttle and gates.
        val expectedEvents = listOf(
            view.findViewById<View>(R.id.pickLocationBtnDropOff).clicks()
                    .filter { view.isEnabled }
                    .map { Event.ShowSearchByDropOff },
            view.findViewById<ImageView>(R.id.mapHomeBtnOpenMapEnd).clicks().map { Event.OpenEndSelectorViaMap },
            view.findViewById<CardView>(R.id.mapHomeFastGoBtn).clicks()
                    .filter { view.isEnabled }
                    .map { Event.FastBooking },
            view.findViewById<ImageView>(R.id.mapHomePickUpInputBtnClear).clicks()
                    .filter { view.isEnabled }
                    .map { Event.ClearStartInput },
            view.findViewById<ImageView>(R.id.pickLocationEndClearBtn).clicks()
                    .filter { view.isEnabled }
                    .map { Event.ClearEndInput },
            view.findViewById<LinearLayout>(R.id.mapHomeBtnOpenFavoritePlaces).clicks()
                    .filter { view.isEnabled }
                    .map { Event.OpenFavoritePlaces },
            view.findViewById<ImageView>(R.id.mapHomeBtnOpenMapStart).clicks()
                    .filter { view.isEnabled }.map { Event.OpenStartSelectorViaMap },
            view.findViewById<CardView>(R.id.homeQrCodeScanner).clicks()
                    .filter { view.isEnabled }.map { Event.OpenQRCodeScanner },
            eventSubject
        )

        view.findViewById<HomeView>(R.id.mapHomeAllLayout)
                .state
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(provider)
                .subscribe {
                    logger.logDebug("RIBS", "[MapHomePresenter][updateDragState] state = $it")
                    when (it) {
                        HomeView.SheetState.Dragging -> {
                            isDragging = true
                            // The keyboard is hidden during a drag only when one of the inputs
                            // holds focus, so a plain drag leaves the keyboard alone.
                            if (dropOffInputFocus.value == true || pickUpInputFocus.value == true) {
                                view.findViewById<View>(R.id.mapHomeFocusableView).hideKeyboard()
                            }
                        }
                        HomeView.SheetState.Collapsed -> {
                            // isDragging is cleared before CloseSearch is emitted. The event
                            // filter runs synchronously on this emission and would otherwise drop
                            // the event.
                            isDragging = false
                            eventSubject.onNext(Event.CloseSearch)
                            if (dropOffInputFocus.value == true || pickUpInputFocus.value == true) {
                                // Moves focus to a neutral view, taking it off whichever input
                                // held it.
                                view.findViewById<View>(R.id.mapHomeFocusableView).requestFocus()
                            }
                        }
                        HomeView.SheetState.Expanded -> {
                            isDragging = false
                        }
                        else -> {
                        }
                    }

                }

        // Only the first merged event in each 300 ms window passes, so code-raised events arriving
        // right after a click are lost too. Events are then dropped during an animation or drag,
        // and FastBooking is dropped unless the reducer has a pick-up.
        Observable.merge(expectedEvents)
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .filter { !isAnimating && !isDragging && (reducer.isPickUpExists() || it != Event.FastBooking) }
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(provider)
                .subscribe { handleEvent(view, it) }

        // One-time seeding of the reducer from the session. The flag is set first, so later
        // attachments skip this block for as long as isPending stays true.
        if (!reducer.isPending) {
            reducer.isPending = true
            val pickUpAddress = reducer.getSession2()?.pickUpAddress
            if (pickUpAddress != null) {
                reducer.setPickUpAddress(pickUpAddress)
            } else {
                // With no saved pick-up, false is published, which disables the fast-booking
                // button through the subscription below.
                reducer.isPickUpExistsSubject.onNext(false)
            }
            reducer.dropOffAddress = reducer.getSession2()?.getDropOffAddress()
            val state = reducer.getSession2()
            // bookingFlags is treated as a bit set. It holds the session's service id, or else the
            // master-data default.
            reducer.bookingFlags = if (state != null) state.getServiceId() else reducer.remoteSource.masterData.defaultServiceId

            // Prefer a transport service matching the current flags, else the first one available
            val defaultService = reducer.remoteSource.masterData.transportService.value
                    ?.firstOrNull {
                        // Example: flags 6 (binary 110) with service ids 1, 2 and 4 picks 2, the
                        // first id sharing a bit. With no match, the first service is used.
                        val id = it.id
                        id != null && (reducer.bookingFlags and id.toLong()) != 0L
                    }
                    ?: reducer.remoteSource.masterData.transportService.value?.firstOrNull()
            defaultService?.run {
                val currentId = this.id
                // Narrows the flags to exactly the chosen service and writes it back to the
                // session, so 6 becomes 2. A service with a null id leaves the flags as they are.
                if (currentId == null || reducer.bookingFlags != currentId.toLong()) {
                    this.id?.toLong()?.run {
                        reducer.bookingFlags = this
                        reducer.getSession2()?.setServiceId(this)
                    }
                }
            }
        }

        val refreshObservable = reducer.refreshSubject
        // With a pick-up already known, no location lookup runs. Otherwise each location fix goes
        // through NearbyPlacesFetcher with unlimited concurrency and then PlaceResultSaver.
        // PickUpErrorFallback turns an error into a final value instead of a terminated stream.
        val pickUpObservable: Observable<out Any> = if (reducer.isPickUpExists()) {
            Observable.empty()
        } else {
            reducer.locationManager
                    .observeLocation()
                    .flatMap(NearbyPlacesFetcher(reducer), false, Int.MAX_VALUE)
                    .map(PlaceResultSaver(reducer))
                    .onErrorReturn(PickUpErrorFallback(reducer))
        }
        // Either a reducer refresh or a pick-up result triggers a new state snapshot.
        val notify = Observable.merge(refreshObservable, pickUpObservable)
        reducer.logger.logDebug("MapHomeClient", "findNearestDrivers: begin")
        // Driver lookups run only when the mapped pick-up LatLng changes. switchMap drops a
        // pending lookup when a newer location arrives.
        val nearestDrivers = notify
                .map(PickUpLatLngMapper(reducer))
                .distinctUntilChanged()
                .switchMap(NearestDriversMapper(reducer))
        // A snapshot is built for each trigger, then debounced by 500 ms so a burst yields one UI
        // update. The mapped value must be a TripMapReducer.Data, because updateData casts it.
        Observable.merge(notify, nearestDrivers)
                .map(StateCopyMapper(reducer))
                .doOnNext(MapHomeLogger(reducer))
                .debounce(500L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(provider)
                .subscribe { data ->
                    updateData(data)
                }

        // The fast-booking button is enabled exactly when the reducer reports that a pick-up
        // exists.
        reducer.isPickUpExistsSubject.distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(provider)
                .subscribe { view.findViewById<CardView>(R.id.mapHomeFastGoBtn).isEnabled = it }

        // Re-renders the drop-off field whenever its focus or place changes. The first render
        // waits for both subjects, that is, for the first updateData.
        Observable.combineLatest(dropOffInputFocus, dropOffInputInfo, PairCombiner)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(provider)
                .subscribe {
                    fillInputs((it.second as Optional<*>).orNull() as GeocodingInfo?, it.first as Boolean,
                            view.findViewById(R.id.mapHomeDropOffName), view.findViewById(R.id.mapHomeDropOffDetails),
                            view.findViewById(R.id.pickLocationEndInputSearch), view.findViewById(R.id.pickLocationEndClearBtn))
                }

        // The search IME action only closes the keyboard; the search itself is driven by the text
        // changes below.
        view.findViewById<EditText>(R.id.pickLocationEndInputSearch)
                .editorActions { it == EditorInfo.IME_ACTION_SEARCH }
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(provider)
                .subscribe { view.hideKeyboard() }
        view.findViewById<EditText>(R.id.mapHomePickUpInput)
                .editorActions { it == EditorInfo.IME_ACTION_SEARCH }
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(provider)
                .subscribe { view.hideKeyboard() }

        // Same rendering for the pick-up field, driven by its own focus and place subjects.
        Observable.combineLatest(pickUpInputFocus, pickUpInputInfo, PairCombiner)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(provider)
                .subscribe {
                    fillInputs((it.second as Optional<*>).orNull() as GeocodingInfo?, it.first as Boolean,
                            view.findViewById(R.id.mapHomePickUpName), view.findViewById(R.id.mapHomePickUpDetails),
                            view.findViewById(R.id.mapHomePickUpInput), view.findViewById(R.id.mapHomePickUpInputBtnClear))
                }

        loadingSubject.distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(provider)
                .subscribe { setLoadingVisible(view, it) }

        // Strings are compared, so only real edits pass. setText calls from fillInputs and the
        // clear buttons also emit here.
        val pickUpTextChanges = view.findViewById<EditText>(R.id.mapHomePickUpInput)
                .textChanges().map { it.toString() }.distinctUntilChanged()

        val dropOffTextChanges = view.findViewById<EditText>(R.id.pickLocationEndInputSearch)
                .textChanges().map { it.toString() }.distinctUntilChanged()

        // Address search over the field being edited. Example: typing "Ben" then "Bent" within 1.5
        // s searches only "Bent". Blank text is never searched, and switchMap discards the result
        // of an older request.
        Observable.combineLatest(
                pickUpTextChanges,
                pickUpInputFocus,
                dropOffTextChanges,
                dropOffInputFocus,
                pickUpLocation,
                QuintupleFactory)
                .map {
                    // Drop-off focus wins, and its text is searched as visible. Otherwise the
                    // pick-up text is used with the pick-up focus as the visible flag, so an
                    // unfocused pick-up yields no request.
                    if (it.fourth as Boolean) {
                        Triple(it.third as String, true, it.fifth as LatLng)
                    } else {
                        Triple(it.first as String, it.second as Boolean, it.fifth as LatLng)
                    }
                }
                .distinctUntilChanged()
                .debounce(1500L, TimeUnit.MILLISECONDS)
                .filter { (it.first as String).isNotBlank() }
                .switchMap {
                    fetchNearbyDrivers(it.first as String, it.second as Boolean, it.third as LatLng)
                }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(provider)
                .subscribe { data -> showSearchResults(view, data) }

        // Each touch event from the sheet is paired with the latest focus states, and handleTouch
        // decides whether to hide the keyboard.
        Observable.combineLatest(
                pickUpInputFocus,
                dropOffInputFocus,
                view.findViewById<HomeView>(R.id.mapHomeAllLayout).motionDownEvent,
                TripleFactory)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(provider)
                .subscribe {
                    handleTouch(view.findViewById(R.id.mapHomeAllLayout), it.first as Boolean, it.second as Boolean, it.third as MotionEvent)
                }

        // Passes only while at least one input is focused, so a chosen result is applied only to a
        // focused field. Results without coordinates are ignored.
        val inputFocusChanges = Observable.combineLatest(dropOffInputFocus, pickUpInputFocus, PairCombiner)
                .filter { it.first as Boolean || it.second as Boolean }
        Observable.combineLatest(subjectSearchSelected, inputFocusChanges, PairCombiner)
                .filter { (it.first as GeocodingInfo).getLatLng() != null }
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(provider)
                .subscribe {
                    val focus = it.second as ValuePair<*, *>
                    // Drop-off focus is checked first, so it wins if both fields report focus.
                    handleDropOffSelection(view, it.first as GeocodingInfo, focus.first as Boolean, focus.second as Boolean)
                }

        MarkerBuilder.observeMode()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(provider)
                .subscribe {
                    // A map-selection switch to the pick-up target opens the pick-up search
                    // through the event stream, subject to its throttle and gates.
                    if (it == MapSelection.Target.PickUp) {
                        eventSubject.onNext(Event.ShowSearchByPickUp)
                    }
                }

        // Refresh errors are routed to errorManager's handler, and success does nothing here.
        this.userManager.refreshRemoteUserInfo()
                .autoDisposable(provider)
                .subscribe({ }, this.errorManager.errorHandler(true))

        // Saved places and the latest pick-up both feed nearestFavorites, and repeated results are
        // skipped before rendering.
        Observable.combineLatest(userManager.getPlaceStore().observePlaces(true), pickUpLocation, PairCombiner)
                .map { (places, loc) ->
                    @Suppress("UNCHECKED_CAST")
                    nearestFavorites(places as List<SavedPlace>, loc as LatLng)
                }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(provider)
                .subscribe { data -> renderFavorites(view, data) }

        // Throttled so a double tap on a favorite starts booking only once. Nothing happens
        // without a session.
        cache.favoriteSelectedSubject
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(provider)
                .subscribe { data ->
                    val session = reducer.getSession2()
                    if (session != null) {
                        session.setServiceMode(ServiceMode.Standard)
                        // The favorite becomes the drop-off in standard mode and selectedFavorite
                        // is cleared before a non-fast booking starts.
                        session.dropOffAddress = data
                        session.selectedFavorite = null
                        reducer.startBooking(false)
                    }
                }
    }

    /**
     * Searches addresses near the location for the query. A null data list becomes empty, places
     * without coordinates are removed, and only IOException failures are retried with the
     * builder's defaults; other errors are passed on. When isVisible is false it completes empty,
     * leaving the results list unchanged.
     */
    fun fetchNearbyDrivers(query: String, isVisible: Boolean, location: LatLng): Observable<List<GeocodingInfo>> {
        return if (isVisible) {
            remoteSource.apiService
                    .searchAddress(location.latitude, location.longitude, query)
                    .map { it.data ?: emptyList() }
                    .map { it.filter { place -> place.getLatLng() != null } }
                    .retryWhen(errorManager.retryBuilder().apply {
                        withDefaults()
                        retryIf { it is IOException }
                    }.build())
        } else {
            Observable.empty()
        }
    }

    /**
     * Pushes a reducer snapshot into the subjects and the map. A missing pick-up or drop-off is
     * sent as an absent Optional, so fillInputs shows the field as empty. pickUpLocation changes
     * only when the new pick-up has coordinates.
     */
    fun updateData(data: ShapeCallback) {
        val state = data as TripMapReducer.Data

        dropOffInputInfo.onNext(Optional.fromNullable(state.dropOff))

        pickUpInputInfo.onNext(Optional.fromNullable(state.pickUp))

        logger.logDebug("MapHomeClient", "updateData: $data")

        state.pickUp?.getLatLng()?.run {
            pickUpLocation.onNext(this)
        }

        // A null driver list still updates the markers, with an empty array, so stale driver
        // markers are cleared.
        state.driverList?.run {
            this@MapHomePresenter.mapManager.updateMarkers(this)
        } ?: run {
            this@MapHomePresenter.mapManager.updateMarkers(arrayOf())
        }

        // The same builder is mutated and re-emitted, so the pick-up marker follows each snapshot,
        // including a null position.
        mapOptions = mapOptions.apply {
            setPickUp(state.pickUp?.getLatLng(), MarkerBuilder.labelOf(state.pickUp))
        }

        this@MapHomePresenter.mapManager.emitBuilderOption(mapOptions)
    }

    /**
     * Replaces the result list and toggles the children of the empty layout, not the layout
     * itself. The children are visible only when the list is empty.
     */
    fun showSearchResults(view: View, list: List<GeocodingInfo>) {
        adapterSearch.setItems(list)
        val emptyVisibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        val childCount = view.findViewById<LinearLayout>(R.id.singlePickEmptyLayout).childCount
        for (i in 0 until childCount) {
            view.findViewById<LinearLayout>(R.id.singlePickEmptyLayout).getChildAt(i).visibility = emptyVisibility
        }
    }

    /**
     * Fills the fixed shortcut rows from favorites.first and the full list adapter from
     * favorites.second. Rows beyond the favorites count are hidden, favorites beyond the row count
     * are not shown, and the last shown row's divider is made invisible. Example: 3 rows and 2
     * favorites give finalStop 2, so row 0 keeps its divider, row 1 hides it and row 2 is gone.
     */
    fun renderFavorites(view: View, favorites: ValuePair<List<SavedPlace>, List<SavedPlace>>) {
        val nearestFavorite = view.findViewById<LinearLayout>(R.id.mapHomeTopFavoritePlacesLayout)
        val currentCount = nearestFavorite.childCount
        val updateCount = favorites.first.size
        val finalStop = min(currentCount, updateCount)
        val finalSize = max(currentCount, updateCount)
        for (index in 0 until finalSize) {
            if (index < currentCount) {
                if (index >= updateCount) {
                    view.findViewById<LinearLayout>(R.id.mapHomeTopFavoritePlacesLayout).getChildAt(index).visibility = View.GONE
                } else {
                    val item = view.findViewById<LinearLayout>(R.id.mapHomeTopFavoritePlacesLayout).getChildAt(index)
                    val isLast = index + 1 == finalStop
                    val favoritePlace = favorites.first[index]
                    item.visibility = View.VISIBLE
                    // Two alias values get fixed labels and icons; any other alias is shown as its
                    // own title with a star icon.
                    when (favoritePlace.getAlias()) {
                        "HOME_ALIAS" -> {
                            item.findViewById<TextView>(R.id.placesOtherItemTitle).setText(R.string.place_detail_input_name_home)
                            item.findViewById<ImageView>(R.id.placesOtherItemIcon).setImageResource(R.drawable.ic_menu_vehicle)
                        }
                        "COMPANY_ALIAS" -> {
                            item.findViewById<TextView>(R.id.placesOtherItemTitle).setText(R.string.place_detail_input_name_company)
                            item.findViewById<ImageView>(R.id.placesOtherItemIcon).setImageResource(R.drawable.ic_company_favorite_place)

                        }
                        else -> {
                            item.findViewById<TextView>(R.id.placesOtherItemTitle).text = favoritePlace.getAlias()
                            item.findViewById<ImageView>(R.id.placesOtherItemIcon).setImageResource(R.drawable.ic_star_fill)
                        }
                    }
                    item.findViewById<ImageView>(R.id.placesOtherItemIcon).setColorFilter(ContextCompat.getColor(item.context, R.color.color_favorite_place_star_icon))
                    item.findViewById<TextView>(R.id.placesOtherItemDescription).text = favoritePlace.getDescription()
                    item.findViewById<View>(R.id.placesOtherItemLine).visibility = if (isLast) View.INVISIBLE else View.VISIBLE
                    // A new listener replaces the row's previous one, so a reused row always opens
                    // its current place.
                    item.setOnClickListener(PlaceClickListener2(this, favoritePlace))
                }
            }
        }
        cache.favoritePlacesAdapter.run {
            val list = favorites.second
            // The diff is computed before itemList is replaced because the callback receives the
            // live list. Clearing first would compare the new list with itself.
            val diffResult = DiffUtil.calculateDiff(HomePlaceAdapter.PlaceDiffCallback(this.itemList, list))
            this.itemList.clear()
            this.itemList.addAll(list)
            diffResult.dispatchUpdatesTo(this)
        }
        // The list's background doubles as a marker of the current layout. It is set only when
        // favorites appear and removed only when they vanish, and the favorites button is
        // re-anchored below the list or below mapHomeLine3 to match.
        if (favorites.second.isNotEmpty() && view.findViewById<RecyclerView>(R.id.mapHomeFavoritePlaces).background == null) {
            view.findViewById<RecyclerView>(R.id.mapHomeFavoritePlaces).setBackgroundResource(R.color.pale_grey)
            ConstraintSet().apply {
                clone(view.findViewById<ConstraintLayout>(R.id.mapHomeContentLayout))
                connect(R.id.mapHomeBtnOpenFavoritePlaces, ConstraintSet.TOP, R.id.mapHomeFavoritePlaces, ConstraintSet.BOTTOM)
            }.run {
                applyTo(view.findViewById<ConstraintLayout>(R.id.mapHomeContentLayout))
            }
        } else if (favorites.second.isEmpty() && view.findViewById<RecyclerView>(R.id.mapHomeFavoritePlaces).background != null) {
            view.findViewById<RecyclerView>(R.id.mapHomeFavoritePlaces).background = null
            ConstraintSet().apply {
                clone(view.findViewById<ConstraintLayout>(R.id.mapHomeContentLayout))
                connect(R.id.mapHomeBtnOpenFavoritePlaces, ConstraintSet.TOP, R.id.mapHomeLine3, ConstraintSet.BOTTOM)
            }.run {
                applyTo(view.findViewById<ConstraintLayout>(R.id.mapHomeContentLayout))
            }
        }
    }

    /**
     * Hides the keyboard on a touch-down outside both input layouts while either input is focused.
     * A touch inside either input keeps the keyboard open.
     */
    fun handleTouch(mapHomeAllLayout: HomeView, isPickUp: Boolean, isDropOff: Boolean, ev: MotionEvent) {
        if (ev.actionMasked != MotionEvent.ACTION_DOWN) {
            return
        }
        if (!isPickUp && !isDropOff) {
            return
        }

        val dropOffLayout = mapHomeAllLayout.findViewById<LinearLayout>(R.id.mapHomeDropOffInputLayout)
        // The input's offset is added to the content layout's offset within the sheet. This gives
        // a rectangle in the sheet's coordinates to compare with the event's x and y.
        val dropOffTop = mapHomeAllLayout.findViewById<ConstraintLayout>(R.id.mapHomeContentLayout).top + dropOffLayout.top
        val dropOffStart = mapHomeAllLayout.findViewById<ConstraintLayout>(R.id.mapHomeContentLayout).left + dropOffLayout.left
        if (isTouchInside(dropOffTop, dropOffStart, dropOffLayout, ev)) {
            return
        }

        val pickupLayout = mapHomeAllLayout.findViewById<LinearLayout>(R.id.mapHomePickUpInputLayout)
        val pickupTop = mapHomeAllLayout.findViewById<ConstraintLayout>(R.id.mapHomeContentLayout).top + pickupLayout.top
        val pickupStart = mapHomeAllLayout.findViewById<ConstraintLayout>(R.id.mapHomeContentLayout).left + pickupLayout.left
        if (isTouchInside(pickupTop, pickupStart, pickupLayout, ev)) {
            return
        }

        mapHomeAllLayout.findViewById<View>(R.id.mapHomeFocusableView).hideKeyboard()
    }

    /**
     * Example: with top 240 and start 16, a 300 by 56 view covers x 16 to 316 and y 240 to 296, so
     * a touch at (100, 250) is inside.
     */
    fun isTouchInside(top: Int, start: Int, view: View, ev: MotionEvent): Boolean {
        return RectF(
                start.toFloat(),
                top.toFloat(),
                (start + view.width).toFloat(),
                (top + view.height).toFloat())
                .contains(ev.x, ev.y)
    }

    /**
     * Applies a chosen search result to the focused field. For drop-off, it reduces to standard
     * mode with the new drop-off, then starts booking. For a pick-up with no drop-off yet, it
     * flags the marker animation, closes the search via Back and stores the pick-up. For a pick-up
     * with a drop-off, it reduces and starts booking. Reducer errors go to errorManager.
     */
    fun handleDropOffSelection(view: View,
                               info: GeocodingInfo, isDropOffFocused: Boolean, isPickupFocused: Boolean) {
        if (isDropOffFocused) {
            reducer.reduce(ServiceMode.Standard, dropOff = info)
                    .observeOn(AndroidSchedulers.mainThread())
                    .autoDisposable(ViewScopeProvider.from(view))
                    .subscribe({ reducer.startBooking(false) }, this.errorManager.errorHandler())
        } else if (isPickupFocused) {
            if (reducer.dropOffAddress == null) {
                mapOptions = mapOptions.apply { setAnim() }
                eventSubject.onNext(Event.Back)
                reducer.setPickUpAddress(info)
            } else {
                reducer.reduce(ServiceMode.Standard, pickUp = info)
                        .observeOn(AndroidSchedulers.mainThread())
                        .autoDisposable(ViewScopeProvider.from(view))
                        .subscribe({ reducer.startBooking(false) }, this.errorManager.errorHandler())
            }
        }
    }

    /**
     * Runs on the main thread for each event that passed the gates. Animated branches set
     * isAnimating before starting and clear it in doOnComplete, and setSearchMode then settles the
     * final visibility.
     */
    fun handleEvent(view: View, event: Event) {
        when (event) {
            Event.Back -> {
                // Back closes the search with the hide animation only while the sheet is expanded;
                // otherwise it pops one entry off the MAIN navigator.
                if (view.findViewById<HomeView>(R.id.mapHomeAllLayout).isExpanded()) {
                    isAnimating = true
                    createAnim(isShow = false)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete {
                                isAnimating = false
                                setSearchMode(view, false)
                            }
                            .autoDisposable(ViewScopeProvider.from(view))
                            .subscribe { applyContentAlpha(view, it) }
                } else {
                    this.logger.logDebug("RIBS", "[MapHomePresenter][onEvent][Back] start, popStack")
                    navigation.getNavigator("MAIN").popStack(1, true)
                    this.logger.logDebug("RIBS", "[MapHomePresenter][onEvent][Back] end")
                }
            }
            Event.CloseSearch -> {
                // CloseSearch first hides all content children and forces the sheet to Expanded.
                // It then fades the home items in at the resting offset through
                // applyInitialTranslation.
                isAnimating = true
                var i = 0
                while (i < view.findViewById<ConstraintLayout>(R.id.mapHomeContentLayout).childCount) {
                    view.findViewById<ConstraintLayout>(R.id.mapHomeContentLayout).getChildAt(i).visibility = View.INVISIBLE
                    i++
                }
                view.findViewById<HomeView>(R.id.mapHomeAllLayout).changeState(HomeView.SheetState.Expanded)
                createAnim(isShow = false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete {
                            isAnimating = false
                            setSearchMode(view, false)
                        }
                        .autoDisposable(ViewScopeProvider.from(view))
                        .subscribe { applyInitialTranslation(view, it) }
            }
            Event.ShowSearchByPickUp, Event.ShowSearchByDropOff -> {
                isAnimating = true
                // Remembered so that setSearchMode focuses the matching field when the show
                // animation ends.
                isDropOffSearch = event == Event.ShowSearchByDropOff
                createAnim(isShow = true)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete {
                            isAnimating = false
                            setSearchMode(view, true)
                        }
                        .autoDisposable(ViewScopeProvider.from(view))
                        .subscribe { applyContentAlpha(view, it) }

            }
            Event.OpenQRCodeScanner -> {
                // Does nothing once the activity is gone. Without camera permission, it requests
                // it with code 27, and onPermissionResult re-emits this event after a grant.
                val currentActivity = activityRef.get() ?: return
                if (!QRScannerView.hasCameraPermission(currentActivity)) {
                    QRScannerView.requestCameraPermission(currentActivity, 27, dialogQueue, errorManager)
                    return
                }
                // Any open scanner is closed before a new dialog is shown and stored on the
                // reducer.
                reducer.closeQrScanner()
                reducer.qrScanner = QrScanDialog.show(view, reducer.logger, reducer, reducer.qrScanHandler)
            }
            Event.FastBooking -> {
                // Reached only when a pick-up exists, because of the stream filter. Counter mode
                // is reduced and booking starts with true.
                reducer.reduce(ServiceMode.Counter)
                        .observeOn(AndroidSchedulers.mainThread())
                        .autoDisposable(ViewScopeProvider.from(view))
                        .subscribe({ reducer.startBooking(true) }, errorManager.errorHandler())
            }
            Event.OpenEndSelectorViaMap -> {
                reducer.openNavigation(false)
            }
            Event.OpenStartSelectorViaMap -> {
                reducer.openNavigation(true)
            }
            Event.ClearStartInput -> {
                // Clearing emits an empty string, which the blank filter keeps from triggering a
                // search.
                view.findViewById<EditText>(R.id.mapHomePickUpInput).setText(null)
            }
            Event.ClearEndInput -> {
                view.findViewById<EditText>(R.id.pickLocationEndInputSearch).setText(null)
            }
            Event.OpenFavoritePlaces -> {
                val favoritePlacesRoute = reducer.favoritePlacesRoute
                // Reset to drop-off, and to using a place (not editing it as Profile opens the
                // list), before navigating, because the route object is shared.
                favoritePlacesRoute.forPickUp = false
                favoritePlacesRoute.opened = false
                favoritePlacesRoute.navigation.navigate("MAIN", favoritePlacesRoute.favoritePlacesUri)
            }
        }
    }

    /**
     * Sets up the view. It reads the resting offset used by the animations, allows dragging only
     * if the sheet starts expanded, and gives the sheet its content layout and drag-area height.
     * It links both inputs' focus to their subjects and attaches both adapters, which creates
     * adapterSearch through its lazy initializer.
     */
    override fun a(view: View) {
        super.a(view)
        this.initialTranslateY = view.resources.getDimension(R.dimen.pick_location_initial_translate_y)
        view.findViewById<HomeView>(R.id.mapHomeAllLayout).setDragEnabled(view.findViewById<HomeView>(R.id.mapHomeAllLayout).isExpanded())
        view.findViewById<HomeView>(R.id.mapHomeAllLayout).setContentLayout(view.findViewById<ConstraintLayout>(R.id.mapHomeContentLayout))
        view.findViewById<HomeView>(R.id.mapHomeAllLayout).setDragAreaHeight(view.resources.getDimension(R.dimen.base_margin_to_edge_double).toInt())
        view.findViewById<EditText>(R.id.pickLocationEndInputSearch)
                .setOnFocusChangeListener(SubjectFocusListener(dropOffInputFocus))
        view.findViewById<EditText>(R.id.mapHomePickUpInput)
                .setOnFocusChangeListener(SubjectFocusListener(pickUpInputFocus))
        view.findViewById<CacheRecyclerView>(R.id.singlePickSearchResult)
                .apply {
                    adapter = adapterSearch
                }
        view.findViewById<RecyclerView>(R.id.mapHomeFavoritePlaces)
                .apply {
                    adapter = cache.favoritePlacesAdapter
                }
    }

    /**
     * Consumes only request code 27. If the camera is now allowed, the QR event is re-emitted;
     * true is returned even when permission was denied or the activity is gone. Other codes return
     * false.
     */
    override fun onPermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        when (requestCode) {
            27 -> {
                activityRef.get()?.run {
                    if (QRScannerView.hasCameraPermission(this)) {
                        eventSubject.onNext(Event.OpenQRCodeScanner)
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * Returns up to two shortcut places together with the full list. Example: with A at 100 m, B
     * at 800 m and C at 50 m, the first pass takes B. The distance-sorted list C, A, B then adds
     * C, giving B then C. A place at exactly 500 m counts as near.
     */
    fun nearestFavorites(list: List<SavedPlace>, location: LatLng): ValuePair<List<SavedPlace>, List<SavedPlace>> {
        val finalResult = ArrayList<SavedPlace>()
        // Places farther than 500 meters from the pick up location come first
        for (place in list) {
            val distanceInMeter = FloatArray(1)
            Location.distanceBetween(place.getLatitude(), place.getLongitude(), location.latitude, location.longitude, distanceInMeter)
            if (!(distanceInMeter[0] > 500)) continue
            finalResult.add(place)
            if (finalResult.size == 2) break
        }
        // Tops up from nearest to farthest, only when fewer than two were found and unused places
        // remain. The contains check keeps a place from being added twice.
        if (finalResult.size < 2 && list.size > finalResult.size) {
            val sorted = list.sortedWith(compareBy { place ->
                val distance = FloatArray(1)
                Location.distanceBetween(place.getLatitude(), place.getLongitude(), location.latitude, location.longitude, distance)
                distance[0]
            })
            for (place in sorted) {
                if (!finalResult.contains(place)) {
                    finalResult.add(place)
                    if (finalResult.size == 2) break
                }
            }
        }
        return ValuePair(finalResult, list)
    }

    /**
     * Wraps a 300 ms ValueAnimator in an observable, running 0 to 1 when showing the search and 1
     * to 0 when hiding. Each frame's value is cast to Float.
     */
    fun createAnim(isShow: Boolean): Observable<Float> {
        val anim = if (isShow) {
            ValueAnimatorObservable(ValueAnimator
                    .ofFloat(0f, 1f)
                    .setDuration(300L))
        } else {
            ValueAnimatorObservable(ValueAnimator
                    .ofFloat(1f, 0f)
                    .setDuration(300L))
        }
        return anim.map { it as Float }
    }

    /**
     * Moves the content from its resting offset toward 0 as the value grows; with an offset of 120
     * px, 0.25 gives 90 px. The background and the drop-off detail and input layouts fade with the
     * value. Children in dropOffIds fade against it, children in pickUpIds fade with it, and other
     * children are left alone.
     */
    fun applyContentAlpha(view: View, it: Float) {
        view.findViewById<ConstraintLayout>(R.id.mapHomeContentLayout).translationY = initialTranslateY * (1 - it)
        view.findViewById<View>(R.id.mapHomeContentBg).apply {
            alpha = it
            visibility = View.VISIBLE
        }
        view.findViewById<LinearLayout>(R.id.mapHomeDropOffDetailLayout).apply {
            alpha = it
            visibility = View.VISIBLE
        }
        view.findViewById<LinearLayout>(R.id.mapHomeDropOffInputLayout).apply {
            alpha = it
            visibility = View.VISIBLE
        }
        var i = 0
        while (i < view.findViewById<ConstraintLayout>(R.id.mapHomeContentLayout).childCount) {
            view.findViewById<ConstraintLayout>(R.id.mapHomeContentLayout).getChildAt(i).apply {
                if (dropOffIds.contains(id)) {
                    alpha = 1 - it
                    visibility = View.VISIBLE
                } else if (pickUpIds.contains(id)) {
                    alpha = it
                    visibility = View.VISIBLE
                }
            }
            i++
        }

    }

    /**
     * Settles a mode after an animation. Entering search hides dropOffIds children and leaving
     * hides pickUpIds children; children in neither list keep their visibility.
     */
    fun setSearchMode(view: View, isSearchMode: Boolean) {
        var i = 0
        while (i < view.findViewById<ConstraintLayout>(R.id.mapHomeContentLayout).childCount) {
            view.findViewById<ConstraintLayout>(R.id.mapHomeContentLayout).getChildAt(i).apply {
                if ((isSearchMode && dropOffIds.contains(id))
                        || (!isSearchMode && pickUpIds.contains(id))) {
                    visibility = View.INVISIBLE
                }
            }
            i++

        }
        // Leaving search resets the sheet, restores the resting offset, and hides the shared
        // search layers and the keyboard. Entering pins the content at 0 and opens the keyboard on
        // the field chosen by isDropOffSearch.
        if (!isSearchMode) {
            view.findViewById<HomeView>(R.id.mapHomeAllLayout).reset()
            view.findViewById<ConstraintLayout>(R.id.mapHomeContentLayout).translationY = initialTranslateY
            view.findViewById<View>(R.id.mapHomeContentBg).visibility = View.INVISIBLE
            view.findViewById<LinearLayout>(R.id.mapHomeDropOffDetailLayout).visibility = View.INVISIBLE
            view.findViewById<LinearLayout>(R.id.mapHomeDropOffInputLayout).visibility = View.INVISIBLE
            view.hideKeyboard()
        } else {
            view.findViewById<ConstraintLayout>(R.id.mapHomeContentLayout).translationY = 0f
            if (isDropOffSearch) {
                view.findViewById<EditText>(R.id.pickLocationEndInputSearch).showKeyboard()
            } else {
                view.findViewById<EditText>(R.id.mapHomePickUpInput).showKeyboard()
            }
        }
    }

    /**
     * Renders one field from its place and the focus flag passed as isPickUp. With a place and no
     * focus, the name and address labels show and the EditText is made transparent. Otherwise the
     * labels are transparent, and the EditText shows the formatted address with its clear button;
     * setting that text also emits a text change to the search pipeline.
     */
    fun fillInputs(info: GeocodingInfo?, isPickUp: Boolean, prefixView: TextView, descriptionView: TextView, editText: EditText, editClear: View) {
        if (info != null && !isPickUp) {
            // Example: a name of two spaces trims to empty and becomes null, so the trimmed
            // address is the title and the description is hidden.
            var presentation: String? = info.getAddress()?.trim()?.toString()
            var dropOffName: String? = info.getName()?.trim()?.toString()
                    ?.run { if (this.isEmpty()) null else this }
            // Without a name the address is shown as the title and no description
            if (dropOffName == null) {
                dropOffName = info.getAddress()?.trim()?.toString()
                presentation = null
            }
            prefixView.alpha = 1f
            descriptionView.alpha = 1f
            prefixView.text = dropOffName
            descriptionView.text = presentation
            descriptionView.visibility = if (presentation != null && presentation.length > 0) View.VISIBLE else View.GONE
            editText.alpha = 0f
            editClear.visibility = View.INVISIBLE
        } else {
            prefixView.alpha = 0f
            descriptionView.alpha = 0f
            editText.setText(MarkerBuilder.formatAddress(info))
            editText.alpha = 1f
            editClear.visibility = View.VISIBLE
        }
    }

    /**
     * Used by CloseSearch. It keeps the content at the resting offset and fades children in
     * dropOffIds, and those in no list, by 1 minus the value. As the hide animation runs from 1 to
     * 0 they go from transparent to opaque; 0.3 gives 0.7. Children in pickUpIds and sharedIds
     * stay hidden.
     */
    fun applyInitialTranslation(view: View, it: Float) {
        view.findViewById<ConstraintLayout>(R.id.mapHomeContentLayout).translationY = initialTranslateY
        var i = 0
        while (i < view.findViewById<ConstraintLayout>(R.id.mapHomeContentLayout).childCount) {
            view.findViewById<ConstraintLayout>(R.id.mapHomeContentLayout).getChildAt(i).apply {
                if (dropOffIds.contains(id) || (!pickUpIds.contains(id) && !sharedIds.contains(id))) {
                    alpha = 1 - it
                    visibility = View.VISIBLE
                }
            }
            i++
        }
    }

    /**
     * Switches the sheet's dragging and its presenter flag together.
     */
    fun setMapInteractive(view: View, enable: Boolean) {
        view.findViewById<HomeView>(R.id.mapHomeAllLayout).setDragEnabled(enable)
        view.findViewById<HomeView>(R.id.mapHomeAllLayout).setPresenterEnable(enable)
    }

    /**
     * The shimmer animation runs only while the layout is visible and is stopped when it is gone.
     */
    fun setLoadingVisible(view: View, visible: Boolean) {
        if (visible) {
            view.findViewById<ShimmerLayout>(R.id.singlePickLoadingLayout).visibility = View.VISIBLE
            view.findViewById<ShimmerLayout>(R.id.singlePickLoadingLayout).startShimmerAnimation()
        } else {
            view.findViewById<ShimmerLayout>(R.id.singlePickLoadingLayout).visibility = View.GONE
            view.findViewById<ShimmerLayout>(R.id.singlePickLoadingLayout).stopShimmerAnimation()
        }
    }

    /**
     * Child ids of the content layout, grouped by mode. dropOffIds show on the home screen and
     * hide in search, pickUpIds show only in search, and sharedIds are kept out of the fade in
     * applyInitialTranslation. A child in no list is faded only there.
     */
    companion object {
        val dropOffIds = listOf(
                R.id.pickLocationBtnDropOff,
                R.id.pickLocationBtnDropOffText,
                R.id.mapHomeTopFavoritePlacesLayoutParent,
                R.id.mapHomeBarrier1
        )
        val pickUpIds = listOf(
                R.id.mapHomeDraggableIcon,
                R.id.mapHomeLine3,
                R.id.pickLocationTitle,
                R.id.pickLocationLine,
                R.id.pickLocationBtnPickUpIcon,
                R.id.mapHomeLine4,
                R.id.mapHomeBtnOpenFavoritePlaces,
                R.id.mapHomeLine1,
                R.id.mapHomePickUpDetailLayout,
                R.id.mapHomePickUpInputLayout,
                R.id.mapHomeBtnOpenFavoritePlacesIcon,
                R.id.pickLocationSearchTitle,
                R.id.singlePickSearchResult,
                R.id.singlePickEmptyLayout,
                R.id.mapHomeBtnOpenFavoritePlacesIcon2,
                R.id.mapHomeBtnOpenMapStart,
                R.id.mapHomeFavoritePlaces
        )
        val sharedIds = listOf(
                R.id.mapHomeContentBg,
                R.id.mapHomeDropOffDetailLayout,
                R.id.mapHomeDropOffInputLayout,
                R.id.singlePickLoadingLayout
        )
    }
}
