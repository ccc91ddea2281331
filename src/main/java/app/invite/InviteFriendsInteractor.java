/*
 * Builds the invite-friends interactor from its UI and router providers and rejects a null for
 * either. When method a runs, it records an INVITE_FRIENDS_PAGE event; the saved state it receives
 * is not read.
 */
package app.invite;

import android.view.View;

import app.data.entity.LogEntry;

import k0.t.c.Intrinsics;

public final class InviteFriendsInteractor
    extends g0.m.b.c.h<InviteFriendsInteractor.InviteFriendsUi, InviteFriendsRouter> {

  public interface InviteFriendsUi extends g0.m.b.b.a.e_2<View> {
  }

  public InviteFriendsInteractor(h0.a<InviteFriendsUi> presenter, h0.a<InviteFriendsRouter> router) {
    super(presenter, router);
    if (presenter == null) {
      Intrinsics.a("presenter");
      throw null;
    }
    if (router == null) {
      Intrinsics.a("router");
      throw null;
    }
  }

  @Override
  public void a(g0.m.b.c.e_2 savedState) {
    LogEntry.companion.logEvent("INVITE_FRIENDS_PAGE");
  }
}
