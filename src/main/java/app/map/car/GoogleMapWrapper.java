/*
 * Wraps one map object and keeps markers and polylines recorded under tags, a list of camera
 * targets, and the top and bottom padding in one place. Markers and polylines are drawn through
 * the map and stored under each tag given, so removeMarker, removePolyline, getMarker and
 * removeAll can reach them later. The camera either centres on a point, clamping a positive zoom
 * to 7–16.5, or frames a list of points whose bounding box is widened when tiny and passed to
 * updateCamera. Each camera move first calls updatePadding. Collection changes, padding setters
 * and camera moves lock the instance directly or through the method they call.
 */
package app.map.car;

import android.os.Parcel;
import android.os.RemoteException;

import app.logging.AppLogger;
import app.trip.rx.Logger2;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import k0.t.c.i;
import k0.t.c.q;
import k0.t.c.v;

public final class GoogleMapWrapper {
   /**
    * Descriptors for the three delegated properties, filled once in the static block in the order
    * markers, polyline, targets; the getters index it 0, 1 and 2.
    */
   public static final k0.w.h[] $$delegatedProperties;
   public final int boundsPadding;
   public final Logger2 logger;
   /**
    * markers$delegate, polylines$delegate and targets$delegate each hold the value built from the
    * matching factory singleton, read back through getMarkers, getPolylines and getTargets.
    */
   public final k0.d markers$delegate;
   /**
    * Next id given to addMarker; it starts at 0, rises by one per marker and is not reset by clear
    * or removeAll.
    */
   public int markerIdCounter;
   public final g0.h.a.c.k.b map;
   /**
    * The padding values last requested; the constructor and the two setters change them, and
    * updatePadding sends them.
    */
   public int paddingBottom;
   public int paddingTop;
   public final k0.d polylines$delegate;
   /**
    * When true, getPathWith appends the last location after the targets; the constructor sets it
    * true.
    */
   public boolean trackingEnabled;
   public final k0.d targets$delegate;
   /**
    * Set once padding is sent and cleared by the padding setters, so repeated camera moves do not
    * resend unchanged padding.
    */
   public boolean updatePending;
   public boolean visible;

   static {
      k0.w.h[] props = new k0.w.h[3];
      q markersProperty = new q(v.a(GoogleMapWrapper.class), "markers", "getMarkers()Landroidx/collection/ArrayMap;");
      v.a.a(markersProperty);
      props[0] = markersProperty;
      q polylineProperty = new q(v.a(GoogleMapWrapper.class), "polyline", "getPolyline()Landroidx/collection/ArrayMap;");
      v.a.a(polylineProperty);
      props[1] = polylineProperty;
      q targetsProperty = new q(v.a(GoogleMapWrapper.class), "targets", "getTargets()Ljava/util/ArrayList;");
      v.a.a(targetsProperty);
      props[2] = targetsProperty;
      $$delegatedProperties = props;
   }

   /** With no top padding (Kotlin callers leave it out). */
   public GoogleMapWrapper(g0.h.a.c.k.b origin, Logger2 logger, int boundsPadding, int paddingBottom) {
      this(origin, logger, boundsPadding, paddingBottom, 0, 0x10);
   }

   /**
    * A null origin or logger ends in a thrown NullPointerException before any field is set; the
    * same object is stored as both map and origin.
    */
   public GoogleMapWrapper(g0.h.a.c.k.b origin, Logger2 logger, int boundsPadding, int paddingBottom, int paddingTop, int defaultsMask) {
      // bit 0x10 of the mask means paddingTop was omitted and defaults to 0
      if ((defaultsMask & 0x10) != 0) {
         paddingTop = 0;
      }
      if (origin == null) {
         i.a("origin");
         throw null;
      } else if (logger == null) {
         i.a("logger");
         throw null;
      } else {
         this.map = origin;
         this.origin = origin;
         this.logger = logger;
         this.boundsPadding = boundsPadding;
         this.paddingBottom = paddingBottom;
         this.paddingTop = paddingTop;
         // Each delegate gets a factory singleton whose invoke returns a new collection.
         this.markers$delegate = i0.b.d.d.a(MarkerMapFactory.INSTANCE);
         this.polylines$delegate = i0.b.d.d.a(PolylineMapFactory.INSTANCE);
         this.targets$delegate = i0.b.d.d.a(TargetListFactory.INSTANCE);
         this.trackingEnabled = true;
         // zoom limits, matching the clamping in moveCamera and animateCamera
         this.map.b(7.0F);
         this.map.a(16.5F);
      }
   }

