/*
 * Unboxes a Float input to its float value through one shared instance; a null input ends in a
 * thrown NullPointerException, and a non-Float input fails the cast.
 */
package app.map.car;

import i0.d.v.k;

import k0.t.c.i;

public final class FloatValueMapper<T, R> implements k {
   public static final FloatValueMapper INSTANCE = new FloatValueMapper<>();

   @Override
   public Object apply(Object value) {
      if (value == null) {
         i.a("value");
         throw null;
      } else {
         return ((Float)value).floatValue();
      }
   }
}
