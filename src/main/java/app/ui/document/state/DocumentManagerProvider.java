/*
 * Provider that builds a new VehicleManagerAdapter from the g0.e.a.l value on each get().
 */
package app.ui.document.state;

import g0.e.a.l;

import h0.d.d;

public final class DocumentManagerProvider implements d<VehicleManagerAdapter> {

  public final j0.a.a<l> routerProvider;

  public DocumentManagerProvider(j0.a.a<l> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public VehicleManagerAdapter get() {
    return new VehicleManagerAdapter(routerProvider.get());
  }
}
