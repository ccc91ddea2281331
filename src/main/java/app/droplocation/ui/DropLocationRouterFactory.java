/*
 * Factory that builds a DropLocationPresenter2 on each get() from three providers. These are the
 * presenter, a DropLocationView held in the field named interactorProvider, and a source of
 * MapView.Layout2 values typed i0.d.z.d.
 */
package app.droplocation.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.fenradex.android.ui.rib.root.driver.map.MapView;

public final class DropLocationRouterFactory implements Factory {
    public final Provider<DropLocationView> interactorProvider;
    public final Provider<i0.d.z.d<MapView.Layout2>> mapEventsProvider;
    public final Provider<DropLocationPresenter> presenterProvider;

    public DropLocationRouterFactory(Provider<DropLocationPresenter> presenterProvider, Provider<DropLocationView> interactorProvider, Provider<i0.d.z.d<MapView.Layout2>> mapEventsProvider) {
        this.presenterProvider = presenterProvider;
        this.interactorProvider = interactorProvider;
        this.mapEventsProvider = mapEventsProvider;
    }

    @Override
    public Object get() {
        // Each provider is read on every call, in the order presenter, view, map events, and a new
        // object is returned each time.
        return new DropLocationPresenter2((DropLocationPresenter) this.presenterProvider.get(), (DropLocationView) this.interactorProvider.get(), this.mapEventsProvider.get());
    }
}
