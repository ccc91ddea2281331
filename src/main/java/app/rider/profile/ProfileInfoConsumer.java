/*
 * Fills the profile header of one MyProfileView from each data item it receives: verified badge,
 * display name and avatar. A missing user, where c() returns null, is handled by treating every
 * field as absent.
 */
package app.rider.profile;

import android.widget.ImageView;
import android.widget.TextView;

import app.cache.UserInfo;
import e.a.a.d.contracts.Tagged;
import app.resources.Drawable2;
import app.resources.ViewIds;

import vn.fenradex.android.ui.rib.root.client.bottombar.profile.MyProfileView;

public final class ProfileInfoConsumer<T> implements i0.d.v.e_2 {
    public final MyProfilePresenter presenter;
    public final MyProfileView view;

    public ProfileInfoConsumer(MyProfilePresenter myProfilePresenter, MyProfileView myProfileView) {
        this.presenter = myProfilePresenter;
        this.view = myProfileView;
    }

    @Override
    public void accept(Object obj) {
        // A null result from c() means no user. Every read below checks for it, giving a hidden
        // badge, a null name and a null avatar URL. A non-null value must be a UserInfo, or the
        // cast throws.
        Tagged tagged = (Tagged) ((g0.h.b.a.i) obj).c();
        ImageView imageView = (ImageView) this.view.findCachedView(ViewIds.profileNameVerified);
        // The badge is visible only when infoVerified is true; a null user or false hides it (8 is
        // View.GONE).
        imageView.setVisibility(tagged != null && ((UserInfo) tagged).infoVerified ? 0 : 8);
        TextView textView = (TextView) this.view.findCachedView(ViewIds.profileName);
        // Falls back to the nickname when no full name is set
        String name = i0.b.d.d.d(tagged != null ? ((UserInfo) tagged).fullName : null);
        textView.setText(name == null ? i0.b.d.d.d(tagged != null ? ((UserInfo) tagged).nickName : null) : name);
        ((g0.e.a.k) this.presenter.requestManager.a(tagged != null ? ((UserInfo) tagged).avatarUrl : null).a(Drawable2.ic_avatar_place_holder))
                .a(g0.e.a.t.h.h())
                .a((ImageView) this.view.findCachedView(ViewIds.profileImageAvatar));
    }
}
