/*
 * Dagger factory that takes the parent ViewGroup from its provider and asks the module's
 * createView for the screen's view description built with the document detail layout. The parent
 * is fetched again on every get.
 */
package app.documentdetail;

import android.view.ViewGroup;

import dagger.internal.Factory;
import g0.h.d.m.f0.a.a1;
import javax.inject.Provider;

public final class ViewProvider implements Factory {
   public final Provider<ViewGroup> parentProvider;

   @Override
   public Object get() {
      ViewGroup viewGroup = (ViewGroup)this.parentProvider.get();
      g0.m.b.b.a.e_2.a viewParams = DocumentDetailInjector.DocumentDetailModule.providers.createView(viewGroup);

      a1.c(viewParams, "Cannot return null from a non-@Nullable @Provides method");
      return viewParams;
   }

   public ViewProvider(Provider<ViewGroup> parentProvider) {
      this.parentProvider = parentProvider;
   }
}
