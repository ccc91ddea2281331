/*
 * Router that ties the promo code ViewGroup to its PromoCodeInteractor through base class r. Java
 * runs super first, so nulls are caught only afterwards, by throw null.
 */
package app.promocode.rib;

import android.view.ViewGroup;

import g0.m.b.c.r;

public final class PromoCodeViewRouter extends r<ViewGroup, PromoCodeInteractor> {
   public PromoCodeViewRouter(ViewGroup view, PromoCodeInteractor interactor) {
      super(view, interactor);
      if (view == null) {
         k0.t.c.i.a("view");
         throw null;
      } else if (interactor == null) {
         k0.t.c.i.a("interactor");
         throw null;
      }
   }
}
