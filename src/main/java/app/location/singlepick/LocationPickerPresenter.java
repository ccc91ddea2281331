/*
 * Runs a one-place picking flow and the place-detail page it feeds. startPicking stores the title,
 * picker type, start point, callback and map type, pushes the wrapped info and true into the two
 * subjects, then moves the MAIN stack to the single-pick screen; observePick does the same
 * starting from the last known location. When the drop-location map reports a place,
 * LocationListener keeps that map state and passes the place to the current callback. dismiss and
 * cancel drop the callback, push false and pop the screen. applyBookingData and applyInfo fill the
 * PlaceDetailNavigation fields and then open or close that page.
 */
package app.location.singlepick;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Optional;

import app.R;
import app.call.ApiService;
import app.call.LocationTracker;
import app.booking.map.LocationData;
import app.booking.map.ModeProvider;
import app.booking.map.TripStateProvider;
import e.a.a.d.requests.SavedPlace;
import e.a.a.d.contracts.Flag;
import app.data.model.ServiceMode;
import app.data.model2.LocationInfo;
import app.data.model2.GeocodingInfo;
import app.droplocation.ui.MapStateHolder;
import place.detail.PlaceDetailNavigation;
import app.trip.manager.TripManagerImpl;
import app.trip.manager.TripScreenState;
import app.trip.rx.ScreenNavigator;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Lazy;
import kotlin.Unit;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import k0.t.c.Reflection;
import kotlin.reflect.KProperty;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppType;

public final class LocationPickerPresenter {
    /**
     * Property references for the two delegated subjects: slot 0 is isShowSubject and slot 1 is
     * infoSubject. The getters read their slot, but the value itself comes from the Lazy fields.
     */
    public static final KProperty[] $$delegatedProperties;
    public final MapStateHolder dropLocationNavigation;
    /**
     * Start point of the picker. It stays unset until startPicking, show or setInitialLatLng runs,
     * and getLocation throws while it is null.
     */
    public LatLng location;
    public final Lazy infoDelegate$delegate;
    public final Lazy isShowDelegate$delegate;
    public final LocationTracker locationManager;
    public final ScreenNavigator navigation;
    /**
     * Cleared by observePick, together with selectedLocation, before a new favorite pick starts.
     */
    public LatLng pendingLocation;
    /**
     * Receives the icon argument of startPicking; observePick passes a drawable resource id here.
     */
    public int pickerType;
    /**
     * Starts as DropOff and is replaced on each startPicking call.
     */
    public MapStateHolder.MapType pickType;
    public final PlaceDetailNavigation placeDetailNavigation;
    /**
     * The one listener a picked place is reported to. It is null when no pick is running, and
     * clearCallback sets it back to null.
     */
    public Callback callback;
    public LatLng selectedLocation;
    public final AppConfiguration config;
    public String title;

    /**
     * A new one is created per pick by createListener and handed to the drop-location map. It
     * reports to the presenter's callback as it stands at report time, not the callback that was
     * current when the listener was made.
     */
    public final class LocationListener implements MapStateHolder.MapCallback, Caller {
        /**
         * Null until a place is selected; after that, the map state that reported the place.
         */
        public MapStateHolder mapStateHolder;
        public final LocationPickerPresenter presenter = LocationPickerPresenter.this;

        @Override
        public MapStateHolder getMapState() {
            return mapStateHolder;
        }

        @Override
        public LocationPickerPresenter getPresenter() {
            return presenter;
        }

        @Override
        public void onDropLocationSelected(GeocodingInfo info,
            MapStateHolder navigation) {
            if (info == null) {
                Intrinsics.a("info");
                throw null;
            }
            if (navigation == null) {
                Intrinsics.a("navigation");
                throw null;
            }
            // The map state is stored before the callback runs, so the callback can read it
            // through getMapState.
            this.mapStateHolder = navigation;
            Callback callback = LocationPickerPresenter.this.callback;
            // With no callback set, as after dismiss, the reported place is dropped without
            // effect.
            if (callback != null) {
                callback.onPlacePicked(info, this);
            }
        }
    }

