// Stand-in for com.google.android.gms.maps.model.Polyline (Play services are not served): a line the map keeps, its state changed directly or through its delegate binder (points 3, width 5, color 7).
package com.google.android.gms.maps.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class Polyline {

    final com.google.android.gms.maps.GoogleMap map;
    List<LatLng> points;
    float width;
    int color;
    float zIndex;
    boolean geodesic;
    boolean removed;

    protected Polyline(com.google.android.gms.maps.GoogleMap map, g0.h.a.c.k.j.i options) {
        this.map = map;
        this.points = new ArrayList<>(options.b);
        this.width = options.c;
        this.color = options.d;
        this.zIndex = options.e;
        this.geodesic = options.g;
    }

    /** A binder over this object: the delegate's side, for the proxy the shrunk subclass keeps. */
    protected final android.os.IBinder engine() {
        return new Engine();
    }

    /** The delegate's side: applies the binder calls made on the line. */
    private final class Engine extends g0.h.a.c.i.n.d {
        Engine() {
            super("com.google.android.gms.maps.model.internal.IPolylineDelegate");
        }

        @Override
        public boolean a(int code, Parcel data, Parcel reply, int flags) {
            switch (code) {
                case 1:
                    remove();
                    break;
                case 3:
                    points = data.createTypedArrayList(LatLng.CREATOR);
                    break;
                case 5:
                    width = data.readFloat();
                    break;
                case 7:
                    color = data.readInt();
                    break;
                default:
                    return false;
            }
            reply.writeNoException();
            return true;
        }
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            map.polylineRemoved(this);
        }
    }

    public boolean isRemoved() {
        return removed;
    }
}
