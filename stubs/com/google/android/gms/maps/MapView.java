// Stand-in for com.google.android.gms.maps.MapView (Play services are not served): a renderer, so a plain view that holds its map and draws the map's lines and marker images at their projected places.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

public class MapView extends FrameLayout {

    private GoogleMap map;

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, GoogleMapOptions options) {
        // The options are dropped, so their camera, map type and gesture settings never reach the
        // map, unlike the SDK.
        this(context);
    }

    public synchronized GoogleMap map() {
        if (map == null) {
            map = new GoogleMap(this);
        }
        return map;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        GoogleMap ready = map();
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onMapReady(ready));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map == null) {
            return;
        }
        Projection projection = map.getProjection();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : map.getPolylines()) {
            Path path = new Path();
            boolean first = true;
            for (LatLng p : line.getPoints()) {
                Point s = projection.toScreenLocation(p);
                if (first) {
                    path.moveTo(s.x, s.y);
                    first = false;
                } else {
                    path.lineTo(s.x, s.y);
                }
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path, paint);
        }
        for (Marker marker : map.getMarkers()) {
            if (!marker.isVisible() || marker.getPosition() == null || marker.getIcon() == null
                    || marker.getIcon().bitmap == null) {
                continue;
            }
            Point s = projection.toScreenLocation(marker.getPosition());
            // No marker anchor is read: each image's bottom centre sits on the point, the SDK's
            // default anchor.
            canvas.drawBitmap(marker.getIcon().bitmap, s.x - marker.getIcon().bitmap.getWidth() / 2f,
                    s.y - marker.getIcon().bitmap.getHeight(), null);
        }
    }
}
