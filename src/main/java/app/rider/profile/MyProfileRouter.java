/*
 * Router attached to a ProfileInteractor that also holds the presenter. Its a() returns the
 * presenter's c() as an i0.d.h of MyProfileView.
 */
package app.rider.profile;

import vn.fenradex.android.ui.rib.root.client.bottombar.profile.MyProfileView;

public final class MyProfileRouter extends g0.m.b.c.o<ProfileInteractor> implements g0.m.b.b.a.f<MyProfileView> {
    public final MyProfilePresenter presenter;

    public MyProfileRouter(ProfileInteractor profileInteractor, MyProfilePresenter myProfilePresenter) {
        super(profileInteractor);
        this.presenter = myProfilePresenter;
    }

    @Override
    public i0.d.h<MyProfileView> a() {
        return this.presenter.c();
    }
}
