/*
 * Holds the map screen's shared state as Rx subjects and live-data holders, each built by a
 * factory behind a Lazy delegate. It offers the calls that push markers, map state, flags and map
 * commands into them. Map commands are TapHandler options whose apply reports whether it could
 * run. emitOption and the methods built on it publish onto event2Subject, while builder options go
 * to eventSubject. CombinedOption lets several options, such as the markers given to showMarkers,
 * travel as one. Marker lists are turned into title-keyed maps before they are published on
 * driverLocationSubject.
 */
package app.call;

import android.util.ArrayMap;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;

import app.booking.map.MapMarkerInfo;
import app.booking.map.MarkerBuilder;
import app.booking.map.MovementState;
import app.booking.map.TapHandler;
import app.map.car.GoogleMapWrapper;
import app.map.car.MapState;
import app.trip.rx.ValuePair;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

public final class MapManager {
    /**
     * One property reference per delegate, indexed 0 to 9 in the order of the delegate fields.
     * Each getter looks up the entry with its delegate's index, and the value it returns comes
     * from the Lazy alone.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MapManager.class), "driverLocationSubject", "getDriverLocationSubject()Lio/reactivex/subjects/BehaviorSubject;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MapManager.class), "eventSubject", "getEventSubject()Lio/reactivex/subjects/BehaviorSubject;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MapManager.class), "event2Subject", "getEvent2Subject()Lio/reactivex/subjects/BehaviorSubject;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MapManager.class), "stateSubject", "getStateSubject()Lio/reactivex/subjects/BehaviorSubject;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MapManager.class), "mapStateSubject", "getMapStateSubject()Lio/reactivex/subjects/BehaviorSubject;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MapManager.class), "eventData", "getEventData()Landroidx/lifecycle/MutableLiveData;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MapManager.class), "driverLocationData", "getDriverLocationData()Landroidx/lifecycle/MutableLiveData;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MapManager.class), "locationEnabled", "getLocationEnabled()Landroidx/lifecycle/MutableLiveData;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MapManager.class), "isRiderViewMapSubject", "isRiderViewMapSubject()Lio/reactivex/subjects/BehaviorSubject;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MapManager.class), "clearDriverMarkersSubject", "getClearDriverMarkersSubject()Lio/reactivex/subjects/BehaviorSubject;"))};
    public final LocationTracker location;
    public final RemoteDataSource remoteSource;
    public final Optional<MapGateway> workManagerOp;
    public final AppConfiguration appConfig;
    /**
     * The configuration under the name the marker builder reads.
     */
    public final AppConfiguration environment;
    public final Lazy driverLocationSubject$delegate;
    public final Lazy eventSubject$delegate;
    public final Lazy event2Subject$delegate;
    public final Lazy stateSubject$delegate;
    public final Lazy mapStateSubject$delegate;
    public final Lazy eventData$delegate;
    public final Lazy driverLocationData$delegate;
    public final Lazy locationEnabled$delegate;
    public final Lazy isRiderViewMapSubject$delegate;
    public final Lazy clearDriverMarkersSubject$delegate;

