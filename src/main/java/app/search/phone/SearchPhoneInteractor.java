/*
 * Interactor built from h0.a handles to its presenter and SearchPhoneRouter, both required
 * non-null; d depends on e() yielding a SearchUserView, since it casts to reach the event subject.
 */
package app.search.phone;

public final class SearchPhoneInteractor extends g0.m.b.c.h<SearchPhoneInteractor.Presenter, SearchPhoneRouter> {

  public SearchPhoneInteractor(h0.a<Presenter> presenter, h0.a<SearchPhoneRouter> router) {
    super(presenter, router);
    if (presenter == null) {
      k0.t.c.i.a("presenter");
      throw null;
    }
    if (router == null) {
      k0.t.c.i.a("router");
      throw null;
    }
  }

  // Back press is forwarded to the presenter as a Back action.
  @Override public boolean d() {
    ((SearchUserView) e()).getEventSubject().onNext(SearchUserView.Action.Back);
    return true;
  }

  public interface Presenter {

  }
}
