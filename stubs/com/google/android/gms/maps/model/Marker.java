// Stand-in for com.google.android.gms.maps.model.Marker (Play services are not served): a marker the map keeps, its state changed directly or through its delegate binder (rotation 22, tag 29).
package com.google.android.gms.maps.model;

import android.os.Parcel;

public class Marker {

    final com.google.android.gms.maps.GoogleMap map;
    LatLng position;
    g0.h.a.c.k.j.a icon;
    float anchorU;
    float anchorV;
    float rotation;
    boolean visible;
    boolean flat;
    String title;
    Object tag;
    boolean removed;

    protected Marker(com.google.android.gms.maps.GoogleMap map, g0.h.a.c.k.j.f options) {
        this.map = map;
        this.position = options.b;
        this.icon = options.e;
        this.anchorU = options.f;
        this.anchorV = options.g;
        this.rotation = options.k;
        this.visible = options.i;
        this.flat = options.j;
        this.title = options.c;
    }

    /** A binder over this object: the delegate's side, for the proxy the shrunk subclass keeps. */
    protected final android.os.IBinder engine() {
        return new Engine();
    }

    /** The delegate's side: applies the binder calls made on the marker. */
    private final class Engine extends g0.h.a.c.i.n.d {
        Engine() {
            super("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        }

        @Override
        public boolean a(int code, Parcel data, Parcel reply, int flags) {
            // Only call codes 1, 3, 22 and 29 change the marker here, and any other code returns
            // false and does nothing. In the Maps SDK, delegate calls for the icon, anchor, title
            // or visibility take effect as well.
            switch (code) {
                case 1:
                    remove();
                    break;
                case 3:
                    position = g0.h.a.c.i.n.e_2.a(data, LatLng.CREATOR);
                    break;
                case 22:
                    rotation = data.readFloat();
                    break;
                case 29:
                    tag = g0.h.a.c.f.c.unwrap(data.readStrongBinder());
                    break;
                default:
                    return false;
            }
            reply.writeNoException();
            return true;
        }
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setIcon(g0.h.a.c.k.j.a icon) {
        this.icon = icon;
    }

    public g0.h.a.c.k.j.a getIcon() {
        return icon;
    }

    public void setAnchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            map.markerRemoved(this);
        }
    }

    public boolean isRemoved() {
        return removed;
    }
}
