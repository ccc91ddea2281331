/*
 * Holds the injected MapHomeSheetAnimator and exposes two factories. RouterFactory creates a
 * RouterInjector so that the injector fills its router field, then returns that router.
 * ViewFactory builds view parameters for the home layout from a parent view and a weak activity
 * reference.
 */
package app.map.home;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.R;
import app.activity.support.BaseActivity;
import k0.t.c.i;

public final class RouterInjector {

	/**
	 * Stays null until injector.inject(this) in the constructor fills it.
	 */
	public MapHomeSheetAnimator router;

	public RouterInjector(h0.c.b injector, k0.t.c.f marker) {
		injector.inject(this);
	}

	public static abstract class RouterFactory {

		public static final RouterFactoryCompanion Companion = new RouterFactoryCompanion(null);

		public static final class RouterFactoryCompanion {

			public RouterFactoryCompanion(k0.t.c.f marker) {
			}

			public final g0.m.b.c.o<?> createRouter(h0.c.b<Object> injector) {
				if (injector == null) {
					i.a("injector");
					throw null;
				}
				// The injector must set router; if it stays null, i.b("router") runs and throw
				// null follows.
				MapHomeSheetAnimator router = new RouterInjector(injector, null).router;
				if (router == null) {
					i.b("router");
					throw null;
				}
				return router;
			}
		}
	}

	public static abstract class ViewFactory {

		public static final ViewFactoryCompanion Companion = new ViewFactoryCompanion(null);

		public static final class ViewFactoryCompanion {

			public ViewFactoryCompanion(k0.t.c.f marker) {
			}

			public final g0.m.b.b.a.e_2.a createView(
					ViewGroup parent, WeakReference<BaseActivity> activityRef) {
				if (parent == null) {
					i.a("parent");
					throw null;
				}
				if (activityRef == null) {
					i.a("activityRef");
					throw null;
				}
				// The weak reference may already be cleared, and then a null fragment manager is
				// passed instead of the call failing.
				BaseActivity activity = activityRef.get();
				return new g0.m.b.b.a.e_2.a(parent, R.layout.app_view_map_home,
						"vn.fenradex.android.ui.rib.root.client.map.home.HomePresenter",
						activity != null ? activity.getSupportFragmentManager() : null);
			}
		}
	}
}
