/*
 * Supplies PromoCodeAdapter objects: get builds a new adapter on every call.
 */
package app.promocode.rib;

public final class PromoCodeAdapterProvider implements h0.d.d {
   public static final PromoCodeAdapterProvider instance;

   static {
      PromoCodeAdapterProvider provider = new PromoCodeAdapterProvider();
      instance = provider;
   }

   @Override
   public Object get() {
      return new PromoCodeAdapter();
   }
}
