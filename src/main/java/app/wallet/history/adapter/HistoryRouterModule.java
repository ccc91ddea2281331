/*
 * Supplies the two parts the history list takes from outside: the view parameters and the router.
 * createListView reads the activity through its weak reference. createRouter builds a
 * HistoryRouterModule whose constructor calls inject on the injector, then reads the router field,
 * which only that injection fills.
 */
package app.wallet.history.adapter;

import android.view.ViewGroup;

import app.activity.support.BaseActivity;
import app.resources.LayoutResources;

import kotlin.jvm.internal.DefaultConstructorMarker;
import k0.t.c.Intrinsics;

import java.lang.ref.WeakReference;

public final class HistoryRouterModule {
    public HistoryListRouter router;

    public static abstract class ListViewFactory {
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            }

            public final g0.m.b.b.a.e_2.a createListView(ViewGroup viewGroup, WeakReference<BaseActivity> weakReference) {
                if (viewGroup == null) {
                    Intrinsics.a("parent");
                    throw null;
                }
                if (weakReference == null) {
                    Intrinsics.a("activityRef");
                    throw null;
                }
                // The layout resource, a fully qualified class name string and the fragment
                // manager are passed to the view parameters exactly as they are.
                int i = LayoutResources.app_view_history_list;
                String str = "vn.fenradex.android.ui.rib.root.client.listhistory.HistoryListPresenter";
                BaseActivity baseActivity = (BaseActivity) weakReference.get();
                // If the activity has already been collected, the fragment manager passed along is
                // null instead of causing a failure here.
                return new g0.m.b.b.a.e_2.a(viewGroup, i, str, baseActivity != null ? baseActivity.getSupportFragmentManager() : null);
            }
        }
    }

    public static abstract class RouterFactory {
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            }

            public final g0.m.b.c.o<?> createRouter(h0.c.b<Object> androidInjector) {
                if (androidInjector == null) {
                    Intrinsics.a("injector");
                    throw null;
                }
                // The module is built only to be injected; its router field is the only part used.
                HistoryListRouter router = new HistoryRouterModule(androidInjector, null).router;
                // If the injection leaves router null, Intrinsics.b is called and throw null
                // raises a NullPointerException, so null never leaves this method.
                if (router == null) {
                    Intrinsics.b("router");
                    throw null;
                }
                return router;
            }
        }
    }

    public HistoryRouterModule(h0.c.b androidInjector, DefaultConstructorMarker defaultConstructorMarker) {
        androidInjector.inject(this);
    }
}
