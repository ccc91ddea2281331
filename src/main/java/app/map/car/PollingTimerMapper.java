/*
 * Maps a Boolean to a stream: true yields h.a(0L, 40L, MILLISECONDS) and false yields h.j(). A
 * null value ends in a thrown NullPointerException.
 */
package app.map.car;

import i0.d.h;

import i0.d.v.k;

import java.util.concurrent.TimeUnit;

import k0.t.c.i;

public final class PollingTimerMapper<T, R> implements k {
   public static final PollingTimerMapper INSTANCE = new PollingTimerMapper<>();

   @Override
   public Object apply(Object value) {
      Boolean it = (Boolean)value;
      if (it != null) {
         return it.booleanValue() ? h.a(0L, 40L, TimeUnit.MILLISECONDS) : h.j();
      } else {
         i.a("it");
         throw null;
      }
   }
}
