/*
 * Provides the promo code screen's view. On each get it resolves the parent ViewGroup and a weak
 * reference to the hosting BaseActivity. It then has
 * PromoCodeViewBuilder.Companion.inflatePromoCodeView build the PromoCodeView.
 */
package app.promocode.rib;

import android.view.ViewGroup;

import app.activity.support.BaseActivity;

import g0.h.d.m.f0.a.a1;

import java.lang.ref.WeakReference;

import vn.fenradex.android.ui.rib.root.client.code.PromoCodeView;

public final class PromoCodeViewProvider implements h0.d.d {
   public final j0.a.a<ViewGroup> parentGroup;
   public final j0.a.a<WeakReference<BaseActivity>> reference;

   public PromoCodeViewProvider(j0.a.a<ViewGroup> parentGroup, j0.a.a<WeakReference<BaseActivity>> reference) {
      this.parentGroup = parentGroup;
      this.reference = reference;
   }

   @Override
   public Object get() {
      ViewGroup group = this.parentGroup.get();
      // The activity is handed on only as a WeakReference, so this reference alone does not keep
      // it from being collected.
      WeakReference<BaseActivity> activityReference = this.reference.get();
      PromoCodeView view = PromoCodeComponent.PromoCodeViewBuilder.Companion.inflatePromoCodeView(group, activityReference);
      a1.c(view, "Cannot return null from a non-@Nullable @Provides method");
      return view;
   }
}