   public final f0.h.a<Object, g0.h.a.c.k.j.e_2> getMarkers() {
      k0.d lazy = this.markers$delegate;
      k0.w.h property = $$delegatedProperties[0];
      return (f0.h.a)lazy.getValue();
   }

   public final f0.h.a<Object, g0.h.a.c.k.j.h> getPolylines() {
      k0.d lazy = this.polylines$delegate;
      k0.w.h property = $$delegatedProperties[1];
      return (f0.h.a)lazy.getValue();
   }

   public final ArrayList<LatLng> getTargets() {
      k0.d lazy = this.targets$delegate;
      k0.w.h property = $$delegatedProperties[2];
      return (ArrayList)lazy.getValue();
   }

   /**
    * Sends 0, paddingTop, 0 and paddingBottom to the map once, then does nothing until
    * setPaddingBottom or setPaddingTop clears updatePending. It is not synchronized itself, but
    * runs under the lock when the synchronized setters and camera methods call it.
    */
   public final void updatePadding() {
      if (!this.updatePending) {
         this.updatePending = true;
         this.map.a(0, this.paddingTop, 0, this.paddingBottom);
      }
   }

   /**
    * Draws the marker, attaches the next id, and records it under every tag given. With no tags
    * the marker is still drawn and returned but not recorded, so removeMarker and removeAll cannot
    * reach it.
    */
   public final synchronized g0.h.a.c.k.j.e_2 addMarker(g0.h.a.c.k.j.f options, Object... tags) {
      if (options == null) {
         i.a("options");
         throw null;
      } else if (tags == null) {
         i.a("tag");
         throw null;
      } else {
         g0.h.a.c.k.j.e_2 marker = this.map.a(options);
         // Post-increment: the first marker gets id 0, the second 1.
         Integer markerId = this.markerIdCounter++;

         // attaches the generated id to the marker through the maps binder (transaction 29)
         try {
            g0.h.a.c.i.n.i delegate = marker.a;
            g0.h.a.c.f.c wrappedId = new g0.h.a.c.f.c<>(markerId);
            g0.h.a.c.i.n.a proxy = (g0.h.a.c.i.n.k)delegate;
            Parcel parcel = proxy.d();
            g0.h.a.c.i.n.e_2.a(parcel, wrappedId);
            proxy.b(29, parcel);
         } catch (RemoteException e) {
            // By this point the marker is already drawn and the counter already advanced when the
            // binder call fails and the exception is rethrown wrapped.
            throw new g0.h.a.c.k.j.j(e);
         }

         // Every tag maps to the same marker object.
         for (Object tag : tags) {
            this.getMarkers().put(tag, marker);
         }

         return marker;
      }
   }

   /**
    * Draws the polyline and records it under every tag given; with no tags it is drawn but not
    * recorded.
    */
   public final synchronized void addPolyline(g0.h.a.c.k.j.i options, Object... tags) {
      if (options == null) {
         i.a("options");
         throw null;
      } else if (tags == null) {
         i.a("tag");
         throw null;
      } else {
         g0.h.a.c.k.j.h polyline = this.map.a(options);

         for (Object tag : tags) {
            this.getPolylines().put(tag, polyline);
         }

      }
   }

   /**
    * Targets build up until clearTargets or setCenter runs; duplicates are kept, since the list is
    * an ArrayList.
    */
   public final synchronized void addTarget(LatLng target) {
      if (target == null) {
         i.a("target");
         throw null;
      } else {
         this.getTargets().add(target);
      }
   }

   public final synchronized void addTargets(List<LatLng> targets) {
      if (targets == null) {
         i.a("targets");
         throw null;
      } else {
         this.getTargets().addAll(targets);
      }
   }

