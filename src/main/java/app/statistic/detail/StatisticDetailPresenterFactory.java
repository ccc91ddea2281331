/*
 * Creates a StatisticDetailPresenter on each get call. Unlike the router and view factories, it
 * does not call get on its providers. Each provider is passed through h0.d.c.a, which matches the
 * h0.a parameter types the presenter constructor takes.
 */
package app.statistic.detail;

public final class StatisticDetailPresenterFactory implements h0.d.d {
    public final j0.a.a<StatisticDetailPresenter.StatisticDetailViewContract> presenterProvider;
    public final j0.a.a<StatisticDetailRouter> routerProvider;

    @Override
    public Object get() {
        return new StatisticDetailPresenter(h0.d.c.a(this.presenterProvider), h0.d.c.a(this.routerProvider));
    }

    public StatisticDetailPresenterFactory(j0.a.a<StatisticDetailPresenter.StatisticDetailViewContract> presenterProvider, j0.a.a<StatisticDetailRouter> routerProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
    }
}
