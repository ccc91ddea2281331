/*
 * Supplies, on each get(), the ViewGroup that DialogViewHelper.getDialogView gives for the
 * BaseDialog drawn from the injected provider.
 */
package app.ui.bookingrequest;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

public final class DialogLoadingFactory implements h0.d.d {
   /**
    * Asked afresh on every get(); nothing is cached here.
    */
   public final j0.a.a<BaseDialog> provider;

   @Override
   public Object get() {
      BaseDialog dialog = this.provider.get();
      ViewGroup group = DialogViewHelper.companion.getDialogView(dialog);
      a1.c(group, "Cannot return null from a non-@Nullable @Provides method");
      return group;
   }

   public DialogLoadingFactory(j0.a.a<BaseDialog> provider) {
      this.provider = provider;
   }
}
