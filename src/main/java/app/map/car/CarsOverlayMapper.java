/*
 * Maps each incoming Unit value to OverlayMapViewCars.hasIncorrectCar for the held overlay,
 * ignoring the value itself; a null value ends in a thrown NullPointerException.
 */
package app.map.car;

import i0.d.v.k;

import kotlin.Unit;
import k0.t.c.i;

import vn.fenradex.android.ui.fragment.map.OverlayMapViewCars;

public final class CarsOverlayMapper<T, R> implements k<T, R> {
   public CarsOverlayMapper(OverlayMapViewCars cars) {
      this.cars = cars;
   }

   @Override
   public Object apply(Object value) {
      if ((Unit)value != null) {
         return OverlayMapViewCars.hasIncorrectCar(this.cars);
      } else {
         i.a("it");
         throw null;
      }
   }

   public final OverlayMapViewCars cars;
}
