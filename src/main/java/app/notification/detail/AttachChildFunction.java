package app.notification.detail;

import android.view.View;

/**
 * Takes the child router's view once built and attaches the child to the notification list's
 * router, which shows the view over the list. Emits the view.
 */
public final class AttachChildFunction implements i0.d.v.k {
    public final DetailRouter router;
    public final g0.m.b.c.o<?> childRouter;

    public AttachChildFunction(DetailRouter router, g0.m.b.c.o<?> childRouter) {
        this.router = router;
        this.childRouter = childRouter;
        router.pendingChild = childRouter;
    }

    @Override
    public Object apply(Object o) {
        View view = (View) o;
        router.attachChild(childRouter, view);
        return i0.d.h.a(view);
    }
}
