/*
 * Carries this screen's state: the week summary to display and the navigator used to leave the
 * screen. statisticData is a public field with no initial value. It must be assigned before
 * getStatisticData is called, because the getter throws while it is null.
 */
package app.statistic.detail;

import app.statistic.StatisticAdapter;

import app.trip.rx.MainNavigator;

public final class StatisticDetailModel {

    public StatisticAdapter.WeekSummary statisticData;

    public final MainNavigator navigation;

    public final StatisticAdapter.WeekSummary getStatisticData() {
        StatisticAdapter.WeekSummary weekSummary = this.statisticData;
        if (weekSummary != null) {
            return weekSummary;
        }
        k0.t.c.i.b("statisticData");
        throw null;
    }

    /**
     * A navigator is required; a null argument throws during construction.
     */
    public StatisticDetailModel(MainNavigator mainNavigator) {
        if (mainNavigator != null) {
            this.navigation = mainNavigator;
        } else {
            k0.t.c.i.a("navigation");
            throw null;
        }
    }
}
