/*
 * Creates a new StatisticDetailModel on every get call, using the navigator that
 * navigationProvider returns at that moment. Each model therefore starts without statisticData.
 */
package app.statistic.detail;

import app.trip.rx.MainNavigator;

public final class StatisticDetailModelFactory implements h0.d.d {
    public final j0.a.a<MainNavigator> navigationProvider;

    @Override
    public Object get() {
        return new StatisticDetailModel(this.navigationProvider.get());
    }

    public StatisticDetailModelFactory(j0.a.a<MainNavigator> navigationProvider) {
        this.navigationProvider = navigationProvider;
    }
}
