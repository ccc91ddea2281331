/*
 * Creates a new VehicleManagementAdapter on each get(), passing the ScreenNavigator first and the
 * g0.e.a.l value second, both fetched at call time.
 */
package app.ui.document.detail;

import app.trip.rx.ScreenNavigator;

import g0.e.a.l;

import h0.d.d;

public final class DocumentDetailPresenterFactory implements d<VehicleManagementAdapter> {

  public final j0.a.a<ScreenNavigator> navigationProvider;

  public final j0.a.a<l> routerProvider;

  public DocumentDetailPresenterFactory(
      j0.a.a<ScreenNavigator> navigationProvider, j0.a.a<l> routerProvider) {
    this.navigationProvider = navigationProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public VehicleManagementAdapter get() {
    return new VehicleManagementAdapter(
        navigationProvider.get(), routerProvider.get());
  }
}
