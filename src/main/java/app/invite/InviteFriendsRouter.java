/*
 * Links the interactor to the invite-friends view, rejecting a null for either. Its a() returns
 * whatever the view's own c() returns, so the router adds no logic of its own.
 */
package app.invite;

import android.view.View;

import k0.t.c.Intrinsics;

public final class InviteFriendsRouter extends g0.m.b.c.o<InviteFriendsInteractor>
    implements g0.m.b.b.a.f<View> {
  public final InviteFriendsView presenter;

  public InviteFriendsRouter(InviteFriendsInteractor inviteFriendsInteractor, InviteFriendsView inviteFriendsView) {
    super(inviteFriendsInteractor);
    if (inviteFriendsInteractor == null) {
      Intrinsics.a("interactor");
      throw null;
    } else if (inviteFriendsView != null) {
      this.presenter = inviteFriendsView;
    } else {
      Intrinsics.a("presenter");
      throw null;
    }
  }

  @Override
  public i0.d.h<View> a() {
    return this.presenter.c();
  }
}
