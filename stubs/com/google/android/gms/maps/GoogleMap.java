// Stand-in for com.google.android.gms.maps.GoogleMap (Play services are not served): a renderer, so a map that keeps the markers, lines, camera and settings the code sets (directly or through its delegate binder), and tells the camera listeners of each camera change.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GoogleMap extends g0.h.a.c.k.b {

    public interface OnCameraIdleListener extends g0.h.a.c.k.b.a {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener extends g0.h.a.c.k.b.b_2 {
        void onCameraMove();
    }

    public interface OnCameraMoveStartedListener extends g0.h.a.c.k.b.c {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    private final MapView view;
    private final Engine engine;
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
    private float minZoom = 2f;
    private float maxZoom = 21f;
    final int[] padding = new int[4];
    private boolean myLocationEnabled;
    private MapStyleOptions style;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private final List<Polyline> polylines = new CopyOnWriteArrayList<>();
    private OnCameraIdleListener idleListener;
    private OnCameraMoveListener moveListener;
    private OnCameraMoveStartedListener moveStartedListener;

    GoogleMap(MapView view) {
        this(view, new Engine());
    }

    private GoogleMap(MapView view, Engine engine) {
        super(new maps.api.internal.p(engine));
        this.view = view;
        this.engine = engine;
        engine.map = this;
    }

    /** The map's side of its delegate: the settings and listeners set through binder calls. */
    private static final class Engine extends g0.h.a.c.i.n.d {
        GoogleMap map;
        final List<IBinder> idle = new CopyOnWriteArrayList<>();
        final List<IBinder> move = new CopyOnWriteArrayList<>();
        final List<IBinder> moveStarted = new CopyOnWriteArrayList<>();
        boolean buildingsEnabled = true;
        boolean indoorEnabled = true;

        Engine() {
            super("com.google.android.gms.maps.internal.IGoogleMapDelegate");
        }

        @Override
        public boolean a(int code, Parcel data, Parcel reply, int flags) {
            switch (code) {
                case 20:
                    indoorEnabled = data.readInt() != 0;
                    reply.writeNoException();
                    reply.writeInt(1);
                    return true;
                case 41:
                    buildingsEnabled = data.readInt() != 0;
                    break;
                case 91:
                    map.style = g0.h.a.c.i.n.e_2.a(data, MapStyleOptions.CREATOR);
                    reply.writeNoException();
                    reply.writeInt(1);
                    return true;
                case 96:
                    moveStarted.add(data.readStrongBinder());
                    break;
                case 97:
                    move.add(data.readStrongBinder());
                    break;
                case 99:
                    idle.add(data.readStrongBinder());
                    break;
                default:
                    return false;
            }
            reply.writeNoException();
            return true;
        }

        void tell(List<IBinder> listeners, String descriptor, Integer reason) {
            for (IBinder binder : listeners) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeString(descriptor);
                    if (reason != null) {
                        data.writeInt(reason);
                    }
                    binder.transact(1, data, reply, 0);
                } catch (RemoteException ignored) {
                    // a local binder does not fail
                } finally {
                    data.recycle();
                    reply.recycle();
                }
            }
        }
    }

    /** The listener a camera listener stub's subclass keeps in its field a. */
    public static Object listenerOf(Object stub) {
        for (Class<?> c = stub.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("a");
                f.setAccessible(true);
                return f.get(stub);
            } catch (NoSuchFieldException | IllegalAccessException ignored) {
                // look further up
            }
        }
        return null;
    }

    // ---- what the map shows ----

    // 0 only before the map view's layout (as the SDK: "Map size can't be 0"); a padding larger than the view leaves 1 pixel
    int width() {
        return view == null || view.getWidth() == 0 ? 0 : Math.max(1, view.getWidth() - padding[0] - padding[2]);
    }

    int height() {
        return view == null || view.getHeight() == 0 ? 0 : Math.max(1, view.getHeight() - padding[1] - padding[3]);
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public MapStyleOptions getMapStyle() {
        return style;
    }

    public void markerRemoved(Marker marker) {
        markers.remove(marker);
        invalidate();
    }

    public void polylineRemoved(Polyline polyline) {
        polylines.remove(polyline);
        invalidate();
    }

    private void invalidate() {
        if (view != null) {
            view.postInvalidate();
        }
    }

    // ---- real names ----

    public g0.h.a.c.k.j.e_2 addMarker(g0.h.a.c.k.j.f options) {
        g0.h.a.c.k.j.e_2 marker = new g0.h.a.c.k.j.e_2(this, options);
        markers.add(marker);
        invalidate();
        return marker;
    }

    public g0.h.a.c.k.j.h addPolyline(g0.h.a.c.k.j.i options) {
        g0.h.a.c.k.j.h polyline = new g0.h.a.c.k.j.h(this, options);
        polylines.add(polyline);
        invalidate();
        return polyline;
    }

    public void clear() {
        // Only markers and polylines exist in this stub, so only they are removed, while the SDK's
        // clear also removes circles, polygons and overlays.
        for (Marker m : markers) {
            m.remove();
        }
        for (Polyline p : polylines) {
            p.remove();
        }
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public g0.h.a.c.k.e getProjection() {
        g0.h.a.c.k.e projection = new g0.h.a.c.k.e(camera, Math.max(width(), 0), Math.max(height(), 0));
        ((Projection) projection).left = padding[0];
        ((Projection) projection).top = padding[1];
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // No permission check and no location layer here, unlike the SDK, which throws
        // SecurityException when no location permission is granted.
        myLocationEnabled = enabled;
    }

    public boolean setMapStyle(MapStyleOptions style) {
        // Always true, even for a style that cannot be parsed, unlike the SDK, which returns false
        // when it finds problems in the style.
        this.style = style;
        return true;
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        // Works from any thread, unlike the SDK, where camera calls off the main thread throw
        // IllegalStateException.
        change(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    public void animateCamera(CameraUpdate update) {
        // The camera jumps at once and each listener hears one move, unlike the SDK, which
        // animates over a default duration and reports moves along the way.
        change(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    /** Applies the update, then tells the listeners (move started, move, idle) on the main looper. */
    private void change(CameraUpdate update, int reason) {
        CameraPosition next = update.change.apply(camera, width(), height());
        float zoom = Math.max(minZoom, Math.min(maxZoom, next.zoom));
        camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        invalidate();
        Runnable tell = () -> {
            if (moveStartedListener != null) {
                moveStartedListener.onCameraMoveStarted(reason);
            }
            engine.tell(engine.moveStarted, "com.google.android.gms.maps.internal.IOnCameraMoveStartedListener", reason);
            if (moveListener != null) {
                moveListener.onCameraMove();
            }
            engine.tell(engine.move, "com.google.android.gms.maps.internal.IOnCameraMoveListener", null);
            if (idleListener != null) {
                idleListener.onCameraIdle();
            }
            engine.tell(engine.idle, "com.google.android.gms.maps.internal.IOnCameraIdleListener", null);
        };
        Looper main = Looper.getMainLooper();
        if (main == null) {
            tell.run();
        } else {
            new Handler(main).post(tell);
        }
    }

    // ---- shrunk names ----

    @Override
    public g0.h.a.c.k.j.e_2 a(g0.h.a.c.k.j.f options) {
        return addMarker(options);
    }

    @Override
    public g0.h.a.c.k.j.h a(g0.h.a.c.k.j.i options) {
        return addPolyline(options);
    }

    @Override
    public CameraPosition b() {
        return getCameraPosition();
    }

    @Override
    public g0.h.a.c.k.e c() {
        return getProjection();
    }

    @Override
    public boolean d() {
        return isMyLocationEnabled();
    }

    @Override
    public void a(boolean enabled) {
        setMyLocationEnabled(enabled);
    }

    @Override
    public void a(CameraUpdate update) {
        animateCamera(update);
    }

    @Override
    public void b(CameraUpdate update) {
        moveCamera(update);
    }

    @Override
    public void a() {
        clear();
    }

    @Override
    public void a(float zoom) {
        setMaxZoomPreference(zoom);
    }

    @Override
    public void b(float zoom) {
        setMinZoomPreference(zoom);
    }

    @Override
    public void a(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    /** The map whose delegate binder this is (null for any other binder). */
    public static GoogleMap ofDelegate(IBinder binder) {
        return binder instanceof Engine ? ((Engine) binder).map : null;
    }
}
