package app.otpverify;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import g0.m.b.c.o;

import dagger.android.DispatchingAndroidInjector;

import vn.fenradex.android.ui.rib.root.client.otp.OtpVerifyView;

/**
 * The OTPVERIFY screen's builder: made with the activity's screen injector, which gives it its
 * router (OtpVerifyComponent). Its modules make the router (OtpVerifyPresenterFactory) and the view
 * (OtpVerifyViewFactory).
 */
public final class OtpRouterBuilder {
   public OtpVerifyRouter router;

   public OtpRouterBuilder(DispatchingAndroidInjector<Object> injector) {
      if (injector == null) {
         k0.t.c.i.a("injector");
         throw null;
      }
      injector.inject(this);
   }

   public static final class OtpRouterFactory {
      public static final Companion Companion = new Companion();

      public static final class Companion {
         /** A new builder (so a new router) on every call. */
         public final o<?> buildPresenter(DispatchingAndroidInjector<Object> injector) {
            OtpVerifyRouter router = new OtpRouterBuilder(injector).router;
            if (router == null) {
               k0.t.c.i.b("router");
               throw null;
            }
            return router;
         }
      }
   }

   public static final class OtpViewFactory {
      public static final Companion Companion = new Companion();

      public static final class Companion {
         /** Inflated from app_view_otp_verify, not attached. */
         public final OtpVerifyView getOtpVerifyView(ViewGroup parent) {
            return (OtpVerifyView) LayoutInflater.from(parent.getContext()).inflate(app.R.layout.app_view_otp_verify, parent, false);
         }
      }
   }
}
