/*
 * Shared singleton zero-argument function that does nothing and returns Unit.INSTANCE on every
 * invoke.
 */
package app.navigation.payment;

import kotlin.Unit;

public final class UnitFunction extends k0.t.c.j implements k0.t.b.a {
   public static final UnitFunction INSTANCE = new UnitFunction();

   public UnitFunction() {
      super(0);
   }

   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }
}
