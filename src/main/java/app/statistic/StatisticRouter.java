/*
 * Router of the statistics screen. It holds the interactor through its base class and keeps the
 * presenter in a field. Its view stream a() is the presenter's c() stream, so the view this router
 * exposes comes from the presenter.
 */
package app.statistic;

import android.view.View;

import i0.d.Observable;

import k0.t.c.Intrinsics;

public final class StatisticRouter extends g0.m.b.c.o<StatisticInteractor>
        implements g0.m.b.b.a.f<View>
{
    public final StatisticPresenter presenter;

    public StatisticRouter(StatisticInteractor interactorprovider, StatisticPresenter presenterprovider)
    {
        super(interactorprovider);
        if (interactorprovider == null)
        {
            Intrinsics.a("interactor");
            throw null;
        }
        if (presenterprovider == null)
        {
            Intrinsics.a("presenter");
            throw null;
        }
        presenter = presenterprovider;
    }

    @Override
    public Observable<View> a()
    {
        return presenter.c();
    }
}
