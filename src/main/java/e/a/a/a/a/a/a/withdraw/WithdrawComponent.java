/*
 * Declares the injector that acts on WithdrawBuilder and the factory for it; the builder's
 * constructor relies on this injection to set its router.
 */
package e.a.a.a.a.a.a.withdraw;

import dagger.android.AndroidInjector;

public interface WithdrawComponent extends AndroidInjector<WithdrawBuilder> {

    public interface Builder extends AndroidInjector.Factory<WithdrawBuilder> {
    }
}
