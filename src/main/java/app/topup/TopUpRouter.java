/*
 * Router of the top-up screen. attachPin hands a PIN router to a. closePin empties the
 * topUpPinContainer FrameLayout and passes each child router to b. The view stream comes from the
 * presenter's c, and the child router map stays lazy until it is read. TopUpRouterProvider builds
 * it from the interactor, the presenter and that map.
 */
package app.topup;

import android.view.View;
import android.widget.FrameLayout;

import app.driver.client.R;

import dagger.Lazy;
import k0.t.c.Intrinsics;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Provider;

public final class TopUpRouter extends g0.m.b.c.o<TopUpInteractor> implements g0.m.b.b.a.f<View> {
    public final TopUpPresenter presenter;
    public final Lazy<Map<String, Provider<g0.m.b.c.o<?>>>> routersLazy;
    /** The child routers by key ("PIN"), under the name the presenter reads them. */
    public final Lazy<Map<String, j0.a.a>> routerProviders;

    public TopUpRouter(TopUpInteractor topUpInteractor, TopUpPresenter topUpPresenter, Lazy<Map<String, Provider<g0.m.b.c.o<?>>>> routersLazy) {
        super(topUpInteractor);
        if (topUpInteractor == null) {
            Intrinsics.a("interactor");
            throw null;
        } else if (topUpPresenter == null) {
            Intrinsics.a("presenter");
            throw null;
        } else if (routersLazy != null) {
            this.presenter = topUpPresenter;
            this.routersLazy = routersLazy;
            // Both fields hold the same lazy object. The cast changes only the declared value
            // type, so reading either field resolves the same map.
            this.routerProviders = (Lazy) routersLazy;
        } else {
            Intrinsics.a("routersLazy");
            throw null;
        }
    }

    public final void closePin(View view) {
        if (view == null) {
            Intrinsics.a("view");
            throw null;
        }
        ((FrameLayout) view.findViewById(R.id.topUpPinContainer)).removeAllViews();
        // The container is emptied before the children are walked, so the PIN view is removed even
        // when the children collection is empty.
        Iterable iterable = this.a_4;
        Intrinsics.a(iterable, "children");
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            g0.m.b.c.o child = (g0.m.b.c.o) it.next();
            b(child);
        }
    }

    /** Attaches the PIN entry as a child of this screen. */
    public final void attachPin(app.pin.entry.PinRouter pinRouter) {
        a(pinRouter);
    }

    /** Removes the PIN entry: its view and the child routers. */
    public final void detachPin(View view) {
        // Delegates entirely to closePin.
        closePin(view);
    }

    @Override
    public i0.d.h<View> a() {
        // The view stream is fetched from the presenter on each call; the router holds no view of
        // its own.
        return this.presenter.c();
    }
}
