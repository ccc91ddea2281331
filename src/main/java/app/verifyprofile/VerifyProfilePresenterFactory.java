/*
 * Dagger factory that builds a new VerifyProfilePresenter on each get(). It wraps the view and
 * router providers in DoubleCheck.lazy, so each is fetched only when the presenter first reads it,
 * and then only once.
 */
package app.verifyprofile;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyProfilePresenterFactory implements Factory<VerifyProfilePresenter> {
    private final Provider<VerifyProfilePresenter.VerifyProfileView> view;
    private final Provider<PaymentScreen> router;

    @Override
    public VerifyProfilePresenter get() {
        return new VerifyProfilePresenter(DoubleCheck.lazy(view), DoubleCheck.lazy(router));
    }

    public VerifyProfilePresenterFactory(Provider<VerifyProfilePresenter.VerifyProfileView> view,
            Provider<PaymentScreen> router) {
        this.view = view;
        this.router = router;
    }
}
