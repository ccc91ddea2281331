/*
 * Clears the presenter's loading flag; SubmitClickConsumer attaches it to the rating request chain
 * so that loading ends with that request.
 */
package app.rate;

public final class FinishLoadingAction implements i0.d.v.a {
    @Override
    public final void run() {
        this.presenter.loading.setValue(Boolean.valueOf(false));
    }

    public FinishLoadingAction(RateDriverPresenter presenter) {
        this.presenter = presenter;
    }

    public final RateDriverPresenter presenter;
}
