package app.notification.detail;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

/**
 * Router of the notification list. Its view comes from the list presenter; it opens one child at a
 * time (the notification detail, picked from routerMap by the presenter) and closes it again on
 * back.
 */
public final class DetailRouter extends g0.m.b.c.o<NotificationListInteractor> implements g0.m.b.b.a.f<View> {

    public final NotificationListPresenter presenter;

    /** The routers this list can open, by name ("NOTIFICATIONDETAIL"). */
    public final h0.a<Map<String, j0.a.a<g0.m.b.c.o<?>>>> routerMap;

    /** The child shown over the list, or null. */
    public g0.m.b.c.o<?> currentChild;

    /** The child being attached (its view is on its way), or null. */
    public g0.m.b.c.o<?> pendingChild;

    /** The view of currentChild, removed again when it closes. */
    public View currentChildView;

    public DetailRouter(NotificationListInteractor interactor, NotificationListPresenter presenter,
                        h0.a<Map<String, j0.a.a<g0.m.b.c.o<?>>>> routerMap) {
        super(interactor);
        if (presenter == null) {
            k0.t.c.i.a("presenter");
            throw null;
        }
        if (routerMap == null) {
            k0.t.c.i.a("routerMap");
            throw null;
        }
        this.presenter = presenter;
        this.routerMap = routerMap;
    }

    @Override
    public io.reactivex.Observable<View> a() {
        return presenter.c();
    }

    /**
     * Attaches child (pending until now) and shows its view over the list: in the list view's parent
     * when it has one, else in the list view itself.
     */
    public final void attachChild(g0.m.b.c.o<?> child, View childView) {
        if (pendingChild == child) {
            pendingChild = null;
        }
        if (currentChild != null) {
            closeChild();
        }
        currentChild = child;
        currentChildView = childView;
        a(child);
        View listView = presenter.currentView();
        if (childView != null && childView.getParent() == null && listView != null) {
            ViewGroup container = listView.getParent() instanceof ViewGroup
                    ? (ViewGroup) listView.getParent()
                    : (listView instanceof ViewGroup ? (ViewGroup) listView : null);
            if (container != null) {
                container.addView(childView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    /** Closes the shown child: removes its view and detaches it. False when none is shown. */
    public final boolean closeChild() {
        g0.m.b.c.o<?> child = currentChild;
        if (child == null) {
            return false;
        }
        View childView = currentChildView;
        currentChild = null;
        currentChildView = null;
        if (childView != null && childView.getParent() instanceof ViewGroup) {
            ((ViewGroup) childView.getParent()).removeView(childView);
        }
        b(child);
        return true;
    }

    /** Back closes the detail when one is shown; otherwise the list handles it. */
    @Override
    public boolean d() {
        if (currentChild != null) {
            if (currentChild.d()) {
                return true;
            }
            return closeChild();
        }
        return super.d();
    }
}
