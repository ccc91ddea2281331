/*
 * Dagger injector for ClientApplication; its nested Factory creates the component from an
 * application instance.
 */
package vn.fenradex.android.customer.ui.app;

import dagger.android.AndroidInjector;

public interface ClientApplicationComponent extends AndroidInjector<ClientApplication> {

  interface Factory extends AndroidInjector.Factory<ClientApplication> {
  }
}
