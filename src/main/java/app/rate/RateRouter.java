/*
 * Router for the rate-driver screen that exposes the presenter's view subject as its Observable of
 * RateDriverView, with the interactor passed to the superclass.
 */
package app.rate;

import i0.d.Observable;
import vn.fenradex.android.ui.rib.root.client.rate.RateDriverView;

public final class RateRouter extends g0.m.b.c.o<RateDriverInteractor> implements g0.m.b.b.a.f<RateDriverView> {

  public final RateDriverPresenter presenter;

  public RateRouter(RateDriverInteractor interactor, RateDriverPresenter presenter) {
    super(interactor);
    this.presenter = presenter;
  }

  @Override
  public Observable<RateDriverView> a() {
    return this.presenter.getViewSubject();
  }
}
