/*
 * Router for the phone search dialog: enter and exit wrap DialogRouter's shared enter and exit
 * animations around the given view, and a returns presenter.c(), typed as an i0.d.h of View, from
 * the SearchUserView it keeps.
 */
package app.search.phone;

import android.view.View;

import app.dialog.router.DialogRouter;

import app.dialog.router.DialogRouter.DialogTransitionAnimator;

import app.location.AnimationObservable;

import g0.m.b.c.o;

import kotlin.Unit;

public final class SearchPhoneRouter extends o<SearchPhoneInteractor>
    implements g0.m.b.b.a.f<View>, DialogTransitionAnimator {

  public final SearchUserView presenter;

  public SearchPhoneRouter(SearchPhoneInteractor interactor, SearchUserView presenter) {
    super(interactor);
    if (interactor == null) {
      k0.t.c.i.a("interactor");
      throw null;
    }
    if (presenter == null) {
      k0.t.c.i.a("presenter");
      throw null;
    }
    this.presenter = presenter;
  }

  @Override public i0.d.h<Unit> enter(View view) {
    // A null view stops before any animation object is created.
    if (view == null) {
      k0.t.c.i.a("view");
      throw null;
    }
    return new AnimationObservable(DialogRouter.enterAnimation(), view);
  }

  @Override public i0.d.h<Unit> exit(View view) {
    if (view == null) {
      k0.t.c.i.a("view");
      throw null;
    }
    return new AnimationObservable(DialogRouter.exitAnimation(), view);
  }

  @Override public i0.d.h<View> a() {
    return presenter.c();
  }
}
