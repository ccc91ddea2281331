/*
 * Handles a successful rating request by moving the presenter's navigation back; the response
 * itself is ignored.
 */
package app.rate;

public final class ResponseConsumer<T> implements i0.d.v.e_2 {
    public ResponseConsumer(RateDriverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object response) {
        RateDriverPresenter.getNavigation(presenter).back();
    }

    public final RateDriverPresenter presenter;

}
