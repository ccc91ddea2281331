/*
 * Builds the Dagger component from this application when doOnCreate runs, then injects its
 * dependencies into the application's fields.
 */
package vn.fenradex.android.customer.ui.app;

import vn.fenradex.android.ui.app.FenraDexApplication;

public final class ClientApplication extends FenraDexApplication {

  @Override public void doOnCreate() {
    DaggerClientApplicationComponent.factory()
        .create(this)
        .inject(this);
  }
}