   /**
    * Centres on position and passes the update to map.a, where moveCamera uses map.b. A positive
    * zoom is clamped first, so 18 becomes 16.5 and 3 becomes 7; zero or a negative zoom builds the
    * update from the position alone.
    */
   public final synchronized void animateCamera(LatLng position, float zoom) {
      if (position == null) {
         i.a("position");
         throw null;
      } else {
         StringBuilder message = (new StringBuilder()).append("[GoogleMapWrapper]");
         // The current zoom is read only for the log line; a null camera position logs null.
         CameraPosition cameraPosition = this.map.b();
         Float currentZoom;
         if (cameraPosition != null) {
            currentZoom = cameraPosition.c;
         } else {
            currentZoom = null;
         }

         ((AppLogger)this.logger).log("MAP_MANAGER", message.append("[animateCamera] zoom = ").append(currentZoom).toString());
         // Padding is sent first so it is in place before the camera update is issued.
         this.updatePadding();
         float clampedZoom = Math.max(Math.min(zoom, 16.5F), 7.0F);
         g0.h.a.c.k.b googleMap;
         if (zoom > 0.0F) {
            googleMap = this.map;
            googleMap.a(g0.h.a.c.e.t.f.a(position, clampedZoom));
         } else {
            googleMap = this.map;
            googleMap.a(g0.h.a.c.e.t.f.a(position));
         }

      }
   }

   /**
    * Removes every recorded marker and polyline, then calls map.a(); targets, padding and the id
    * counter stay as they are.
    */
   public final synchronized void clear() {
      this.removeAll();
      this.map.a();
   }

   /** The wrapped map, under the name the drawers use. */
   public final g0.h.a.c.k.b origin;
   /** Set by the last builder drawn: true when it is sent again rather than kept live. */
   public boolean singleShot;

   /** Applies one map setting: the bottom padding the screen's sheet needs. */
   public final void applySetting(int setting) {
      setPaddingBottom(setting);
   }

   /** Centres the camera on one point: it becomes the only target. */
   public final synchronized void setCenter(LatLng center) {
      // Order matters: clearing after adding would drop the new centre.
      clearTargets();
      addTarget(center);
   }

   /** The points the camera frames: the targets, then lastLocation while tracking. */
   public final List<LatLng> collectPoints(LatLng lastLocation) {
      return getPathWith(lastLocation);
   }

   public final List<LatLng> getBoundsPoints(LatLng lastLocation) {
      return getPathWith(lastLocation);
   }

   /**
    * fitBounds and moveCamera(List) both frame the points through moveToPlanOverView, while
    * animateCamera(List) uses animateToPlanOverView.
    */
   public final void fitBounds(List<LatLng> points) {
      moveToPlanOverView(points);
   }

   public final void moveCamera(List<LatLng> points) {
      moveToPlanOverView(points);
   }

   public final void animateCamera(List<LatLng> points) {
      animateToPlanOverView(points);
   }

   public final g0.h.a.c.k.j.e_2 findMarker(Object tag) {
      return getMarker(tag);
   }

   public final synchronized void clearTargets() {
      this.getTargets().clear();
   }

   /**
    * A value equal to the current one is ignored, with no log and no resend. Otherwise clearing
    * updatePending lets the following updatePadding send both paddings; going from 120 to 200, for
    * example, sends 0, paddingTop, 0, 200.
    */
   public final synchronized void setPaddingBottom(int value) {
      if (this.paddingBottom != value) {
         ((AppLogger)this.logger).log("MAP_MANAGER", "[GoogleMapWrapper][updatePaddingBottom] value = " + value);
         this.paddingBottom = value;
         this.updatePending = false;
         this.updatePadding();
      }
   }

   /**
    * Same rule as setPaddingBottom, applied to the top value.
    */
   public final synchronized void setPaddingTop(int value) {
      if (this.paddingTop != value) {
         ((AppLogger)this.logger).log("MAP_MANAGER", "[GoogleMapWrapper][updatePaddingTop] value = " + value);
         this.paddingTop = value;
         this.updatePending = false;
         this.updatePadding();
      }
   }

   /**
    * Calls b() on each marker and a() on each polyline before emptying both records; a marker
    * stored under several tags gets b() once per tag.
    */
   public final synchronized void removeAll() {
      for (Map.Entry<Object, g0.h.a.c.k.j.e_2> entry : this.getMarkers().entrySet()) {
         entry.getValue().b();
      }

      this.getMarkers().clear();

      for (Map.Entry<Object, g0.h.a.c.k.j.h> entry : this.getPolylines().entrySet()) {
         entry.getValue().a();
      }

      this.getPolylines().clear();
   }

