/*
 * Handles a back-button click on the rating screen by moving the presenter's navigation back; the
 * click value is ignored.
 */
package app.rate;

public final class BackClickConsumer<T> implements i0.d.v.e_2 {
    @Override
    public final void accept(Object it) {
        RateDriverPresenter.getNavigation(this.presenter).back();
    }

    public BackClickConsumer(RateDriverPresenter presenter) {
        this.presenter = presenter;
    }

    public final RateDriverPresenter presenter;

}
