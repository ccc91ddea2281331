/*
 * Router for ProfileInteractor whose a() returns an Observable of View taken from the presenter's
 * c() stream.
 */
package app.profile.detail;

import android.view.View;

import app.trip.rx.Logger2;

import dagger.Lazy;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Provider;

public final class ProfileRouter extends g0.m.b.c.o<ProfileInteractor> implements g0.m.b.b.a.f<View> {

    public final g0.m.b.b.a.e_2<?> presenter;

    public ProfileRouter(ProfileInteractor interactor,
                  g0.m.b.b.a.e_2<?> presenter,
                  Logger2 logger,
                  Lazy<Map<String, Provider<g0.m.b.c.o<?>>>> routersLazy) {
        super(interactor);
        this.presenter = presenter;
    }

    @Override
    public Observable<View> a() {
        // The presenter is cast to g0.m.b.b.a.a, and ViewIdentityMapper only casts each item to
        // View, so a wrong type throws ClassCastException.
        Observable<View> map = ((g0.m.b.b.a.a) presenter).c().map(ViewIdentityMapper.INSTANCE);
        return map;
    }
}