    public MapManager(LocationTracker location, RemoteDataSource remoteSource, Optional<MapGateway> workManagerOp, AppConfiguration appConfig) {
        this.location = location;
        this.remoteSource = remoteSource;
        this.workManagerOp = workManagerOp;
        this.appConfig = appConfig;
        // Same object as appConfig, under a second field name.
        this.environment = appConfig;
        // Each delegate wraps a shared factory. Judged by what the factories build,
        // driverLocationSubject holds a title-keyed marker map, eventData holds a location paired
        // with an option, and driverLocationData holds a marker map.
        this.driverLocationSubject$delegate = i0.b.d.d.a(EventSubjectFactory.INSTANCE);
        // eventSubject and event2Subject start at Optional.absent(), so a subscriber that joins
        // before any option is published receives absent first.
        this.eventSubject$delegate = i0.b.d.d.a(SubjectFactory.defaultFactory);
        this.event2Subject$delegate = i0.b.d.d.a(SubjectFactory.emptyFactory);
        // stateSubject starts with no value, so subscribers get nothing until the first
        // MovementState is published.
        this.stateSubject$delegate = i0.b.d.d.a(StateSubjectFactory.INSTANCE);
        // mapStateSubject always has a value: MapState.None until setMapState publishes another.
        this.mapStateSubject$delegate = i0.b.d.d.a(MapStateFactory.INSTANCE);
        this.eventData$delegate = i0.b.d.d.a(DriverLocationLiveDataFactory.INSTANCE);
        this.driverLocationData$delegate = i0.b.d.d.a(EventLiveDataFactory.INSTANCE);
        this.locationEnabled$delegate = i0.b.d.d.a(LocationEnabledLiveDataFactory.INSTANCE);
        // isRiderViewMapSubject starts at false; clearDriverMarkersSubject, like stateSubject,
        // starts empty.
        this.isRiderViewMapSubject$delegate = i0.b.d.d.a(RiderViewMapFactory.INSTANCE);
        this.clearDriverMarkersSubject$delegate = i0.b.d.d.a(LongSubjectFactory.INSTANCE);
    }

    /**
     * Returns the same marker-map holder as getDriverLocationData().
     */
    public static final MutableLiveData driverLocationDataOf(MapManager manager) {
        Lazy lazy = manager.driverLocationData$delegate;
        KProperty kProperty = $$delegatedProperties[6];
        return (MutableLiveData) lazy.getValue();
    }

    /**
     * Returns the same holder as getEventData(): a location paired with an option.
     */
    public static final MutableLiveData eventDataOf(MapManager manager) {
        Lazy lazy = manager.eventData$delegate;
        KProperty kProperty = $$delegatedProperties[5];
        return (MutableLiveData) lazy.getValue();
    }

    /** The location-enabled flag, set from the main thread. */
    public static final f0.s.m getEnabledSubject(MapManager manager) {
        // The cast holds because LocationEnabledLiveDataFactory builds an f0.s.m.
        return (f0.s.m) locationEnabledOf(manager);
    }

    /** The last location paired with the map option to apply, set from the main thread. */
    public static final f0.s.m getStateSubject(MapManager manager) {
        // This is the eventData holder, not the MovementState subject returned by
        // getStateSubject(). DriverLocationLiveDataFactory builds it as an f0.s.m, so the cast
        // holds.
        return (f0.s.m) eventDataOf(manager);
    }

    public static final MutableLiveData locationEnabledOf(MapManager manager) {
        Lazy lazy = manager.locationEnabled$delegate;
        KProperty kProperty = $$delegatedProperties[7];
        return (MutableLiveData) lazy.getValue();
    }

    public final void emitNoopOption() {
        // Publishes a FitLocationOption on event2Subject, replacing whatever option was latest
        // there.
        getEvent2Subject().onNext(Optional.<TapHandler>of(new FitLocationOption()));
    }

    public final void emitOption(TapHandler option) {
        // Guava's Optional.of rejects null, so option must not be null.
        getEvent2Subject().onNext(Optional.of(option));
    }

    public final void emitBuilderOption(MarkerBuilder markerBuilder) {
        // Builder options go to eventSubject instead, wrapped in a MarkerDrawer, so they keep a
        // latest value separate from event2Subject's.
        getEventSubject().onNext(Optional.<TapHandler>of(new MarkerBuilder.MarkerDrawer(markerBuilder)));
    }

    public final void setMarkerList(List<? extends MapMarkerInfo> list) {
        // Keyed by getTitle(), so markers that share a title collapse to the last one in list
        // order. Example: titles A, B, A give two entries, with A holding the third marker. An
        // empty list publishes an empty map.
        Map<String, MapMarkerInfo> map = new ArrayMap<>();
        for (MapMarkerInfo info : list) {
            map.put(info.getTitle(), info);
        }
        // Each call publishes a fresh map, so the subject's latest value holds only this call's
        // markers and is not merged with earlier ones.
        getDriverLocationSubject().onNext(map);
    }

