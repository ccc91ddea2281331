/*
 * Forwards an event to one InviteFriendsView method, chosen by the action code fixed at
 * construction. The presenter and root view are stored as Object and cast back on each event; the
 * event itself is cast to kotlin.Unit and not otherwise read.
 */
package app.invite;

import android.view.View;

public final class ViewActionListener<T> implements i0.d.v.e_2 {
  public final int action;
  public final Object target;
  public final Object view;

  public ViewActionListener(int i, Object obj, Object obj2) {
    this.action = i;
    this.target = obj;
    this.view = obj2;
  }

  // Action 0 handles the invite button, action 1 the scroll view layout.
  @Override
  public final void accept(Object obj) {
    int i = this.action;
    if (i == 0) {
      kotlin.Unit nVar = (kotlin.Unit) obj;
      InviteFriendsView.onInviteClick((InviteFriendsView) this.target, (View) this.view);
    } else if (i == 1) {
      kotlin.Unit nVar2 = (kotlin.Unit) obj;
      ((InviteFriendsView) this.target).fixScrollHeight((View) this.view);
    } else {
      // Any action code other than 0 or 1 lands here, and throw null raises a
      // NullPointerException.
      throw null;
    }
  }
}
