/*
 * Returns a new CreateTransactionNavigation on every get(), so two calls give two separate child
 * subjects.
 */
package app.transaction.create;

import dagger.internal.Factory;

public final class CreateTransactionNavigationFactory implements Factory<CreateTransactionNavigation> {
  public static final CreateTransactionNavigationFactory INSTANCE = new CreateTransactionNavigationFactory();

  @Override
  public CreateTransactionNavigation get() {
    return new CreateTransactionNavigation();
  }
}
