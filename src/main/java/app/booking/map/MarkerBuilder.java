/*
 * Collects what the booking map should show (pick-up, drop-off and finding markers, a route
 * polyline with end markers, padding, a camera mode) through chainable setters, and
 * MarkerDrawer.handleTap applies a builder to a GoogleMapWrapper. Each draw clears the map,
 * redraws the layers in a fixed order, moves or animates the camera when a mode is set, then
 * reports the visible centre to a weakly held listener. Route end markers from setRoute replace
 * the plain pick-up and drop-off markers while set. Shared across all builders are the debug
 * bitmaps, the one marker-click stream behind observeMode and markerClicks, and the static
 * debugEnabled flag.
 */
package app.booking.map;

import android.graphics.Bitmap;
import android.view.View;

import app.call.MapManager;
import app.data.model2.GeocodingInfo;
import app.map.car.GoogleMapWrapper;
import app.trip.rx.FormatHelper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public final class MarkerBuilder {
    /**
     * Static, so shared by every builder: while true, a draw with a camera mode moves instead of
     * animating, and handleTap clears it after framing at least one collected point.
     */
    public static boolean debugEnabled;
    public static final Companion Companion = new Companion(null);
    /** The same companion under the name the booking request card reads. */
    public static final Companion companion = Companion;
    /**
     * Default pick-up and drop-off markers of the Clear types, shared by every new builder until
     * setPickUp or setDropOff replaces them.
     */
    public static final TripMarker CLEAR_PICK_UP = new TripMarker(TripMarker.MarkerType.ClearPickUp, null, null, null, 14);
    public static final TripMarker CLEAR_DROP_OFF = new TripMarker(TripMarker.MarkerType.ClearDropOff, null, null, null, 14);
    /**
     * Holders whose getValue gives the BLUE and GREEN factories' bitmaps and the marker-click
     * stream; the Companion getters read them.
     */
    public static final k0.d bitmapTestLazy = i0.b.d.d.a(BitmapTestFactory.BLUE);
    public static final k0.d bitmapTest2Lazy = i0.b.d.d.a(BitmapTestFactory.GREEN);
    public static final k0.d markerClickSubjectLazy = i0.b.d.d.a(MarkerClickSubjectFactory.INSTANCE);
    /**
     * End markers derived by setRoute; when non-null, handleTap draws them instead of pickUpMarker
     * and dropOffMarker.
     */
    public TripMarker routePickUpMarker;
    public TripMarker routeDropOffMarker;
    /**
     * Copied on every draw into the route polyline (the pick-up flag into its state) and into both
     * drawn markers; setVisibility changes them.
     */
    public boolean showPickUp;
    public boolean showDropOff;
    /**
     * Read by handleTap as the map's top and bottom padding, not as z-indexes; null leaves that
     * padding as it was. setBottomPadding writes zIndexDropOff.
     */
    public Integer zIndexPickUp;
    public Integer zIndexDropOff;
    /**
     * When true, handleTap leaves the map's contents alone but still applies padding, singleShot,
     * the camera and centre reporting.
     */
    public boolean skipDrawing;
    public boolean highlightPickUp;
    public boolean highlightDropOff;
    /**
     * Copied to map.singleShot on every draw, including draws that skip the layers.
     */
    public boolean singleShot;
    /**
     * A weak reference, so a builder does not keep its listener reachable; once the listener is
     * gone, handleTap takes the no-listener path and, in development, removes the debug markers.
     */
    public WeakReference<MapCenterListener> viewRef;
    /**
     * When true, mode is cleared after the camera is applied, so redrawing the same builder leaves
     * the camera where it is.
     */
    public boolean resetModeAfterApply;
    /**
     * When non-null, handed to map.setCenter during drawing, after the debug polyline and before
     * the find marker.
     */
    public LatLng center;
    /**
     * Null means handleTap does not touch the camera; Move moves, Anim animates unless
     * debugEnabled forces a move.
     */
    public CameraMode mode;
    public TripMarker pickUpMarker = CLEAR_PICK_UP;
    public TripMarker dropOffMarker = CLEAR_DROP_OFF;
    /**
     * Each builder gets its own instance; while its type is Find, the drawn pick-up marker is made
     * unclickable.
     */
    public TripMarker findMarker = new TripMarker(TripMarker.MarkerType.ClearFind, null, null, null, 14);
    /**
     * Start in the ClearDebug and Clear modes; setRoute decides whether to rebuild routePolyline
     * by comparing its mode with Clear.
     */
    public PolylineByView debugPolyline = new PolylineByView(PolylineByView.DrawMode.ClearDebug, null, 2);
    public PolylineByView routePolyline = new PolylineByView(PolylineByView.DrawMode.Clear, null, 2);

    public interface MapCenterListener {
        /** Gets the centre of the map's visible region after each draw (null when unknown). */
        void onMapCenter(LatLng center);
    }

    /** A screen that draws through a builder and follows the map centre. */
    public interface MarkerView extends MapCenterListener {
    }

    /** Set by screens that keep the camera where the user left it (mode stays null). */
    public boolean keepCamera;

    public static MarkerBuilder create() {
        return new MarkerBuilder();
    }

    /**
     * Returns the bitmap held by bitmapTest2Lazy, the one BitmapTestFactory.GREEN supplies.
     */
    public static Bitmap debugMarkerBitmap() {
        return Companion.getBitmapTest2();
    }

    public MarkerBuilder() {
    }

    /**
     * newBuilder calls this with null; the builder starts in the same state as one from the
     * no-argument constructor.
     */
    public MarkerBuilder(k0.t.c.f marker) {
    }

    /**
     * Replaces the pick-up marker with one given the shared click stream, the same one observeMode
     * and markerClicks read; a route pick-up marker from setRoute still wins when drawn.
     */
    public final MarkerBuilder setPickUp(LatLng value, String address) {
        this.pickUpMarker = new TripMarker(TripMarker.MarkerType.PickUp, Companion.getMarkerClickSubject(), value, address);
        return this;
    }

    /**
     * Stored as the top padding handleTap applies; the builder is returned for chaining.
     */
    public final MarkerBuilder setZIndexPickUp(int i) {
        this.zIndexPickUp = i;
        return this;
    }

    public final MarkerBuilder setZIndexDropOff(int i) {
        this.zIndexDropOff = i;
        return this;
    }

    /**
     * If decoding throws, list stays null and setRoute treats the route as empty, which drops the
     * route end markers and clears a drawn line.
     */
    public final MarkerBuilder setRouteFromString(String str, boolean reversed, LocationData pickUp, LocationData dropOff) {
        List<LatLng> list = null;
        try {
            list = FormatHelper.INSTANCE.decodePolyline(str);
        } catch (Throwable e) {
            // an undecodable polyline is treated as an empty route
        }
        setRoute(list, reversed, pickUp, dropOff);
        return this;
    }

    /**
     * Keeps routePolyline and the route end markers in step with the given points. Empty input
     * drops the end markers and clears a drawn line. Two or more points build a Single polyline
     * unless they match the drawn ones, in which case the polyline object is kept. Every non-empty
     * call rebuilds the markers: pick-up at first (last when reversed), drop-off at last only when
     * not reversed, each only if its LocationData is non-null. Example: three points, no line
     * drawn, both labels: a three-point Single line, pick-up at first, drop-off at last.
     */
    public final MarkerBuilder setRoute(List<LatLng> list, boolean reversed, LocationData pickUp, LocationData dropOff) {
        boolean sameRoute = false;
        int size;
        if (list != null) {
            size = list.size();
        } else {
            size = 0;
        }
        TripMarker newDropOff = null;
        // Empty or null input while a line is drawn: swap in a Clear polyline and drop both end
        // markers. With the line already clear, control falls through to the size <= 0 return
        // further down.
        if (size <= 0) {
            PolylineByView.DrawMode currentMode = this.routePolyline.drawMode;
            PolylineByView.DrawMode clearMode = PolylineByView.DrawMode.Clear;
            if (currentMode != clearMode) {
                this.routePolyline = new PolylineByView(clearMode, null, 2);
                this.routePickUpMarker = null;
                this.routeDropOffMarker = newDropOff;
                return this;
            }
        }
        // One point while a line is drawn: the line is cleared and both end markers go on
        // list.get(0); here reversed does not move the pick-up, it only suppresses the drop-off.
        if (size <= 1 && this.routePolyline.drawMode != PolylineByView.DrawMode.Clear) {
            if (list == null) {
                k0.t.c.i.a();
                throw null;
            }
            LatLng latLng = list.get(0);
            this.routePolyline = new PolylineByView(PolylineByView.DrawMode.Clear, null, 2);
            this.routePickUpMarker = pickUp != null
                    ? new TripMarker(TripMarker.MarkerType.PickUp, Companion.getMarkerClickSubject(), latLng, i0.b.d.d.d(pickUp.value))
                    : null;
            if (!reversed && dropOff != null) {
                newDropOff = new TripMarker(TripMarker.MarkerType.DropOff, Companion.getMarkerClickSubject(), latLng, i0.b.d.d.d(dropOff.value));
            }
        } else {
            redraw: {
                // Entered with at most one point and no line drawn, or with two or more points and
                // a line drawn; two or more points with no line drawn skip straight to building
                // the polyline below.
                if (size <= 1 || this.routePolyline.drawMode != PolylineByView.DrawMode.Clear) {
                    if (size > 1) {
                        // only redraw the polyline when the points differ from the current ones
                        List<LatLng> currentPositions = this.routePolyline.state.getPositions();
                        int currentSize;
                        if (currentPositions != null) {
                            currentSize = currentPositions.size();
                        } else {
                            currentSize = 0;
                        }
                        compare: {
                            // The counts must match first (a null drawn list counts as 0); then
                            // each drawn point is checked against the new point at the same index
                            // with k0.t.c.i.a, and the first failing check leaves with sameRoute
                            // still false.
                            if (currentSize == (list != null ? list.size() : 0)) {
                                if (currentSize != 0 && currentPositions != null) {
                                    Iterator<LatLng> iterator = currentPositions.iterator();
                                    int index = 0;
                                    while (iterator.hasNext()) {
                                        Object point = iterator.next();
                                        int nextIndex = index + 1;
                                        if (index < 0) {
                                            i0.b.d.d.f();
                                            throw null;
                                        }
                                        if (!k0.t.c.i.a(point, list != null ? (Object) list.get(index) : (Object) null)) {
                                            break compare;
                                        }
                                        index = nextIndex;
                                    }
                                }
                                sameRoute = true;
                            }
                        }
                        // A differing route leaves the block and rebuilds the polyline below; a
                        // matching one keeps the current polyline object and only rebuilds the
                        // markers.
                        if (!sameRoute) {
                            break redraw;
                        }
                    }
                    // Empty input with the line already clear: only the end markers are dropped.
                    if (size <= 0) {
                        this.routePickUpMarker = null;
                        this.routeDropOffMarker = newDropOff;
                        return this;
                    }
                    if (list == null) {
                        k0.t.c.i.a();
                        throw null;
                    }
                    // Reached with a matching route, or with one point and no line drawn; either
                    // way the polyline is not replaced.
                    LatLng first = k0.p.g.a(list);
                    LatLng last = k0.p.g.b(list);
                    TripMarker newPickUp;
                    if (pickUp != null) {
                        // Reversed puts the pick-up at last and, below, suppresses the drop-off
                        // marker.
                        LatLng position = reversed ? last : first;
                        newPickUp = new TripMarker(TripMarker.MarkerType.PickUp, Companion.getMarkerClickSubject(), position, i0.b.d.d.d(pickUp.value));
                    } else {
                        newPickUp = null;
                    }
                    this.routePickUpMarker = newPickUp;
                    if (!reversed && dropOff != null) {
                        newDropOff = new TripMarker(TripMarker.MarkerType.DropOff, Companion.getMarkerClickSubject(), last, i0.b.d.d.d(dropOff.value));
                    }
                    this.routeDropOffMarker = newDropOff;
                    return this;
                }
            }
            if (list == null) {
                k0.t.c.i.a();
                throw null;
            }
            LatLng first = k0.p.g.a(list);
            LatLng last = k0.p.g.b(list);
            // A differing or first route: a new Single polyline over the new points, with the
            // markers placed from the same first and last.
            this.routePolyline = new PolylineByView(PolylineByView.DrawMode.Single, list);
            TripMarker newPickUp;
            if (pickUp != null) {
                LatLng position = reversed ? last : first;
                newPickUp = new TripMarker(TripMarker.MarkerType.PickUp, Companion.getMarkerClickSubject(), position, i0.b.d.d.d(pickUp.value));
            } else {
                newPickUp = null;
            }
            this.routePickUpMarker = newPickUp;
            if (!reversed && dropOff != null) {
                newDropOff = new TripMarker(TripMarker.MarkerType.DropOff, Companion.getMarkerClickSubject(), last, i0.b.d.d.d(dropOff.value));
            }
        }
        this.routeDropOffMarker = newDropOff;
        return this;
    }

    /**
     * Camera mode for the next draw: animate over the collected points.
     */
    public final MarkerBuilder setAnim() {
        this.mode = CameraMode.Anim;
        return this;
    }

    /**
     * Camera mode for the next draw: move without animation.
     */
    public final MarkerBuilder setMove() {
        this.mode = CameraMode.Move;
        return this;
    }

    /**
     * Replaces the drop-off marker, given the shared click stream like setPickUp; a route drop-off
     * marker overrides it while set.
     */
    public final MarkerBuilder setDropOff(LatLng value, String address) {
        this.dropOffMarker = new TripMarker(TripMarker.MarkerType.DropOff, Companion.getMarkerClickSubject(), value, address);
        return this;
    }

    /**
     * Only a Find marker is replaced, so a marker already cleared keeps its instance and the
     * builder's state stays the same.
     */
    public final MarkerBuilder resetFind() {
        if (this.findMarker.getType() == TripMarker.MarkerType.Find) {
            this.findMarker = new TripMarker(TripMarker.MarkerType.ClearFind, null, null, null, 14);
        }
        return this;
    }

    /**
     * Null leaves each flag as it was, so setVisibility(true, null) shows the pick-up and keeps
     * the drop-off setting.
     */
    public final MarkerBuilder setVisibility(Boolean pickUpVisible, Boolean dropOffVisible) {
        if (pickUpVisible != null) {
            this.showPickUp = pickUpVisible;
        }
        if (dropOffVisible != null) {
            this.showDropOff = dropOffVisible;
        }
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkerBuilder)) {
            return false;
        }
        MarkerBuilder markerBuilder = (MarkerBuilder) obj;
        // Compares the plain markers, route polyline, both padding values, skipDrawing, both
        // highlight flags, mode, singleShot and viewRef; the route end markers, find marker, debug
        // polyline, visibility flags, center and the on-trip fields are not compared.
        if (!k0.t.c.i.a(this.pickUpMarker, markerBuilder.pickUpMarker) || !k0.t.c.i.a(this.dropOffMarker, markerBuilder.dropOffMarker) || !k0.t.c.i.a(this.routePolyline, markerBuilder.routePolyline) || !k0.t.c.i.a(this.zIndexPickUp, markerBuilder.zIndexPickUp) || !k0.t.c.i.a(this.zIndexDropOff, markerBuilder.zIndexDropOff) || this.skipDrawing != markerBuilder.skipDrawing || this.highlightPickUp != markerBuilder.highlightPickUp || this.highlightDropOff != markerBuilder.highlightDropOff || this.mode != markerBuilder.mode || this.singleShot != markerBuilder.singleShot || !k0.t.c.i.a(this.viewRef, markerBuilder.viewRef)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields equals compares in a multiply-by-31 chain; a null padding, mode or
        // viewRef adds 0, and a padding adds its int value.
        int hash1 = this.pickUpMarker.hashCode() * 31;
        int hash2 = (this.dropOffMarker.hashCode() + hash1) * 31;
        int hash3 = (this.routePolyline.hashCode() + hash2) * 31;
        Integer num = this.zIndexPickUp;
        int hash4 = (hash3 + (num != null ? num.intValue() : 0)) * 31;
        Integer num2 = this.zIndexDropOff;
        int hash5 = ((((hash4 + (num2 != null ? num2.intValue() : 0)) * 31 + Boolean.hashCode(this.skipDrawing)) * 31
                + Boolean.hashCode(this.highlightPickUp)) * 31 + Boolean.hashCode(this.highlightDropOff)) * 31;
        CameraMode cameraMode = this.mode;
        int hash6 = ((hash5 + (cameraMode != null ? cameraMode.hashCode() : 0)) * 31 + Boolean.hashCode(this.singleShot)) * 31;
        WeakReference<MapCenterListener> weakReference = this.viewRef;
        return hash6 + (weakReference != null ? weakReference.hashCode() : 0);
    }

    /**
     * Label text for a route end marker; setRoute passes value through i0.b.d.d.d before building
     * the marker.
     */
    public static final class LocationData {
        public final String value;

        public LocationData(String original, int mask) {
            // Kotlin's default form: bit 1 of mask replaces original with null.
            original = (mask & 1) != 0 ? null : original;
            this.value = original;
        }

        public LocationData(String original) {
            this.value = original;
        }
    }

    public enum CameraMode {
        Anim,
        Move
    }

    /**
     * Applies its builder to the map when handleTap runs; the builder's fields are read at call
     * time, so changes to the builder show on the next call.
     */
    public static final class MarkerDrawer extends TapHandler {
        public final MarkerBuilder builder;

        public MarkerDrawer(MarkerBuilder markerBuilder) {
            if (markerBuilder == null) {
                k0.t.c.i.a("builder");
                throw null;
            }
            this.builder = markerBuilder;
        }

        @Override
        public boolean handleTap(GoogleMapWrapper map, View view, LatLng lastLocation, MapManager manager) {
            LatLng visibleCenter = null;
            if (map == null) {
                k0.t.c.i.a("map");
                throw null;
            }
            if (view == null) {
                k0.t.c.i.a("view");
                throw null;
            }
            if (lastLocation == null) {
                k0.t.c.i.a("lastLocation");
                throw null;
            }
            if (manager == null) {
                k0.t.c.i.a("manager");
                throw null;
            }
            if (view.getHeight() == 0) {
                return false;
            }
            MarkerBuilder builder = this.builder;
            boolean singleShot = builder.singleShot;
            CameraMode mode = builder.mode;
            Number zIndexPickUp = builder.zIndexPickUp;
            // Padding is set before any drawing or camera step of this call.
            if (zIndexPickUp != null) {
                map.setPaddingTop(zIndexPickUp.intValue());
            }
            Number zIndexDropOff = builder.zIndexDropOff;
            if (zIndexDropOff != null) {
                map.setPaddingBottom(zIndexDropOff.intValue());
            }
            if (!builder.skipDrawing) {
                // The order below fixes layering: polyline, then pick-up, then drop-off, then the
                // debug polyline, with the find marker last; the camera frames only what this
                // drawing adds.
                map.clear();
                map.clearTargets();
                PolylineByView routePolyline = builder.routePolyline;
                boolean showPickUp = builder.showPickUp;
                // The polyline's state carries the pick-up flag, while the polyline itself carries
                // the drop-off flag.
                routePolyline.state.showPickUp = showPickUp;
                routePolyline.showDropOff = builder.showDropOff;
                routePolyline.handleTap(map, view, lastLocation, manager);
                // A route end marker from setRoute takes the place of the plain marker; only a
                // null one falls back.
                TripMarker pickUpMarker = builder.routePickUpMarker;
                if (pickUpMarker == null) {
                    pickUpMarker = builder.pickUpMarker;
                }
                TripMarker dropOffMarker = builder.routeDropOffMarker;
                if (dropOffMarker == null) {
                    dropOffMarker = builder.dropOffMarker;
                }
                boolean findShown;
                if (builder.findMarker.getType() == TripMarker.MarkerType.Find) {
                    findShown = true;
                } else {
                    findShown = false;
                }
                // While a Find marker is set, the pick-up marker is drawn unclickable; the
                // drop-off marker's clickable flag is not touched.
                pickUpMarker.clickable = !findShown;
                pickUpMarker.highlighted = builder.highlightPickUp;
                pickUpMarker.showDropOff = builder.showDropOff;
                pickUpMarker.handleTap(map, view, lastLocation, manager);
                dropOffMarker.highlighted = builder.highlightDropOff;
                dropOffMarker.showDropOff = builder.showDropOff;
                dropOffMarker.handleTap(map, view, lastLocation, manager);
                builder.debugPolyline.handleTap(map, view, lastLocation, manager);
                LatLng center = builder.center;
                if (center != null) {
                    map.setCenter(center);
                }
                TripMarker findMarker = builder.findMarker;
                // The find marker is never highlighted, whatever earlier draws set on that
                // instance.
                findMarker.highlighted = false;
                findMarker.handleTap(map, view, lastLocation, manager);
            }
            // Set even when skipDrawing skips the layers.
            map.singleShot = singleShot;
            if (mode != null) {
                boolean move;
                // debugEnabled or Move gives a move; only Anim with debugEnabled off animates.
                // Example: Anim with debugEnabled true moves.
                if (!MarkerBuilder.Companion.isDebugEnabled() && mode != CameraMode.Move) {
                    move = false;
                } else {
                    move = true;
                }
                // One collected point centres the camera on it (passing -1.0F), several are framed
                // together, and none falls back to lastLocation with the same -1.0F.
                List<LatLng> points = map.collectPoints(lastLocation);
                if (!points.isEmpty()) {
                    if (move) {
                        if (points.size() == 1) {
                            map.moveCamera(points.get(0), -1.0F);
                        } else {
                            map.moveCamera(points);
                        }
                    } else if (points.size() == 1) {
                        map.animateCamera(points.get(0), -1.0F);
                    } else {
                        map.animateCamera(points);
                    }
                    // Cleared only after a frame with points, so draws that collect none keep
                    // forcing moves.
                    MarkerBuilder.Companion.setDebugEnabled(false);
                } else if (move) {
                    map.moveCamera(lastLocation, -1.0F);
                } else {
                    map.animateCamera(lastLocation, -1.0F);
                }
                // Runs only when a mode was applied in this call.
                if (builder.resetModeAfterApply) {
                    builder.mode = null;
                }
            }
            // Without a live listener, control skips to the development cleanup below.
            WeakReference<MapCenterListener> viewRef = builder.viewRef;
            if (viewRef != null) {
                MapCenterListener listener = viewRef.get();
                if (listener != null) {
                    g0.h.a.c.k.e_2 projection = map.origin.c();
                    k0.t.c.i.a(projection, "origin.projection");
                    g0.h.a.c.k.j.k visibleRegion = projection.a();
                    // The region or its bounds may be null; then the listener gets null.
                    if (visibleRegion != null) {
                        LatLngBounds bounds = visibleRegion.f;
                        if (bounds != null) {
                            visibleCenter = bounds.m();
                        }
                    }
                    listener.onMapCenter(visibleCenter);
                    // In development with a known centre, one marker tagged TAG_MARKER_DEBUG is
                    // added with the getBitmapTest image the first time it is missing, and
                    // debugMarker.a receives the centre on each draw.
                    if (manager.environment.isDevelopment() && visibleCenter != null) {
                        g0.h.a.c.k.j.e_2 debugMarker = map.findMarker("TAG_MARKER_DEBUG");
                        if (debugMarker == null) {
                            g0.h.a.c.k.j.f options = new g0.h.a.c.k.j.f();
                            options.e = g0.h.a.c.e.t.f.a(MarkerBuilder.Companion.getBitmapTest());
                            options.a(visibleCenter);
                            options.f = 0.5F;
                            options.g = 0.5F;
                            debugMarker = map.addMarker(options, "TAG_MARKER_DEBUG");
                        }
                        debugMarker.a(visibleCenter);
                    }
                    // Returns here so the debug markers stay while a listener is attached.
                    return true;
                }
            }
            // No listener: in development, each debug-tagged marker found has b() called on it and
            // is then passed to removeMarker by its tag.
            if (manager.environment.isDevelopment()) {
                g0.h.a.c.k.j.e_2 debugMarker = map.findMarker("TAG_MARKER_DEBUG");
                if (debugMarker != null) {
                    debugMarker.b();
                    map.removeMarker("TAG_MARKER_DEBUG");
                }
                g0.h.a.c.k.j.e_2 debugMarker2 = map.findMarker("TAG_MARKER_DEBUG_2");
                if (debugMarker2 != null) {
                    debugMarker2.b();
                    map.removeMarker("TAG_MARKER_DEBUG_2");
                }
            }
            return true;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MarkerDrawer)) {
                return false;
            }
            // Equal only when TapHandler's equals agrees and k0.t.c.i.a accepts the two builders.
            if (!super.equals(obj) || !k0.t.c.i.a(this.builder, ((MarkerDrawer) obj).builder)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The builder's hash plus 31 times TapHandler's hash.
            return this.builder.hashCode() + (super.hashCode() * 31);
        }
    }

    public static final class Companion {
        /**
         * Three property descriptors in a fixed order: 0 bitmapTest, 1 bitmapTest2, 2
         * markerClickSubject; each getter reads its entry by that index.
         */
        public static final k0.w.h[] $$delegatedProperties;

        static {
            k0.w.h[] properties = new k0.w.h[3];
            k0.t.c.q bitmapTest = new k0.t.c.q(k0.t.c.v.a(Companion.class), "bitmapTest", "getBitmapTest()Landroid/graphics/Bitmap;");
            k0.t.c.v.a.a(bitmapTest);
            properties[0] = bitmapTest;
            k0.t.c.q bitmapTest2 = new k0.t.c.q(k0.t.c.v.a(Companion.class), "bitmapTest2", "getBitmapTest2()Landroid/graphics/Bitmap;");
            k0.t.c.v.a.a(bitmapTest2);
            properties[1] = bitmapTest2;
            k0.t.c.q markerClickSubject = new k0.t.c.q(k0.t.c.v.a(Companion.class), "markerClickSubject",
                    "getMarkerClickSubject()Lio/reactivex/subjects/PublishSubject;");
            k0.t.c.v.a.a(markerClickSubject);
            properties[2] = markerClickSubject;
            $$delegatedProperties = properties;
        }

        /**
         * Prefers the address and falls back to the name, each passed through k0.y.f.c; a missing
         * or zero-length result from the address moves on to the name, and with neither the result
         * is null. Example: address null, name present: the name's text.
         */
        public final String getNonBlankTitle(GeocodingInfo reverseGeocoding) {
            String fallback = null;
            String address;
            String title;
            if (reverseGeocoding != null && (address = reverseGeocoding.getAddress()) != null) {
                title = k0.y.f.c(address).toString();
            } else {
                title = null;
            }
            if (title == null || !(title.length() > 0)) {
                if (reverseGeocoding != null) {
                    String name = reverseGeocoding.getName();
                    if (name != null) {
                        fallback = k0.y.f.c(name).toString();
                    }
                }
                title = fallback;
            }
            return title;
        }

        /**
         * The reverse order of getNonBlankTitle: name first, address as fallback, null without
         * either.
         */
        public final String getNonBlankSubtitle(GeocodingInfo reverseGeocoding) {
            String fallback = null;
            String name;
            String subtitle;
            if (reverseGeocoding != null && (name = reverseGeocoding.getName()) != null) {
                subtitle = k0.y.f.c(name).toString();
            } else {
                subtitle = null;
            }
            if (subtitle == null || !(subtitle.length() > 0)) {
                if (reverseGeocoding != null) {
                    String address = reverseGeocoding.getAddress();
                    if (address != null) {
                        fallback = k0.y.f.c(address).toString();
                    }
                }
                subtitle = fallback;
            }
            return subtitle;
        }

        public Companion(k0.t.c.f marker) {
        }

        public Companion() {
        }

        /**
         * One shared stream for every pick-up and drop-off marker any builder creates; observeMode
         * and markerClicks read the same one.
         */
        public final i0.d.z.b<TripMarker.MarkerType> getMarkerClickSubject() {
            k0.d lazy = MarkerBuilder.markerClickSubjectLazy;
            Companion companion = MarkerBuilder.Companion;
            k0.w.h property = $$delegatedProperties[2];
            return (i0.d.z.b) lazy.getValue();
        }

        /**
         * The image of the development centre marker that handleTap adds.
         */
        public final Bitmap getBitmapTest() {
            k0.d lazy = MarkerBuilder.bitmapTestLazy;
            Companion companion = MarkerBuilder.Companion;
            k0.w.h property = $$delegatedProperties[0];
            return (Bitmap) lazy.getValue();
        }

        public final Bitmap getBitmapTest2() {
            k0.d lazy = MarkerBuilder.bitmapTest2Lazy;
            Companion companion = MarkerBuilder.Companion;
            k0.w.h property = $$delegatedProperties[1];
            return (Bitmap) lazy.getValue();
        }

        /** A new builder (as newBuilder), by the name the on-trip screen uses. */
        public final MarkerBuilder create() {
            return new MarkerBuilder();
        }

        /**
         * Gives a builder in the same state as create, through the one-argument constructor.
         */
        public final MarkerBuilder newBuilder() {
            return new MarkerBuilder(null);
        }

        /**
         * Reads the static flag shared by all builders; handleTap clears it after framing points.
         */
        public final boolean isDebugEnabled() {
            return MarkerBuilder.debugEnabled;
        }

        public final void setDebugEnabled(boolean z) {
            MarkerBuilder.debugEnabled = z;
        }
    }

    /**
     * Bit 1 drops pickUpVisible and bit 2 dropOffVisible, so with mask 3 no flag changes.
     */
    public static MarkerBuilder setVisibility$default(MarkerBuilder markerBuilder, Boolean bool, Boolean bool2, int mask) {
        if ((mask & 1) != 0) {
            bool = null;
        }
        if ((mask & 2) != 0) {
            bool2 = null;
        }
        markerBuilder.setVisibility(bool, bool2);
        return markerBuilder;
    }

    /**
     * Bits 2, 4 and 8 default reversed to false and the two labels to null; str is always passed
     * on.
     */
    public static MarkerBuilder setRouteFromString$default(MarkerBuilder markerBuilder, String str, boolean z, LocationData locationData, LocationData locationData2, int mask) {
        LocationData locationData3;
        if ((mask & 2) != 0) {
            z = false;
        }
        if ((mask & 4) != 0) {
            locationData3 = null;
        } else {
            locationData3 = locationData;
        }
        if ((mask & 8) != 0) {
            locationData2 = null;
        }
        markerBuilder.setRouteFromString(str, z, locationData3, locationData2);
        return markerBuilder;
    }

    /**
     * The map as it is with no booking on it: draws a fresh builder, which clears the pick-up,
     * drop-off, finding marker and route (the feedback sheet shows it).
     */
    public static TapHandler defaultOption() {
        return new MarkerDrawer(new MarkerBuilder());
    }

    /**
     * Which place the rider tapped on the map: each tap on the pick-up or drop-off marker (other
     * markers are left out).
     */
    public static io.reactivex.Observable<vn.fenradex.android.manager.map.MapSelection.Target> observeMode() {
        // Only PickUp and DropOff clicks pass the filter, then each maps to the matching
        // MapSelection target; every subscriber reads the one shared click stream.
        io.reactivex.Observable<TripMarker.MarkerType> clicks = Companion.getMarkerClickSubject();
        return clicks.filter(new io.reactivex.functions.Predicate<TripMarker.MarkerType>() {
            @Override
            public boolean test(TripMarker.MarkerType type) {
                return type == TripMarker.MarkerType.PickUp || type == TripMarker.MarkerType.DropOff;
            }
        }).map(new io.reactivex.functions.Function<TripMarker.MarkerType, vn.fenradex.android.manager.map.MapSelection.Target>() {
            @Override
            public vn.fenradex.android.manager.map.MapSelection.Target apply(TripMarker.MarkerType type) {
                return type == TripMarker.MarkerType.PickUp ? vn.fenradex.android.manager.map.MapSelection.Target.PickUp
                        : vn.fenradex.android.manager.map.MapSelection.Target.DropOff;
            }
        });
    }

    /** The label of a place's marker: its name, else its address (null without a place). */
    public static String labelOf(GeocodingInfo info) {
        return Companion.getNonBlankSubtitle(info);
    }

    /** A place as an input shows it: its address, else its name ("" without either). */
    public static String formatAddress(GeocodingInfo info) {
        String text = Companion.getNonBlankTitle(info);
        return text != null ? text : "";
    }

    // ---- The on-trip screen's drawing: finding marker, driver, trip route, padding ----

    /** Drawn for the rider's app (the on-trip screen sets it). */
    public boolean clientMode;
    /** What the on-trip camera follows (Normal until a driver search starts). */
    public MapMode mapMode = new MapMode(MapMode.Type.Normal, null, null, null);
    /** Whether the driver's marker shows with the route (null: unchanged), and where it was last put. */
    public Boolean showDriver;
    public LatLng driverLocation;

    /** The text of a route marker (its place); Kotlin's default form: bit 1 of mask drops value. */
    public static final class Insets {
        public final String value;

        public Insets(String value, int mask) {
            this.value = (mask & 1) != 0 ? null : value;
        }

        public Insets(String value) {
            this.value = value;
        }

        /** The same label as the route markers take it (null stays null: no marker). */
        public static LocationData toLocationData(Insets insets) {
            return insets != null ? new LocationData(insets.value) : null;
        }
    }

    /** The map's bottom padding, e.g. the height the trip card covers (the drop-off padding value). */
    public final MarkerBuilder setBottomPadding(int padding) {
        // Example: setBottomPadding(240) stores 240 in zIndexDropOff, and the next handleTap calls
        // map.setPaddingBottom(240).
        return setZIndexDropOff(padding);
    }

    /**
     * Draws an encoded route with its markers' texts (as setRouteFromString); a null route clears
     * it.
     */
    public final MarkerBuilder drawRoute(String route, boolean reversed, Insets pickUp, Insets dropOff) {
        // Both labels go through Insets.toLocationData, so a null Insets gives no end marker for
        // that side.
        return setRouteFromString(route, reversed, Insets.toLocationData(pickUp), Insets.toLocationData(dropOff));
    }

    /** The same for a route given as points. */
    public final MarkerBuilder drawRoutePoints(List<LatLng> points, boolean reversed, Insets pickUp, Insets dropOff) {
        return setRoute(points, reversed, Insets.toLocationData(pickUp), Insets.toLocationData(dropOff));
    }

    /** Kotlin's default form: bits 2, 4 and 8 of mask leave reversed false and the texts null. */
    public static MarkerBuilder drawRoute$default(MarkerBuilder builder, String route, boolean reversed, Insets pickUp,
            Insets dropOff, int mask) {
        // Bit 1 is not read; the route string is always passed on.
        return builder.drawRoute(route, (mask & 2) == 0 && reversed, (mask & 4) != 0 ? null : pickUp,
                (mask & 8) != 0 ? null : dropOff);
    }

    /**
     * Puts the searching marker at the place a driver is searched for; null clears it (a marker
     * already cleared stays so).
     */
    public final MarkerBuilder setFindingLocation(LatLng location, String label) {
        // The Find marker gets no click stream, unlike the pick-up and drop-off markers, and while
        // it is set handleTap makes the pick-up marker unclickable.
        if (location != null) {
            this.findMarker = new TripMarker(TripMarker.MarkerType.Find, null, location, label);
        } else {
            resetFind();
        }
        return this;
    }

    /** Shows or hides the driver with the route (null keeps the current choice). */
    public final MarkerBuilder showDriver(LatLng location, Boolean show) {
        // A null argument leaves its field unchanged, so showDriver(null, false) hides the driver
        // and keeps the last location.
        if (location != null) {
            this.driverLocation = location;
        }
        if (show != null) {
            this.showDriver = show;
        }
        return this;
    }

    /** Kotlin's default form: bit 1 of mask leaves the location out. */
    public static MarkerBuilder showDriver$default(MarkerBuilder builder, LatLng location, Boolean show, int mask) {
        // Other mask bits are not read; show is always passed on.
        return builder.showDriver((mask & 1) != 0 ? null : location, show);
    }

    /** The camera moves again (animated) to fit everything drawn, even if the user moved it. */
    public final MarkerBuilder zoomToFit() {
        // Clears keepCamera and sets Anim, so the next draw animates over the collected points.
        this.keepCamera = false;
        return setAnim();
    }

    /** The taps on the trip markers, by marker kind. */
    public static io.reactivex.Observable<TripMarker.MarkerType> markerClicks() {
        io.reactivex.Observable<TripMarker.MarkerType> clicks = Companion.getMarkerClickSubject();
        // hide() hides the shared stream's identity, so callers cannot reach it to emit clicks.
        return clicks.hide();
    }

    /** A place's line on its marker: its address, else its name (null without either). */
    public static String titleOf(GeocodingInfo info) {
        return Companion.getNonBlankTitle(info);
    }
}
