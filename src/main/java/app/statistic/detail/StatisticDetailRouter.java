/*
 * Pairs the presenter with the StatisticDetailView that renders the screen. Its a() override
 * forwards to the view's c(), so callers of the router receive exactly what the view produces.
 */
package app.statistic.detail;

import android.view.View;

public final class StatisticDetailRouter extends g0.m.b.c.o<StatisticDetailPresenter> implements g0.m.b.b.a.f<View> {
    public final StatisticDetailView view;

    @Override
    public i0.d.h<View> a() {
        return this.view.c();
    }

    /**
     * Both the presenter and the view must be non-null; if either is null, construction throws.
     */
    public StatisticDetailRouter(StatisticDetailPresenter statisticDetailPresenter, StatisticDetailView statisticDetailView) {
        super(statisticDetailPresenter);
        if (statisticDetailPresenter == null) {
            k0.t.c.i.a("interactor");
            throw null;
        } else if (statisticDetailView != null) {
            this.view = statisticDetailView;
        } else {
            k0.t.c.i.a("presenter");
            throw null;
        }
    }
}