    /**
     * If an implementor overrides neither default, the two defaults call each other without end.
     */
    public interface Callback {
        default void onPlacePicked(GeocodingInfo geocodingInfo, LocationListener locationListener) {
            onLocationPicked(geocodingInfo, locationListener);
        }

        /** The same call under the name the Kotlin callers use; an implementor overrides one of the two. */
        default void onLocationPicked(GeocodingInfo geocodingInfo, Caller caller) {
            // A Caller that is not a LocationListener fails this cast unless onLocationPicked is
            // overridden.
            onPlacePicked(geocodingInfo, (LocationListener) caller);
        }
    }

    /** What a callback gets back with the picked place: the drop-location map state (null when the place came
     * from the search list) and this picker. */
    public interface Caller {
        MapStateHolder getMapState();

        LocationPickerPresenter getPresenter();
    }

    static {
        // Builds the reflection entries behind $$delegatedProperties, in the order the two getters
        // index them.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl isShowReference = new PropertyReference1Impl(Reflection.a(LocationPickerPresenter.class), "isShowSubject",
                "isShowSubject()Lio/reactivex/subjects/BehaviorSubject;");
        Reflection.a.a(isShowReference);
        properties[0] = isShowReference;
        PropertyReference1Impl infoReference = new PropertyReference1Impl(Reflection.a(LocationPickerPresenter.class), "infoSubject",
                "getInfoSubject()Lio/reactivex/subjects/BehaviorSubject;");
        Reflection.a.a(infoReference);
        properties[1] = infoReference;
        $$delegatedProperties = properties;
    }

    public LocationPickerPresenter(ScreenNavigator navigation, AppConfiguration config,
        LocationTracker locationManager, PlaceDetailNavigation placeDetailNavigation,
        MapStateHolder dropLocationNavigation) {
        // All five collaborators are required; a null one ends construction with a throw before
        // any field is set.
        if (navigation == null) {
            Intrinsics.a("navigation");
            throw null;
        }
        if (config == null) {
            Intrinsics.a("config");
            throw null;
        }
        if (locationManager == null) {
            Intrinsics.a("locationManager");
            throw null;
        }
        if (placeDetailNavigation == null) {
            Intrinsics.a("placeDetailNavigation");
            throw null;
        }
        if (dropLocationNavigation == null) {
            Intrinsics.a("dropLocationNavigation");
            throw null;
        }
        this.navigation = navigation;
        this.config = config;
        this.locationManager = locationManager;
        this.placeDetailNavigation = placeDetailNavigation;
        this.dropLocationNavigation = dropLocationNavigation;
        // Both subjects come from Lazy values built from the initializer objects, and the getters
        // read them through getValue.
        this.isShowDelegate$delegate = i0.b.d.d.a(IsShowSubjectInitializer.INSTANCE);
        this.infoDelegate$delegate = i0.b.d.d.a(InfoSubjectInitializer.INSTANCE);
        // Default map type until startPicking sets one.
        this.pickType = MapStateHolder.MapType.DropOff;
    }

    /**
     * Hands a saved place to the detail flow, with two cases chosen by whether
     * favoritePlaceNavigation is open. When it is closed, the place becomes the active trip's
     * destination and drop-off, and the page is closed. When it is open, the place is shown there
     * read-only at tab 0.
     */
    public final void applyBookingData(SavedPlace savedPlace) {
        ModeProvider activeRequest = null;

        if (savedPlace == null) {
            Intrinsics.a("data");
            throw null;
        }
        PlaceDetailNavigation detailNavigation = this.placeDetailNavigation;
        if (!detailNavigation.favoritePlaceNavigation.opened) {
            // tripManager is a Guava Optional, and orNull gives null when it is absent; in that
            // case only the close below runs.
            ApiService service = detailNavigation.tripManager.orNull();
            if (service != null) {
                activeRequest = ((TripManagerImpl)service).activeRequest;
            }
            // With an active request, the trip is set to the place, switched to Standard mode,
            // flagged as changed and then moved to ConfirmBooking.
            if (activeRequest != null) {
                TripScreenState trip = (TripScreenState)activeRequest;
                trip.pendingDestination = savedPlace;
                trip.dropoff = savedPlace;
                trip.setMode(ServiceMode.Standard);
                trip.stateChanged = true;
                trip.setScreen(TripStateProvider.TripStep.ConfirmBooking);
            }
            detailNavigation.close();
            return;
        }
        // The saved place's timestamp serves as the page's place id.
        detailNavigation.placeId = savedPlace.getTimestamp();
        detailNavigation.placeName = savedPlace.getName();
        detailNavigation.address = savedPlace.getAddress();
        detailNavigation.alias = savedPlace.getAlias();
        detailNavigation.latitude = savedPlace.getLatitude();
        detailNavigation.longitude = savedPlace.getLongitude();
        // The page is read-only here, unlike applyInfo, which marks it editable.
        detailNavigation.editable = false;
        detailNavigation.open(0);
    }

    /**
     * Fills the detail page from geocoding info and opens it, editable, at the given tab. Alias,
     * name and address are written first, and the page opens only when both coordinates exist.
     * Example: info with latitude 10.77 and a null longitude leaves the latitude written and the
     * page unopened.
     */
    public final void applyInfo(GeocodingInfo info, int tab, String alias) {
        if (info != null) {
            PlaceDetailNavigation detailNavigation = this.placeDetailNavigation;
            detailNavigation.alias = alias;
            detailNavigation.placeName = info.getName();
            detailNavigation.address = info.getAddress();
            LocationInfo point = info.getLocation();
            if (point != null) {
                Double latitude = point.getLatitude();
                if (latitude != null) {
                    detailNavigation.latitude = latitude;
                    LocationInfo pointAgain = info.getLocation();
                    if (pointAgain != null) {
                        Double longitude = pointAgain.getLongitude();
                        if (longitude != null) {
                            detailNavigation.longitude = longitude;
                            detailNavigation.editable = true;
                            detailNavigation.open(tab);
                        }
                    }
                }
            }
        } else {
            Intrinsics.a("info");
            throw null;
        }
    }

    public final Callback getCallback() {
        return this.callback;
    }

    /**
     * Returns null both when the subject holds no value and when it holds an absent Optional.
     */
    public final GeocodingInfo getCurrentInfo() {
        BehaviorSubject<Optional<GeocodingInfo>> infoSubject = getInfoSubject();
        Intrinsics.a(infoSubject, "infoSubject");
        Optional<GeocodingInfo> optional = infoSubject.getValue();
        return optional != null ? optional.orNull() : null;
    }

    public final BehaviorSubject<Optional<GeocodingInfo>> getInfoSubject() {
        Lazy lazy = this.infoDelegate$delegate;
        KProperty kProperty = $$delegatedProperties[1];
        return ((BehaviorSubject)lazy.getValue());
    }

    /**
     * Throws instead of returning null while no start point is set; getInitialLatLng returns the
     * raw field instead.
     */
    public final LatLng getLocation() {
        LatLng location = this.location;
        if (location != null) {
            return location;
        }
        Intrinsics.b("location");
        throw null;
    }

    /** The isShowSubject property under its getter name: true while the picker is shown. */
    public final BehaviorSubject<Boolean> isShowSubject() {
        return getIsShowSubject();
    }

    public final BehaviorSubject<Boolean> getIsShowSubject() {
        Lazy lazy = this.isShowDelegate$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return ((BehaviorSubject)lazy.getValue());
    }

    /**
     * The callback is dropped before false is pushed, so observers reacting to the hidden state
     * find no callback left.
     */
    public final void clearCallback() {
        this.callback = null;
        getIsShowSubject().onNext(Boolean.FALSE);
    }

    /**
     * Starts a favorite-place pick from the device's last known location. Both arguments are
     * required, and a null one ends in a throw. The selected and pending points are reset here,
     * before any location arrives.
     */
    public final Observable<Unit> observePick(Context context, Callback callback) {
        Observable observable;

        if (context == null) {
            Intrinsics.a("context");
            throw null;
        }
        if (callback != null) {
            this.selectedLocation = null;
            this.pendingLocation = null;
            observable = this.locationManager.getLastLocation()
                .b(new Function() {
                    @Override
                    public Object apply(Object o1) {
                        // Each item is cast to LocationData to get its LatLng; a null item ends in
                        // a throw.
                        Flag pair = (Flag)o1;
                        if (pair != null) {
                            LocationPickerPresenter locationPickerPresenter = LocationPickerPresenter.this;
                            // Driver builds use the driver title string, and every other app type
                            // uses the client one.
                            String title = context
                                .getString(
                                        LocationPickerPresenter.this.config.getType() == AppType.Driver ? R.string.screen_title_pick_favorite_place_for_driver : R.string.screen_title_pick_favorite_place_for_client);
                            Intrinsics.a(title, "context.getString(\n     \u2026avorite_place_for_client)");
                            // No preset info is given, and this path always uses the DropOff map
                            // type.
                            locationPickerPresenter.startPicking(((LocationData)pair)
                                    .getLatLng(), callback,
                                    R.drawable.ic_star_fill_purple, title, null,
                                    MapStateHolder.MapType.DropOff);
                            return Unit.INSTANCE;
                        }
                        Intrinsics.a("it");
                        throw null;
                    }
                });
            Intrinsics.a(observable, "locationManager\n        \u2026e.DropOff\n            ) }");
            return observable;
        }
        Intrinsics.a("callback");
        throw null;
    }

    /**
     * Stores all picker state before pushing true and navigating, so an observer woken by
     * isShowSubject already sees the new callback, title, point and info. The route appended on
     * the MAIN stack is ROOT, then LEFTMENU for driver builds or MAP otherwise, with
     * target=singlePick.
     */
    public final void startPicking(LatLng location,
        Callback callback, int pickerType,
        String title, GeocodingInfo info, MapStateHolder.MapType pickType) {
        this.title = title;
        this.pickerType = pickerType;
        this.location = location;
        getInfoSubject().onNext(g0.h.b.a.Optional.a(info));
        this.callback = callback;
        this.pickType = pickType;
        getIsShowSubject().onNext(Boolean.TRUE);
        ScreenNavigator navigation = this.navigation;
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("ROOT");
        builder.appendPath(this.config.getType() == AppType.Driver ? "LEFTMENU" : "MAP");
        builder.appendQueryParameter("target", "singlePick");
        Uri build = builder.build();
        Intrinsics.a(build, "builder.build()");
        ScreenNavigator.navigate$default(navigation, "MAIN", build, null, 4);
    }

    /**
     * Pops one screen off MAIN but keeps the callback and the shown flag as they are; dismiss
     * clears both.
     */
    public final void back() {
        this.navigation.getStack("MAIN").popBack(1, true);
    }

    /** Leaves the picker without a place: the callback is dropped and the screen closed. */
    public final void cancel() {
        dismiss();
    }

    /**
     * Unlike back, this also drops the callback and marks the picker hidden before the one-screen
     * pop on MAIN.
     */
    public final void dismiss() {
        clearCallback();
        this.navigation.getStack("MAIN").popBack(1, true);
    }

    /**
     * Each call makes a new listener bound to this presenter, with no map state yet.
     */
    public final LocationListener createListener() {
        return new LocationListener();
    }

    /** Where the picker's map starts (the place being changed). */
    public final LatLng getInitialLatLng() {
        // May return null before the first pick, whereas getLocation throws in that case.
        return this.location;
    }

    public final void setInitialLatLng(LatLng latLng) {
        this.location = latLng;
    }

    /** The point chosen on the picker so far. */
    public final LatLng getSelectedLatLng() {
        return this.selectedLocation;
    }

    public final void setSelectedLatLng(LatLng latLng) {
        // observePick resets this to null before each favorite pick.
        this.selectedLocation = latLng;
    }

    /** Opens the picker at a place (startPicking with the icon as the picker type). */
    public final void show(LatLng location, Callback callback, int icon, String title, GeocodingInfo info,
        MapStateHolder.MapType type) {
        startPicking(location, callback, icon, title, info, type);
    }

    /** The navigator the picker moves the screens with. */
    public final ScreenNavigator getNavigationUtil() {
        return this.navigation;
    }
}
