/*
 * Presenter of the drop-location map page, built on h with lazily supplied listener and router
 * handles that must both be non-null. It turns a back press into a Back action on the view's event
 * stream and logs a page view when a() is called.
 */
package app.droplocation.ui;

import app.data.entity.LogEntry;
import dagger.Lazy;
import g0.m.b.c.h;
import k0.t.c.Intrinsics;

public final class DropLocationPresenter extends h<DropLocationPresenter.DropLocationListener, DropLocationPresenter2> {

    public interface DropLocationListener {
    }

    public DropLocationPresenter(Lazy<DropLocationListener> presenter, Lazy<DropLocationPresenter2> router) {
        super(requireArgument(presenter, "presenter"), requireArgument(router, "router"));
    }

    // Runs the null checks before the superclass constructor
    private static <T> Lazy<T> requireArgument(Lazy<T> value, String name) {
        if (value != null) {
            return value;
        }
        // A null argument ends in an exception: Intrinsics.a gets the parameter name, and if it
        // returns, throw null raises NullPointerException.
        Intrinsics.a(name);
        throw null;
    }

    /**
     * Emits Back on the DropLocationView event subject and returns true; the cast throws
     * ClassCastException if e() yields any other type.
     */
    @Override
    public boolean d() {
        ((DropLocationView) e()).getEventSubject().onNext(DropLocationView.Action.Back);
        return true;
    }

    /**
     * The event argument is ignored, so every call logs the same page name.
     */
    @Override
    public void a(g0.m.b.c.e_2 event) {
        LogEntry.logPage("DROP_LOCATION_ON_MAP_PAGE");
    }
}