   /**
    * Same clamping and zero-zoom rule as animateCamera, but the update goes to map.b instead of
    * map.a.
    */
   public final synchronized void moveCamera(LatLng position, float zoom) {
      if (position == null) {
         i.a("position");
         throw null;
      } else {
         StringBuilder message = (new StringBuilder()).append("[GoogleMapWrapper]");
         CameraPosition cameraPosition = this.map.b();
         Float currentZoom;
         if (cameraPosition != null) {
            currentZoom = cameraPosition.c;
         } else {
            currentZoom = null;
         }

         message = message.append("[moveCamera] zoom = ").append(currentZoom);
         ((AppLogger)this.logger).log("MAP_MANAGER", message.toString());
         this.updatePadding();
         float clampedZoom = Math.max(Math.min(zoom, 16.5F), 7.0F);
         g0.h.a.c.k.b googleMap;
         if (zoom > 0.0F) {
            googleMap = this.map;
            googleMap.b(g0.h.a.c.e.t.f.a(position, clampedZoom));
         } else {
            googleMap = this.map;
            googleMap.b(g0.h.a.c.e.t.f.a(position));
         }

      }
   }

   /**
    * Finds the smallest and largest b and c values and frames that box through updateCamera with
    * move set to true. Points (10.0, 106.0) and (10.2, 106.5) give a b range of 10.0–10.2 and a c
    * range of 106.0–106.5. With an empty list all four bounds stay null, so only the padding is
    * sent.
    */
   public final synchronized void moveToPlanOverView(List<LatLng> positions) {
      if (positions == null) {
         i.a("positions");
         throw null;
      } else {
         this.updatePadding();
         Double minLat = null;
         Double maxLat = null;
         Double minLng = null;
         Double maxLng = null;

         // The first point sets all four bounds; later points can move several at once.
         for (LatLng position : positions) {
            if (minLat == null || minLat.doubleValue() > position.b) {
               minLat = position.b;
            }

            if (maxLat == null || maxLat.doubleValue() < position.b) {
               maxLat = position.b;
            }

            if (minLng == null || minLng.doubleValue() > position.c) {
               minLng = position.c;
            }

            if (maxLng == null || maxLng.doubleValue() < position.c) {
               maxLng = position.c;
            }
         }

         this.updateCamera(minLat, maxLat, minLng, maxLng, true);
      }
   }

   /**
    * identical to moveToPlanOverView except move=false, which routes through a() in updateCamera
    */
   public final synchronized void animateToPlanOverView(List<LatLng> positions) {
      if (positions == null) {
         i.a("positions");
         throw null;
      } else {
         this.updatePadding();
         Double minLat = null;
         Double maxLat = null;
         Double minLng = null;
         Double maxLng = null;

         for (LatLng position : positions) {
            if (minLat == null || minLat.doubleValue() > position.b) {
               minLat = position.b;
            }

            if (maxLat == null || maxLat.doubleValue() < position.b) {
               maxLat = position.b;
            }

            if (minLng == null || minLng.doubleValue() > position.c) {
               minLng = position.c;
            }

            if (maxLng == null || maxLng.doubleValue() < position.c) {
               maxLng = position.c;
            }
         }

         this.updateCamera(minLat, maxLat, minLng, maxLng, false);
      }
   }

   /**
    * An unknown tag does nothing; a found marker is dropped from the record and then b() is called
    * on it.
    */
   public final synchronized void removeMarker(Object tag) {
      if (tag == null) {
         i.a("tag");
         throw null;
      }
      g0.h.a.c.k.j.e_2 marker = (g0.h.a.c.k.j.e_2)this.getMarkers().remove(tag);
      if (marker != null) {
         marker.b();
      }

   }

   /**
    * An unknown tag does nothing; a found polyline is dropped from the record and then a() is
    * called on it.
    */
   public final synchronized void removePolyline(Object tag) {
      if (tag == null) {
         i.a("tag");
         throw null;
      }
      g0.h.a.c.k.j.h polyline = (g0.h.a.c.k.j.h)this.getPolylines().remove(tag);
      if (polyline != null) {
         polyline.a();
      }

   }

