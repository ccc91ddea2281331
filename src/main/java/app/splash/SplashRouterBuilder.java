package app.splash;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import g0.m.b.c.o;

import dagger.android.DispatchingAndroidInjector;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.rib.root.client.splash.SplashView;

/**
 * The SPLASH screen's builder: made with the activity's screen injector, which gives it its router
 * (SplashBuilder's injector). Its modules make the router (RouterFactory) and the view
 * (SplashViewFactory).
 */
public final class SplashRouterBuilder {
  public SplashRouter router;

  public SplashRouterBuilder(DispatchingAndroidInjector<Object> injector) {
    if (injector == null) {
      k0.t.c.i.a("injector");
      throw null;
    }
    injector.inject(this);
  }

  public static final class SplashRouterModule {
    public static final SplashRouterModule INSTANCE = new SplashRouterModule();

    private SplashRouterModule() {
    }

    /** A new builder (so a new router) on every call. */
    public final o<?> provideRouter(DispatchingAndroidInjector<Object> injector) {
      SplashRouter router = new SplashRouterBuilder(injector).router;
      if (router == null) {
        k0.t.c.i.b("router");
        throw null;
      }
      return router;
    }
  }

  public static final class SplashViewModule {
    public static final SplashViewModule INSTANCE = new SplashViewModule();

    private SplashViewModule() {
    }

    /** Inflated from app_view_splash, not attached: the router's transition adds it to the parent. */
    public final SplashView provideSplashView(ViewGroup parent, AppConfiguration configuration) {
      return (SplashView) LayoutInflater.from(parent.getContext()).inflate(app.R.layout.app_view_splash, parent, false);
    }
  }
}
