/*
 * Connects the notification list screen to the injection graph. The constructor hands the new
 * object to the parent component's inject, and Builder.Companion.createRouter then reads the
 * router field, stopping while it is still null. ViewModule.Companion supplies the presenter's
 * selected detail data and the view builder for the list layout. RouterFactory, DetailDataFactory
 * and ViewBuilderFactory call these companion methods.
 */
package app.notification.detail;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.resources.LayoutResources;
import app.data.model2.NotificationsInfo.Data;
import app.activity.support.BaseActivity;

public final class NotificationListBuilder {
    /**
     * Never assigned by this class itself; createRouter refuses to return it while it is null.
     */
    public DetailRouter router;

    public NotificationListBuilder(
        h0.c.b parentComponent,
        k0.t.c.f marker
    ) {
        parentComponent.inject(this);
    }

    public abstract static class Builder {
        public static final Companion COMPANION = new Companion(null);

        public static final class Companion {
            public Companion(k0.t.c.f marker) {
            }

            public final g0.m.b.c.o<?> createRouter(
                h0.c.b<Object> injector
            ) {
                if (injector == null) {
                    k0.t.c.i.a("injector");
                    throw null;
                }
                // Every call creates a new builder and so runs inject again; only the router from
                // it is kept.
                DetailRouter router = new NotificationListBuilder(injector, null).router;
                if (router == null) {
                    k0.t.c.i.b("router");
                    throw null;
                }
                return router;
            }
        }
    }

    public abstract static class ViewModule {
        public static final Companion COMPANION = new Companion(null);

        public static final class Companion {
            public Companion(k0.t.c.f marker) {
            }

            public final Data getDetailData(NotificationListPresenter presenter) {
                if (presenter == null) {
                    k0.t.c.i.a("presenter");
                    throw null;
                }
                // The presenter's click handler sets selectedData, so asking for detail data
                // before any item has been clicked stops here.
                Data detailData = presenter.selectedData;
                if (detailData == null) {
                    k0.t.c.i.b("detailData");
                    throw null;
                }
                return detailData;
            }

            /**
             * Both arguments must be non-null; a null parent or reference never gets past these
             * checks.
             */
            public final g0.m.b.b.a.e_2.a createViewBuilder(ViewGroup parent, WeakReference<BaseActivity> activityRef) {
                if (parent == null) {
                    k0.t.c.i.a("parent");
                    throw null;
                }
                if (activityRef == null) {
                    k0.t.c.i.a("activityRef");
                    throw null;
                }
                String className = "vn.fenradex.android.ui.rib.root.client.bottombar.notification.NotificationListPresenter";
                f0.p.a.i supportFragmentManager;
                // The activity is held weakly and may already be gone; in that case, or when it
                // returns no fragment manager, null is passed on as the fragment manager.
                f0.p.a.d baseActivity = (BaseActivity) activityRef.get();
                if (baseActivity == null || (supportFragmentManager = baseActivity.getSupportFragmentManager()) == null) {
                    supportFragmentManager = null;
                }
                // The view builder receives the parent, the notification list layout, a fixed
                // presenter class name string and the fragment manager found above.
                return new g0.m.b.b.a.e_2.a(
                    parent,
                    LayoutResources.app_view_notification_list,
                    className,
                    supportFragmentManager
                );
            }
        }
    }
}
