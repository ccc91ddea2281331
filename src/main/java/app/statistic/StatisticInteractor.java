/*
 * Interactor of the statistics screen, built from presenter and router handles. A back press
 * becomes a Back action on the presenter's event subject, and the method returns true. The other
 * hook logs the screen name STATISTIC_LIST_PAGE.
 */
package app.statistic;

import app.data.entity.LogEntry;

import k0.t.c.Intrinsics;

public final class StatisticInteractor
        extends g0.m.b.c.h<StatisticInteractor.Presenter, StatisticRouter>
{

    public StatisticInteractor(h0.a<Presenter> provider, h0.a<StatisticRouter> providerref)
    {
        // super receives both handles before they are checked for null.
        super(provider, providerref);
        if (provider == null)
        {
            Intrinsics.a("presenter");
            throw null;
        }
        if (providerref == null)
        {
            Intrinsics.a("router");
            throw null;
        }
    }

    // Back press is forwarded to the presenter's event stream.
    @Override
    public boolean d()
    {
        ((StatisticPresenter)e()).getEventSubject().onNext(StatisticPresenter.StatisticAction.Back);
        // The cast above requires the presenter handle to hold a StatisticPresenter, not just any
        // Presenter.
        return true;
    }

    @Override
    public void a(g0.m.b.c.e_2 interactorevent)
    {
        LogEntry.companion.logScreen("STATISTIC_LIST_PAGE");
    }

    public interface Presenter
    {
    }

}
