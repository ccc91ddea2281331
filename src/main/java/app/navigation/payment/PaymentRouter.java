/*
 * Router for the payment-processing screen; it slides the screen's panel into and out of place and
 * chooses which panel to move. Both animation methods run a 300 ms ValueAnimator through
 * ValueAnimatorObservable. Each animated value is passed to tweenUI, which shifts the panel by
 * that fraction of its height. The stream then emits only its last Unit, so subscribers learn when
 * the tween ends. tweenUI picks the rider panel only when the app type is not Driver and the trip
 * is a MoMo trip; otherwise it moves the driver panel. The view itself comes from the presenter's
 * observeView stream.
 */
package app.navigation.payment;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import app.call.ApiService;
import app.location.ValueAnimatorObservable;
import app.trip.manager.TripManagerImpl;
import app.map.DropLocationView;

import g0.m.b.c.o;

import kotlin.Unit;
import k0.t.c.q;
import k0.t.c.v;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppType;

public final class PaymentRouter extends o<PaymentInteractor> implements g0.m.b.b.a.f<View>, DropLocationView {
   /**
    * Descriptor array for the single delegated property, isMomoPayment, at index 0.
    */
   public static final k0.w.h[] $$delegatedProperties;
   public final AppConfiguration appConfiguration;
   public final k0.d isMomoPayment$delegate;
   public final PaymentProcessingView presenter;
   public final g0.h.b.a.i<ApiService> tripManager;

   static {
      k0.w.h[] properties = new k0.w.h[1];
      q isMomoPayment = new q(v.a(PaymentRouter.class), "isMomoPayment", "isMomoPayment()Z");
      v.a.a(isMomoPayment);
      properties[0] = isMomoPayment;
      $$delegatedProperties = properties;
   }

   /**
    * Each argument is null-checked before any field is set; super receives the interactor first.
    */
   public PaymentRouter(PaymentInteractor interactor, PaymentProcessingView presenter, AppConfiguration appConfig, g0.h.b.a.i<ApiService> tripManagerOp) {
      super(interactor);
      if (interactor == null) {
         k0.t.c.i.a("interactor");
         throw null;
      }
      if (presenter == null) {
         k0.t.c.i.a("presenter");
         throw null;
      }
      if (appConfig == null) {
         k0.t.c.i.a("appConfig");
         throw null;
      }
      if (tripManagerOp == null) {
         k0.t.c.i.a("tripManagerOp");
         throw null;
      }
      this.presenter = presenter;
      this.appConfiguration = appConfig;
      this.tripManager = tripManagerOp;
      // Whether the current trip is paid with MoMo, resolved on first use.
      final class MomoPaymentCheck extends k0.t.c.j implements k0.t.b.a {
         @Override
         public Object invoke() {
            ApiService trip = PaymentRouter.this.tripManager.c();
            // When c() returns null, the result is false, so tweenUI falls back to the driver
            // panel.
            return trip != null && ((TripManagerImpl)trip).isMomoTrip();
         }

         public MomoPaymentCheck() {
            super(0);
         }
      }
      this.isMomoPayment$delegate = i0.b.d.d.a(new MomoPaymentCheck());
   }

   /**
    * Progress 0 leaves the panel at its laid-out position, and 1 shifts it down by its full
    * height. For example, a 200-pixel-tall panel at 0.25 is translated by 50 pixels. The panel is
    * made visible on every frame.
    */
   public static final void tweenUI(PaymentRouter router, View view, float progress) {
      ViewGroup layout;
      // For Driver apps the MoMo check is never evaluated, and the driver panel is always used.
      if (router.appConfiguration.getType() != AppType.Driver) {
         k0.d delegate = router.isMomoPayment$delegate;
         k0.w.h property = $$delegatedProperties[0];
         if ((Boolean)delegate.getValue()) {
            ViewGroup translated = (ConstraintLayout)view.findViewById(ViewIds.riderPaymentProcessingLayout);
            k0.t.c.i.a(translated, "view.riderPaymentProcessingLayout");
            ViewGroup measured = (ConstraintLayout)view.findViewById(ViewIds.riderPaymentProcessingLayout);
            k0.t.c.i.a(measured, "view.riderPaymentProcessingLayout");
            translated.setTranslationY(measured.getHeight() * progress);
            layout = (ConstraintLayout)view.findViewById(ViewIds.riderPaymentProcessingLayout);
            k0.t.c.i.a(layout, "view.riderPaymentProcessingLayout");
            layout.setVisibility(0);
            return;
         }
      }
      // Reached for Driver apps and for trips that are not MoMo trips.
      ViewGroup translated = (ConstraintLayout)view.findViewById(ViewIds.driverPaymentProcessingLayout);
      k0.t.c.i.a(translated, "view.driverPaymentProcessingLayout");
      ViewGroup measured = (ConstraintLayout)view.findViewById(ViewIds.driverPaymentProcessingLayout);
      k0.t.c.i.a(measured, "view.driverPaymentProcessingLayout");
      translated.setTranslationY(measured.getHeight() * progress);
      layout = (ConstraintLayout)view.findViewById(ViewIds.driverPaymentProcessingLayout);
      k0.t.c.i.a(layout, "view.driverPaymentProcessingLayout");
      layout.setVisibility(0);
   }

   @Override
   public i0.d.h<Unit> b(View view) {
      if (view == null) {
         k0.t.c.i.a("view");
         throw null;
      }
      ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(300L);
      k0.t.c.i.a(animator, "ValueAnimator\n          \u2026       .setDuration(300L)");
      // Each emitted Float drives one tweenUI call. The trailing a(1) keeps only the last Unit
      // (the check message calls it takeLast), so a subscriber sees a single value once the 300 ms
      // run ends.
      i0.d.h observable = new ValueAnimatorObservable(animator, false, 2).a(i0.d.s.b.a.a()).b(i0.d.s.b.a.a()).b(new i0.d.v.k() {
         @Override
         public Object apply(Object it) {
            if (it == null) {
               k0.t.c.i.a("it");
               throw null;
            }
            float value = (Float)it;
            PaymentRouter.tweenUI(PaymentRouter.this, view, value);
            return Unit.INSTANCE;
         }
      }).a(1);
      k0.t.c.i.a(observable, "anim\n            .observ\u2026\n            .takeLast(1)");
      return observable;
   }

   @Override
   public i0.d.h<Unit> a(View view) {
      if (view == null) {
         k0.t.c.i.a("view");
         throw null;
      }
      // Reverse of b: starts shifted by the full height and ends at translation 0, the panel's
      // resting position.
      ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.0F).setDuration(300L);
      k0.t.c.i.a(animator, "ValueAnimator\n          \u2026       .setDuration(300L)");
      i0.d.h observable = new ValueAnimatorObservable(animator, false, 2).a(i0.d.s.b.a.a()).b(i0.d.s.b.a.a()).b(new i0.d.v.k() {
         @Override
         public Object apply(Object it) {
            if (it == null) {
               k0.t.c.i.a("it");
               throw null;
            }
            float value = (Float)it;
            PaymentRouter.tweenUI(PaymentRouter.this, view, value);
            return Unit.INSTANCE;
         }
      }).a(1);
      k0.t.c.i.a(observable, "anim\n            .observ\u2026\n            .takeLast(1)");
      return observable;
   }

   @Override
   public void a(View view, boolean animated) {
      if (view == null) {
         k0.t.c.i.a("view");
         throw null;
      }
   }

   @Override
   public i0.d.h<View> a() {
      // The attached view comes from the presenter, not from the router.
      return this.presenter.observeView();
   }
}
