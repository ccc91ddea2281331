/*
 * Creates a new DocumentNavigator on each get() from the ScreenNavigator provider.
 */
package app.documentmanager;

import app.trip.rx.ScreenNavigator;

import h0.d.d;

public final class DocumentNavigatorFactory implements d<DocumentNavigator> {

  public final j0.a.a<ScreenNavigator> navigationProvider;

  public DocumentNavigatorFactory(j0.a.a<ScreenNavigator> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public DocumentNavigator get() {
    return new DocumentNavigator(navigationProvider.get());
  }
}
