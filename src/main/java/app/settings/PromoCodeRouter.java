/*
 * Router over an AppSettingsPresenter that keeps the AppSettingsView it was given and answers a()
 * with that view's c().
 */
package app.settings;

import android.view.View;

import g0.m.b.c.o;

public final class PromoCodeRouter extends o<AppSettingsPresenter> implements g0.m.b.b.a.f<View> {
   public final AppSettingsView presenter;

   public PromoCodeRouter(AppSettingsPresenter interactor, AppSettingsView presenter) {
      super(interactor);
      // Both arguments are checked only after super, since Java requires the super call first; a
      // null one ends in throw null.
      if (interactor != null) {
         if (presenter != null) {
            this.presenter = presenter;
         } else {
            k0.t.c.i.a("presenter");
            throw null;
         }
      } else {
         k0.t.c.i.a("interactor");
         throw null;
      }
   }

   @Override
   public i0.d.h<View> a() {
      return this.presenter.c();
   }
}
