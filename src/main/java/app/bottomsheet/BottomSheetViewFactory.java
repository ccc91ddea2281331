/*
 * Creates a BottomSheetView on each get() from the layout builder and DialogRouterAware container
 * the providers return. The container must be a DialogRouter for the view's casts to succeed.
 */
package app.bottomsheet;

import app.dialog.router.DialogRouterAware;

public final class BottomSheetViewFactory implements h0.d.d {

    public final j0.a.a<g0.m.b.b.a.e_2.a> configProvider;
    public final j0.a.a<DialogRouterAware> routerProvider;

    public BottomSheetViewFactory(j0.a.a<g0.m.b.b.a.e_2.a> configProvider, j0.a.a<DialogRouterAware> routerProvider) {
        this.configProvider = configProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        return new BottomSheetView(configProvider.get(), routerProvider.get());
    }
}
