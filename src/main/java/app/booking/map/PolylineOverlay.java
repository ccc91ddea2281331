/*
 * Carries out one polyline action on the map when handleTap runs: draw, debug draw, clear, or
 * clear the debug line. Single and Debug draw the position list under TAG_POLYLINE or
 * TAG_DEBUG_POLYLINE. A list of zero or one point removes the line under that tag. Otherwise the
 * existing line under the tag is updated in place, or a new one is added if none exists. Width and
 * color come from resources chosen by animated and type. equals and hashCode use type, shown,
 * positions and superclass state.
 */
package app.booking.map;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import app.resources.ColorIds;
import app.resources.Dimens;
import app.call.MapManager;
import app.map.car.GoogleMapWrapper;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class PolylineOverlay extends TapHandler {
    /**
     * Chooses which branch of handleTap runs.
     */
    public final Type type;
    public final List<LatLng> positions;
    /**
     * Starts true; chooses between the animated and non-animated width and color resources.
     */
    public boolean animated;
    /**
     * When false, a Single draw also passes the positions to map.addTargets; it is part of equals
     * and hashCode.
     */
    public boolean shown;
    /** Set by MarkerBuilder before each draw. */
    public boolean showPickUp;

    public PolylineOverlay(Type type, List<LatLng> positions) {
        if (type == null) {
            k0.t.c.i.a("type");
            throw null;
        }
        if (positions == null) {
            k0.t.c.i.a("positions");
            throw null;
        }
        this.type = type;
        this.positions = positions;
        this.animated = true;
    }

    @Override
    public boolean handleTap(GoogleMapWrapper map, View view, LatLng lastLocation, MapManager manager) {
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
        // Default tag; the Debug case overwrites it before falling into Single.
        String tag = "TAG_POLYLINE";
        switch (type) {
            case ClearDebug: {
                map.removePolyline("TAG_DEBUG_POLYLINE");
                return true;
            }
            case Debug: {
                tag = "TAG_DEBUG_POLYLINE";
                // falls through: drawn like Single, under the debug tag
            }
            case Single: {
                // For example, one position removes any line under the tag and draws nothing,
                // because a line needs at least two points.
                if (positions.size() <= 1) {
                    map.removePolyline(tag);
                    return true;
                }
                // Targets are added only for the non-debug tag and only while shown is false.
                if (!shown && !k0.t.c.i.a((Object) tag, (Object) "TAG_DEBUG_POLYLINE")) {
                    map.addTargets(positions);
                }
                g0.h.a.c.k.j.h currentLine = map.getPolyline(tag);
                // Width is read from resources in pixels, so it scales with the device.
                float width = view.getResources().getDimension(animated ? Dimens.polyline_width: Dimens.polyline_width_without_animation);
                Context context = view.getContext();
                int colorId;
                // Only Single and Debug reach this switch, so its default branch is not taken from
                // here.
                switch (type) {

                    case Single:{
                        colorId = animated ? ColorIds.polyline_color: ColorIds.polyline_color_without_animation;
                        break;
                    }
                    case Debug:{
                        colorId = ColorIds.designOrange;
                        break;
                    }
                    default:throw new RuntimeException("Not Support");
                }
                // Resolves the color resource against the view's context.
                int color = f0.l.f.a.a(context, colorId);
                if (currentLine != null) {
                    // Updates color (7), width (5) and points (3) on the existing polyline's remote delegate
                    try {
                        // the shrunk delegate call declares no RemoteException
                        if (false) {
                            throw (RemoteException) null;
                        }
                        g0.h.a.c.i.n.a delegate = (g0.h.a.c.i.n.c) currentLine.a;
                        Parcel parcel = delegate.d();
                        parcel.writeInt(color);
                        delegate.b(7, parcel);
                    } catch (RemoteException e) {
                        // Wrapping the RemoteException in this unchecked type lets handleTap
                        // declare no checked exception.
                        throw new g0.h.a.c.k.j.j(e);
                    }
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        g0.h.a.c.i.n.a delegate = (g0.h.a.c.i.n.c) currentLine.a;
                        Parcel parcel = delegate.d();
                        parcel.writeFloat(width);
                        delegate.b(5, parcel);
                    } catch (RemoteException e) {
                        throw new g0.h.a.c.k.j.j(e);
                    }
                    // Points are sent last, after color and width.
                    List<LatLng> points = this.positions;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        g0.h.a.c.i.n.a delegate = (g0.h.a.c.i.n.c) currentLine.a;
                        Parcel parcel = delegate.d();
                        parcel.writeTypedList(points);
                        delegate.b(3, parcel);
                    } catch (RemoteException e) {
                        throw new g0.h.a.c.k.j.j(e);
                    }
                } else {
                    // No line exists under the tag yet, so a new one is built with the same width
                    // and color.
                    g0.h.a.c.k.j.i options = new g0.h.a.c.k.j.i();
                    options.g = true;
                    options.c = width;
                    options.d = color;
                    // The debug line gets 1 here and the main line gets 4.
                    options.e = k0.t.c.i.a((Object) tag, (Object) "TAG_DEBUG_POLYLINE") ? 1: 4;


                    // Copies each position in order into options.b.
                    for (LatLng latLng : this.positions) {
                        options.b.add(latLng);
                    }

                    k0.t.c.i.a(options, "options");
                    // Added under the tag, so a later draw finds it through getPolyline and
                    // updates it in place.
                    map.addPolyline(options, tag);
                }
                return true;
            }
            // Clear removes only TAG_POLYLINE, and ClearDebug removes only the debug line.
            case Clear: {
                map.removePolyline("TAG_POLYLINE");
                return true;
            }
            default: throw new k0.e_2();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PolylineOverlay)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            PolylineOverlay otherOverlay = (PolylineOverlay)other;
            if (type != otherOverlay.type) {
                return false;
            } else if (shown != otherOverlay.shown) {
                return false;
            } else {
                List<LatLng> list = positions;
                int sizeA = (list != null ? list.size(): 0);
                list = otherOverlay.positions;
                boolean same;
                if (sizeA == (list != null ? list.size(): 0)) {
                    int i = 0;

                    // The loop runs to the end, but once one pair differs, same stays false.
                    for(same = true; i < sizeA; ++i) {
                        same = same && k0.t.c.i.a(positions.get(i), otherOverlay.positions.get(i));
                    }
                } else {
                    same = false;
                }
                if (same) {
                    return true;
                } else {
                    return false;
                }

            }
        }
    }

    public final List<LatLng> getPositions() {
        return positions;
    }

    @Override
    public int hashCode() {
        // Combines superclass hash, type, positions and shown with factor 31, using the same
        // fields as equals.
        return ((type.hashCode() + super.hashCode() * 31) * 31 + positions.hashCode()) * 31 + Boolean.hashCode(shown);
    }

    public enum Type {
        Debug,
        ClearDebug,
        Single,
        Clear;

        private Type() {
        }
    }
}
