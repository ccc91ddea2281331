/*
 * Handles share info loaded after an invite click. It caches the info on the view, draws its QR
 * code, and then stretches the scroll content to the scroll view's height.
 */
package app.invite;

import android.view.View;

import app.data.model2.ShareInfo;

import k0.t.c.Intrinsics;

public final class ShareInfoConsumer<T> implements i0.d.v.e_2<ShareInfo> {
  public final InviteFriendsView presenter;
  public final View view;

  public ShareInfoConsumer(InviteFriendsView inviteFriendsView, View view2) {
    this.presenter = inviteFriendsView;
    this.view = view2;
  }

  @Override
  public void accept(ShareInfo shareInfo) {
    this.presenter.shareInfo = shareInfo;
    InviteFriendsView inviteFriendsView = this.presenter;
    Intrinsics.a(shareInfo, "it");
    inviteFriendsView.renderQrCode(shareInfo, this.view);
    this.presenter.fixScrollHeight(this.view);
  }
}
