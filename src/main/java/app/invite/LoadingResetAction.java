/*
 * Sets the view's loading flag back to false when run; onInviteClick attaches it to the share-info
 * request it starts.
 */
package app.invite;

public final class LoadingResetAction implements i0.d.v.a {
  public final InviteFriendsView presenter;

  public LoadingResetAction(InviteFriendsView inviteFriendsView) {
    this.presenter = inviteFriendsView;
  }

  @Override
  public final void run() {
    presenter.loading.setValue(Boolean.FALSE);
  }
}
