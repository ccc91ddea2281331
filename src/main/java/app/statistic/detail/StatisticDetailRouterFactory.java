/*
 * Builds a new StatisticDetailRouter on every get call from the presenter and view the two
 * providers return at that moment. Nothing is cached between calls.
 */
package app.statistic.detail;

public final class StatisticDetailRouterFactory implements h0.d.d {
    public final j0.a.a<StatisticDetailPresenter> interactorProvider;
    public final j0.a.a<StatisticDetailView> viewProvider;

    @Override
    public Object get() {
        return new StatisticDetailRouter(this.interactorProvider.get(), this.viewProvider.get());
    }

    public StatisticDetailRouterFactory(j0.a.a<StatisticDetailPresenter> interactorProvider, j0.a.a<StatisticDetailView> viewProvider) {
        this.interactorProvider = interactorProvider;
        this.viewProvider = viewProvider;
    }
}
