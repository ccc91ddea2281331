/*
 * Moves a marker from one position to another over duration milliseconds by reposting itself on a
 * Handler every 16 ms. Each run measures time since startTime on the uptime clock, so startTime
 * must come from SystemClock.uptimeMillis, and it places the marker at a linear blend of the two
 * positions. When progress reaches 1 the reposting stops and the negation of keepVisible is passed
 * to marker.a.
 */
package app.map.car;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerAnimator implements Runnable {
   public final float duration;
   public final LatLng fromPosition;
   public final AccelerateDecelerateInterpolator interpolator;
   public final LatLng toPosition;
   public float progress;
   public long elapsed;
   public final g0.h.a.c.k.j.e_2 marker;
   public final Handler handler;
   public final boolean keepVisible;
   public final long startTime;

   public MarkerAnimator(long startTime, float duration, AccelerateDecelerateInterpolator interpolator, LatLng fromPosition, LatLng toPosition, g0.h.a.c.k.j.e_2 marker, Handler handler, boolean keepVisible) {
      this.startTime = startTime;
      this.duration = duration;
      this.interpolator = interpolator;
      this.fromPosition = fromPosition;
      this.toPosition = toPosition;
      this.marker = marker;
      this.handler = handler;
      this.keepVisible = keepVisible;
   }

   @Override
   public void run() {
      this.elapsed = SystemClock.uptimeMillis() - this.startTime;
      // Capping at 1 puts a late frame exactly on toPosition: with duration 500, elapsed 250 gives
      // 0.5, the midpoint, and elapsed 600 gives 1.
      this.progress = Math.min(1.0F, (float)this.elapsed / this.duration);
      // the interpolated value is not used; the position moves linearly with progress
      this.interpolator.getInterpolation(this.progress);
      LatLng position = new LatLng(this.fromPosition.b * (double)(1.0F - this.progress) + this.toPosition.b * (double)this.progress, this.fromPosition.c * (double)(1.0F - this.progress) + this.toPosition.c * (double)this.progress);
      this.marker.a(position);
      if (this.progress < 1.0F) {
         this.handler.postDelayed((Runnable)this, 16L);
      } else {
         this.marker.a(this.keepVisible ^ true);
      }

   }
}
