/*
 * A Dagger AndroidInjector that targets CreateTransactionModule, with a nested
 * AndroidInjector.Factory type for creating one.
 */
package app.transaction.create;

import dagger.android.AndroidInjector;

public interface CreateTransactionRouterComponent extends AndroidInjector<CreateTransactionModule> {
  interface CreateTransactionRouterComponentBuilder extends AndroidInjector.Factory<CreateTransactionModule> {
  }
}
