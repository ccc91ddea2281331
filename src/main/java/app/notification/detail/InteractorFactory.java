/*
 * Builds a NotificationListInteractor from three providers. The presenter and router providers are
 * each passed through h0.d.c.a before they reach the constructor, while the adapter is fetched at
 * once with get.
 */
package app.notification.detail;

import j0.a.a;

import app.notification.list.NotificationListAdapter;

public final class InteractorFactory implements h0.d.d {
    public final a<NotificationListAdapter> adapterProvider;
    public final a<NotificationListInteractor.Presenter> presenterProvider;
    public final a<DetailRouter> routerProvider;

    public InteractorFactory(a<NotificationListInteractor.Presenter> presenterProvider2, a<DetailRouter> routerProvider2, a<NotificationListAdapter> adapterProvider2) {
        this.presenterProvider = presenterProvider2;
        this.routerProvider = routerProvider2;
        this.adapterProvider = adapterProvider2;
    }

    @Override
    public Object get() {
        // Each get call creates a new interactor object.
        return new NotificationListInteractor(h0.d.c.a(this.presenterProvider), h0.d.c.a(this.routerProvider), this.adapterProvider.get());
    }
}
