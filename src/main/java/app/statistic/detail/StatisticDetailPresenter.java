/*
 * Presenter for the statistic detail screen. Its only behaviour is recording a screen-view log
 * entry under the key STATISTIC_DETAIL_PAGE each time the overridden a(state) hook runs. The view
 * contract declares no methods, so the presenter never calls into the view.
 */
package app.statistic.detail;

import app.data.entity.LogEntry;

public final class StatisticDetailPresenter extends g0.m.b.c.h<StatisticDetailPresenter.StatisticDetailViewContract, StatisticDetailRouter> {

    public interface StatisticDetailViewContract {
    }

    @Override // g0.m.b.c.h
    public void a(g0.m.b.c.e_2 state) {
        LogEntry.companion.logScreen("STATISTIC_DETAIL_PAGE");
    }

    /**
     * super runs before the null checks, so null arguments reach the base constructor before the
     * exception is thrown here.
     */
    public StatisticDetailPresenter(h0.a<StatisticDetailViewContract> presenter, h0.a<StatisticDetailRouter> router) {
        super(presenter, router);
        if (presenter == null) {
            k0.t.c.i.a("presenter");
            throw null;
        } else if (router == null) {
            k0.t.c.i.a("router");
            throw null;
        }
    }
}
