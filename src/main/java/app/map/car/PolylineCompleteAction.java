/*
 * When run, sends true to the shimmer animation subject that OverlayMapViewPolyline holds for the
 * stored source view.
 */
package app.map.car;

import i0.d.v.a;

import vn.fenradex.android.ui.fragment.map.OverlayMapViewPolyline;

public final class PolylineCompleteAction implements a {
   public PolylineCompleteAction(OverlayMapViewPolyline source) {
      this.source = source;
   }

   @Override
   public final void run() {
      OverlayMapViewPolyline.shimmerAnimationSubjectOf(this.source).onNext(true);
   }

   public final OverlayMapViewPolyline source;
}