    /**
     * Same keying as setMarkerList; the List and Object[] overloads both end here.
     */
    public final void updateMarkers(MapMarkerInfo... info) {
        Map<String, MapMarkerInfo> map = new ArrayMap<>();
        for (MapMarkerInfo item : info) {
            map.put(item.getTitle(), item);
        }
        getDriverLocationSubject().onNext(map);
    }

    public final void setMapState(MapState state) {
        this.getMapStateSubject().onNext(state);
    }

    /**
     * The flag goes first to isRiderViewMapSubject, then to the tracker's second real-time
     * subject.
     */
    public final void setRiderViewMap(boolean isDriverView) {
        Lazy lazy = this.isRiderViewMapSubject$delegate;
        KProperty kProperty = $$delegatedProperties[8];
        ((BehaviorSubject<Boolean>) lazy.getValue()).onNext(isDriverView);
        // The rider's map follows the live position (the pick-up, the own marker) while it is shown.
        this.location.getRealTimeSubject2().onNext(isDriverView);
    }

    public final void setState(MovementState state) {
        // Overloads setState(TapHandler): a MovementState argument reaches stateSubject, while a
        // TapHandler goes to event2Subject.
        Lazy lazy = this.stateSubject$delegate;
        KProperty kProperty = $$delegatedProperties[3];
        ((BehaviorSubject<MovementState>) lazy.getValue()).onNext(state);
    }

    /**
     * getTimestampSubject() returns this same subject.
     */
    public final BehaviorSubject<Long> getClearDriverMarkersSubject() {
        Lazy lazy = this.clearDriverMarkersSubject$delegate;
        KProperty kProperty = $$delegatedProperties[9];
        return (BehaviorSubject<Long>) lazy.getValue();
    }

    public final MutableLiveData<Map<String, MapMarkerInfo>> getDriverLocationData() {
        Lazy lazy = this.driverLocationData$delegate;
        KProperty kProperty = $$delegatedProperties[6];
        return (MutableLiveData<Map<String, MapMarkerInfo>>) lazy.getValue();
    }

    /**
     * Fed by setMarkerList and the updateMarkers overloads.
     */
    public final BehaviorSubject<Map<String, MapMarkerInfo>> getDriverLocationSubject() {
        Lazy lazy = this.driverLocationSubject$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (BehaviorSubject<Map<String, MapMarkerInfo>>) lazy.getValue();
    }

    /**
     * Fed by emitNoopOption and emitOption, and through emitOption by setState(TapHandler) and
     * showMarkers.
     */
    public final BehaviorSubject<Optional<TapHandler>> getEvent2Subject() {
        Lazy lazy = this.event2Subject$delegate;
        KProperty kProperty = $$delegatedProperties[2];
        return (BehaviorSubject<Optional<TapHandler>>) lazy.getValue();
    }

    /**
     * The static getStateSubject(MapManager) and eventDataOf return this same holder.
     */
    public final MutableLiveData<ValuePair<LatLng, TapHandler>> getEventData() {
        Lazy lazy = this.eventData$delegate;
        KProperty kProperty = $$delegatedProperties[5];
        return (MutableLiveData<ValuePair<LatLng, TapHandler>>) lazy.getValue();
    }

    /**
     * In this class only emitBuilderOption publishes here.
     */
    public final BehaviorSubject<Optional<TapHandler>> getEventSubject() {
        Lazy lazy = this.eventSubject$delegate;
        KProperty kProperty = $$delegatedProperties[1];
        return (BehaviorSubject<Optional<TapHandler>>) lazy.getValue();
    }

    /**
     * The static getEnabledSubject and locationEnabledOf return this same holder.
     */
    public final MutableLiveData<Boolean> getLocationEnabled() {
        Lazy lazy = this.locationEnabled$delegate;
        KProperty kProperty = $$delegatedProperties[7];
        return (MutableLiveData<Boolean>) lazy.getValue();
    }

    public final BehaviorSubject<MapState> getMapStateSubject() {
        Lazy lazy = this.mapStateSubject$delegate;
        KProperty kProperty = $$delegatedProperties[4];
        return (BehaviorSubject<MapState>) lazy.getValue();
    }

