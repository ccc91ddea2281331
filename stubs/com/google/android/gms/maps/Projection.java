// Stand-in for com.google.android.gms.maps.Projection (Play services are not served): Web Mercator between the map's camera and its screen pixels.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Projects with flat Web Mercator from the target and zoom alone and leaves the camera's tilt and
 * bearing out. The Maps SDK's projection and visible region follow a tilted or rotated camera.
 */
public class Projection {

    protected final CameraPosition camera;
    protected final int width;
    protected final int height;
    /** Where the map's part inside its padding starts: a screen point, as the SDK's, is one of the map view's. */
    int left;
    int top;

    protected Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private double worldSize() {
        return 256.0 * Math.pow(2.0, camera.zoom);
    }

    public Point toScreenLocation(LatLng location) {
        double size = worldSize();
        double x = (mercatorX(location.longitude) - mercatorX(camera.target.longitude)) * size + left + width / 2.0;
        double y = (mercatorY(location.latitude) - mercatorY(camera.target.latitude)) * size + top + height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double size = worldSize();
        double mx = mercatorX(camera.target.longitude) + (point.x - left - width / 2.0) / size;
        double my = mercatorY(camera.target.latitude) + (point.y - top - height / 2.0) / size;
        double longitude = mx * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(latitude, longitude);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(left, top + height));
        LatLng nearRight = fromScreenLocation(new Point(left + width, top + height));
        LatLng farLeft = fromScreenLocation(new Point(left, top));
        LatLng farRight = fromScreenLocation(new Point(left + width, top));
        LatLngBounds bounds = new LatLngBounds(new LatLng(nearLeft.latitude, farLeft.longitude),
                new LatLng(farRight.latitude, nearRight.longitude));
        return new g0.h.a.c.k.j.k(nearLeft, nearRight, farLeft, farRight, bounds);
    }
}
