/*
 * Tracks one location-picking request: the kind of point, the callback to notify, an optional drop
 * location and a boolean stream saying whether the picker is shown. showDropLocation stores the
 * request, emits true and pushes a route onto the MAIN navigation stack. hide undoes this through
 * reset and pops one MAIN entry. The shown-flag subject is created on first read and starts at
 * false.
 */
package app.droplocation.ui;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

import app.call.MapGateway;
import app.data.model2.GeocodingInfo;
import app.trip.rx.MainNavigator;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Lazy;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import k0.t.c.Reflection;
import kotlin.reflect.KProperty;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppType;

public final class MapStateHolder {
    /**
     * Filled once in the static initializer with a single reference to the isShowSubject property.
     */
    public static final KProperty[] propertyDelegates;
    /**
     * Null until the first showDropLocation and again after reset.
     */
    public MapCallback callback;
    /**
     * Last argument of showDropLocation; null when omitted through the default bridge and after
     * reset.
     */
    public LatLng dropLocation;
    public final AppConfiguration appConfig;
    public final MainNavigator navigation;
    /**
     * Built from SubjectFactory.INSTANCE, so the subject it yields starts holding false.
     */
    public final Lazy isShowSubjectLazy;
    /**
     * DropOff after construction; afterwards keeps the last type given to showDropLocation, and
     * reset leaves it unchanged.
     */
    public MapType mapType;

    public enum MapType {
        PickUp,
        DropOff
    }

    public interface MapCallback {
        /**
         * Each default calls the other, so an implementor must override at least one; with neither
         * overridden a call recurses without end.
         */
        default void onLocationSelected(GeocodingInfo geocodingInfo, MapStateHolder mapStateHolder) {
            onDropLocationSelected(geocodingInfo, mapStateHolder);
        }

        /** The same call under the name the drop-location screen uses; an implementor overrides one of the two. */
        default void onDropLocationSelected(GeocodingInfo geocodingInfo, MapStateHolder mapStateHolder) {
            onLocationSelected(geocodingInfo, mapStateHolder);
        }
    }

    static {
        // Describes the isShowSubject getter by name and JVM signature for Kotlin reflection.
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(Reflection.a(MapStateHolder.class), "isShowSubject", "isShowSubject()Lio/reactivex/subjects/BehaviorSubject;");
        Reflection.a.a(propertyReference);
        KProperty[] properties = new KProperty[]{propertyReference};
        propertyDelegates = properties;
    }

    public MapStateHolder(AppConfiguration appConfiguration, MainNavigator mainNavigator) {
        // Both arguments are required: a null config or navigator is reported by name before any
        // field is set.
        if (appConfiguration == null) {
            Intrinsics.a("appConfig");
            throw null;
        } else if (mainNavigator != null) {
            this.appConfig = appConfiguration;
            this.navigation = mainNavigator;
            this.isShowSubjectLazy = i0.b.d.d.a(SubjectFactory.INSTANCE);
            this.mapType = MapType.DropOff;
        } else {
            Intrinsics.a("navigation");
            throw null;
        }
    }

    /**
     * Default-argument bridge: only bit 8 of mask is checked, and it replaces latLng2 with null;
     * for example mask 8 calls showDropLocation with a null drop location.
     */
    public static void showDropLocation$default(MapStateHolder mapStateHolder, MapType mapType, LatLng latLng, MapCallback mapCallback, LatLng latLng2, MapGateway mapGateway, int mask) {
        if ((mask & 8) != 0) {
            latLng2 = null;
        }
        mapStateHolder.showDropLocation(mapType, latLng, mapCallback, latLng2);
    }

    public final void showDropLocation(MapType mapType, LatLng latLng, MapCallback mapCallback, LatLng latLng2) {
        if (mapType == null) {
            Intrinsics.a("mapType");
            throw null;
        } else if (mapCallback != null) {
            // Callback and type are stored before the true emission and route push, so anything
            // reacting to either already sees them; dropLocation is set only after the push.
            this.callback = mapCallback;
            this.mapType = mapType;
            getIsShowSubject().onNext(Boolean.valueOf(true));
            MainNavigator mainNavigator = this.navigation;
            Uri.Builder builder = new Uri.Builder();
            builder.appendPath("ROOT");
            // A Driver app type gives segments ROOT then LEFTMENU, any other type ROOT then MAP,
            // each with query target=dropLocation.
            builder.appendPath(this.appConfig.getType() == AppType.Driver ? "LEFTMENU" : "MAP");
            builder.appendQueryParameter("target", "dropLocation");
            Uri uri = builder.build();
            Intrinsics.a(uri, "builder.build()");
            // The null and mask 4 leave the third argument to its default; the route goes onto the
            // MAIN stack, the same stack hide pops.
            MainNavigator.pushRoute$default(mainNavigator, "MAIN", uri, null, 4);
            this.dropLocation = latLng2;
        } else {
            Intrinsics.a("cb");
            throw null;
        }
    }

    /** The kind of place being picked (mapType). */
    public final MapType getType() {
        return this.mapType;
    }

    public final void hide() {
        // reset runs first, so false is emitted before popStack(1, true) removes one MAIN entry.
        reset();
        this.navigation.getStack("MAIN").popStack(1, true);
    }

    /**
     * Clears only the callback and drop location and emits false; mapType and navigation are
     * untouched, and hide adds the stack pop.
     */
    public final void reset() {
        this.callback = null;
        this.dropLocation = null;
        getIsShowSubject().onNext(Boolean.valueOf(false));
    }

    /** The isShowSubject property under its getter name: true while the picker is shown. */
    public final BehaviorSubject<Boolean> isShowSubject() {
        return getIsShowSubject();
    }

    /**
     * The first call makes the subject through the lazy holder, and later calls return that same
     * subject.
     */
    public final BehaviorSubject<Boolean> getIsShowSubject() {
        Lazy lazy = this.isShowSubjectLazy;
        KProperty property = propertyDelegates[0];
        return (BehaviorSubject) lazy.getValue();
    }
}