    /**
     * Chains two options so they go out as one. Either side may be null and is then treated as
     * done, and equals and hashCode accept null sides.
     */
    public static final class CombinedOption extends TapHandler {
        public final TapHandler first;
        public final TapHandler second;

        // Applies both pending options; succeeds only if every pending one succeeded.
        @Override
        public boolean apply(GoogleMapWrapper map, View view, LatLng lastLocation, MapManager manager) {
            // Each side that succeeds is marked applied and skipped on later calls. Example: if
            // first succeeds and second fails, false is returned with first.applied true, and the
            // next call runs only second.
            TapHandler firstOption = first;
            boolean done;
            if (firstOption != null && !firstOption.applied) {
                if (!first.apply(map, view, lastLocation, manager)) {
                    done = false;
                } else {
                    first.applied = true;
                    done = true;
                }
            } else {
                done = true;
            }
            TapHandler secondOption = second;
            if (secondOption != null && !secondOption.applied) {
                if (second.apply(map, view, lastLocation, manager)) {
                    second.applied = true;
                } else {
                    // One failing side makes the whole result false, whatever the other side did.
                    done = false;
                }
            }
            return done;
        }

        public CombinedOption(TapHandler first, TapHandler second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CombinedOption)) {
                return false;
            }
            // TapHandler's own equals must hold before first and second are compared with
            // null-aware equality.
            if (!super.equals(o)) {
                return false;
            }
            TapHandler firstOption = first;
            CombinedOption other = (CombinedOption) o;
            if (!Intrinsics.areEqual(firstOption, other.first)) {
                return false;
            }
            return Intrinsics.areEqual(second, other.second);
        }

        @Override
        public int hashCode() {
            // A 31-based mix of TapHandler's hash, then first, then second, with each null side
            // counting as 0.
            int result = super.hashCode() * 31;
            TapHandler firstOption = first;
            int combined = (result + (firstOption != null ? firstOption.hashCode() : 0)) * 31;
            TapHandler secondOption = second;
            return combined + (secondOption != null ? secondOption.hashCode() : 0);
        }
    }

    /**
     * Sends one integer setting to the map. It never waits on layout or location, so it succeeds
     * on its first apply.
     */
    public static final class SettingOption extends TapHandler {
        public final int setting;

        @Override
        public boolean apply(GoogleMapWrapper map, View view, LatLng lastLocation, MapManager manager) {
            map.applySetting(setting);
            return true;
        }

        public SettingOption(int setting) {
            this.setting = setting;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SettingOption)) {
                return false;
            }
            if (!super.equals(o)) {
                return false;
            }
            return setting == ((SettingOption) o).setting;
        }

        @Override
        public int hashCode() {
            // Example: a super hash of 7 and setting 2 give 7 * 31 + 2 = 219.
            return super.hashCode() * 31 + setting;
        }
    }

    public static final class FitLocationOption extends TapHandler {
        // Waits for a laid-out view, then moves to the single point or fits all points.
        @Override
        public boolean apply(GoogleMapWrapper map, View view, LatLng lastLocation, MapManager manager) {
            // A height of 0 means the view is not laid out yet; returning false reports that the
            // option could not run.
            if (view.getHeight() == 0) {
                return false;
            }
            // One bounds point gets a plain camera move, several are fitted together, and none
            // falls back to lastLocation.
            List<LatLng> points = map.getBoundsPoints(lastLocation);
            if (!points.isEmpty()) {
                if (points.size() == 1) {
                    map.moveCamera(points.get(0), -1.0F);
                } else {
                    map.fitBounds(points);
                }
            } else {
                map.moveCamera(lastLocation, -1.0F);
            }
            return true;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FitLocationOption)) {
                return false;
            }
            if (!super.equals(o)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // There are no fields of its own, so once TapHandler's equals holds any two instances
            // are equal, and the hash is TapHandler's plus 31.
            return super.hashCode() + 31;
        }
    }

    /**
     * Moves the camera to the rider's last location (the focus button).
     */
    public static final class CenterOnLocationOption extends TapHandler {
        @Override
        public boolean apply(GoogleMapWrapper map, View view, LatLng lastLocation, MapManager manager) {
            // With no known location it reports failure instead of moving the camera.
            if (lastLocation == null) {
                return false;
            }
            map.moveCamera(lastLocation, -1.0F);
            return true;
        }
    }

    /**
     * Keeps the top margin of the screen's panels clear of the map's content.
     */
    public static final class PaddingOption extends TapHandler {
        public final int top;

        public PaddingOption(int top) {
            this.top = top;
        }

        @Override
        public boolean apply(GoogleMapWrapper map, View view, LatLng lastLocation, MapManager manager) {
            // Ignores the view and the location, so it succeeds at once.
            map.setPaddingTop(this.top);
            return true;
        }
    }

    /** The map's location source over the tracker, made on first use. */
    private app.map.car.MapLocationProvider locationProvider;

    /**
     * synchronized so that racing first calls build a single provider over the tracker; later
     * calls return that same instance.
     */
    public final synchronized app.map.car.MapLocationProvider getLocationProvider() {
        if (this.locationProvider == null) {
            this.locationProvider = new app.map.car.MapLocationProvider(this.location);
        }
        return this.locationProvider;
    }

    /**
     * Whether the camera is moving or idle (no value before the first camera event).
     */
    public final BehaviorSubject<MovementState> getStateSubject() {
        // Unlike the static getStateSubject(MapManager), which returns the eventData holder, this
        // returns the MovementState subject.
        Lazy lazy = this.stateSubject$delegate;
        KProperty kProperty = $$delegatedProperties[3];
        return (BehaviorSubject<MovementState>) lazy.getValue();
    }

    /**
     * A one-off map command (camera move, debug marker): it runs at the next location update once
     * the map's view is laid out.
     */
    public final void setState(TapHandler command) {
        // Goes through emitOption onto event2Subject. A newer option replaces it as the latest
        // value, so a subscriber that joins later sees only the newer one.
        emitOption(command);
    }

    /** The same as updateMarkers(MapMarkerInfo...), for a list (an empty one clears the markers). */
    public final void updateMarkers(List<? extends MapMarkerInfo> list) {
        // toArray with a zero-length array returns a new MapMarkerInfo array of the list's size.
        updateMarkers(list.toArray(new MapMarkerInfo[0]));
    }

    /** The same, for an untyped array (Kotlin's arrayOf()); each item must be a MapMarkerInfo. */
    public final void updateMarkers(Object[] items) {
        // Every item is cast before anything is published, so one wrong item throws
        // ClassCastException and nothing is sent.
        MapMarkerInfo[] info = new MapMarkerInfo[items.length];
        for (int i = 0; i < items.length; i++) {
            info[i] = (MapMarkerInfo) items[i];
        }
        updateMarkers(info);
    }

    /**
     * The time a screen left the map home: each new value clears the drivers' markers (the map
     * fragment follows clearDriverMarkersSubject).
     */
    public final BehaviorSubject<Long> getTimestampSubject() {
        // Same subject as getClearDriverMarkersSubject(), so a value emitted through either
        // reaches the subscribers of both.
        return getClearDriverMarkersSubject();
    }

    /**
     * Draws the given trip markers (e.g. the driver's marker while a driver is searched for); none
     * clears the searching marker.
     */
    public final void showMarkers(app.booking.map.TripMarker... markers) {
        // Folds left to right: markers a, b, c become CombinedOption(CombinedOption(a, b), c), and
        // a single marker goes out unwrapped.
        TapHandler option = null;
        for (app.booking.map.TripMarker marker : markers) {
            option = option == null ? marker : new CombinedOption(option, marker);
        }
        if (option == null) {
            // With no markers an option is still sent: a ClearFind TripMarker with its other
            // fields null.
            option = new app.booking.map.TripMarker(app.booking.map.TripMarker.MarkerType.ClearFind, null, null, null, 14);
        }
        emitOption(option);
    }
}
