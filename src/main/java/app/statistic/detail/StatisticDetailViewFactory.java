/*
 * Creates a new StatisticDetailView on each get call. It combines the view holder from
 * builderProvider with the StatisticDetailModel from navigationProvider, and both are requested
 * from their providers on every call.
 */
package app.statistic.detail;

public final class StatisticDetailViewFactory implements h0.d.d {
    public final j0.a.a<g0.m.b.b.a.e_2.a> builderProvider;
    public final j0.a.a<StatisticDetailModel> navigationProvider;

    @Override
    public Object get() {
        return new StatisticDetailView(this.builderProvider.get(), this.navigationProvider.get());
    }

    public StatisticDetailViewFactory(j0.a.a<g0.m.b.b.a.e_2.a> builderProvider, j0.a.a<StatisticDetailModel> navigationProvider) {
        this.builderProvider = builderProvider;
        this.navigationProvider = navigationProvider;
    }
}
