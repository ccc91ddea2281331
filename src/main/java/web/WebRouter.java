/*
 * Router for the web screen; it keeps its WebPresenter and returns the result of the presenter's
 * c() from a().
 */
package web;

import android.view.View;

import g0.m.b.b.a.f;
import g0.m.b.c.o;

import io.reactivex.Observable;

public final class WebRouter extends o<WebInteractor>
        implements f<View> {
    public final WebPresenter presenter;

    @Override
    public Observable<View> a() {
        return this.presenter.c();
    }

    public WebRouter(WebInteractor interactor,
                     WebPresenter presenter) {
        super(interactor);
        this.presenter = presenter;
    }
}
