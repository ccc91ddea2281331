/*
 * Handles an error from the trip billing stream: the Throwable is reported through the presenter's
 * ErrorDispatcher, then openMainScreen pops the MAIN navigator.
 */
package app.rate;

import app.call.ErrorDispatcher;

public final class ErrorConsumer<T> implements i0.d.v.e_2 {
    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        ErrorDispatcher.reportErrorDefault(this.presenter.errorManager, error, false, 2);
        RateDriverPresenter.openMainScreen(this.presenter);
    }

    public ErrorConsumer(RateDriverPresenter presenter) {
        this.presenter = presenter;
    }

    public final RateDriverPresenter presenter;
}