   /**
    * Returns a new list holding the targets in insertion order, then lastLocation when
    * trackingEnabled is true, so changing the result leaves the targets alone. lastLocation must
    * be non-null even when tracking is off.
    */
   public final synchronized List<LatLng> getPathWith(LatLng lastLocation) {
      if (lastLocation == null) {
         i.a("lastLocation");
         throw null;
      } else {
         ArrayList<LatLng> path = new ArrayList<>();
         path.addAll(this.getTargets());
         if (this.trackingEnabled) {
            path.add(lastLocation);
         }

         return path;
      }
   }

   public final g0.h.a.c.k.e_2 getProjection() {
      g0.h.a.c.k.e_2 projection = this.map.c();
      i.a(projection, "origin.projection");
      return projection;
   }

   /**
    * Returns null when nothing is recorded under the tag.
    */
   public final synchronized g0.h.a.c.k.j.e_2 getMarker(Object tag) {
      if (tag == null) {
         i.a("tag");
         throw null;
      } else {
         return (g0.h.a.c.k.j.e_2)this.getMarkers().getOrDefault(tag, null);
      }
   }

   public final synchronized g0.h.a.c.k.j.h getPolyline(Object tag) {
      if (tag == null) {
         i.a("tag");
         throw null;
      } else {
         return (g0.h.a.c.k.j.h)this.getPolylines().getOrDefault(tag, null);
      }
   }

   /**
    * Any null bound, as an empty point list produces, ends the call without moving the camera.
    */
   public final synchronized void updateCamera(Double minLat, Double maxLat, Double minLng, Double maxLng, boolean move) {
      if (maxLat == null || minLat == null || minLng == null || maxLng == null) {
         return;
      }
      double scale = 100000;
      // Spans are measured in units of 0.00001 degrees and truncated to int, so a b range of
      // 10.00000–10.00040 gives latSpan 40.
      int latSpan = (int)(Math.abs(maxLat.doubleValue() - minLat.doubleValue()) * scale);
      int lngSpan = (int)(Math.abs(maxLng.doubleValue() - minLng.doubleValue()) * scale);
      // widen spans smaller than 100 units of 1e-5 degrees so the bounds never collapse
      if (latSpan < 100) {
         // A single point has span 0 and gets 50 units (0.0005) on each side, giving a 100-unit
         // box; span 40 gets 60 / 2 = 30 units on each side. The halving is integer division, so
         // an odd shortfall widens by half a unit less.
         double padding = (100 - latSpan) / 2 / scale;
         minLat = minLat - padding;
         maxLat = maxLat + padding;
      }
      if (lngSpan < 100) {
         double padding = (100 - lngSpan) / 2 / scale;
         minLng = minLng - padding;
         maxLng = maxLng + padding;
      }

      StringBuilder message = (new StringBuilder()).append("[GoogleMapWrapper][updateCamera] ")
            .append("isMove = ").append(move).append(", zoom = ");
      CameraPosition cameraPosition = this.map.b();
      ((AppLogger)this.logger).log("MAP_MANAGER", message.append(cameraPosition != null ? Float.valueOf(cameraPosition.c) : null).toString());

      // The four corners of the widened box are added through bounds.a, and the built result is
      // sent with boundsPadding to map.b when move is true, otherwise to map.a, matching
      // moveCamera and animateCamera.
      LatLngBounds.a bounds = LatLngBounds.n();
      bounds.a(new LatLng(minLat.doubleValue(), minLng.doubleValue()));
      bounds.a(new LatLng(maxLat.doubleValue(), minLng.doubleValue()));
      bounds.a(new LatLng(minLat.doubleValue(), maxLng.doubleValue()));
      bounds.a(new LatLng(maxLat.doubleValue(), maxLng.doubleValue()));
      if (move) {
         this.map.b(g0.h.a.c.e.t.f.a(bounds.a(), this.boundsPadding));
      } else {
         this.map.a(g0.h.a.c.e.t.f.a(bounds.a(), this.boundsPadding));
      }
   }
}
