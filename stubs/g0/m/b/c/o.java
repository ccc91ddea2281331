// Stand-in for com.uber.rib.core.Router under its renamed name g0.m.b.c.o: owns one interactor and the child routers
// attached to it (a_4). a(child) attaches a child and dispatches its interactor's didBecomeActive, b(child) detaches it
// (its own children first) and dispatches willResignActive. Back presses, errors and activity results go to the
// newest child first, then to this router's interactor. Views are placed by the caller (see r and b.a.f).
package g0.m.b.c;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class o<I> {

    /** The attached children, oldest first (a copy-on-write list, so it may be walked while children change). */
    public final List<o<?>> a_4 = new CopyOnWriteArrayList<>();

    private final I interactorRef;
    private o<?> parentRef;
    private boolean attachedFlag;

    public o(I interactor) {
        this.interactorRef = interactor;
    }

    /**
     * The view a router shows right now, or null: a view router's own view, or the view its presenter has already
     * built (for a router with a view stream). Never waits.
     */
    public static android.view.View viewOf(Object router) {
        if (router instanceof g) {
            return ((g) router).routerView();
        }
        if (router instanceof g0.m.b.b.a.f) {
            final android.view.View[] first = new android.view.View[1];
            io.reactivex.disposables.Disposable subscription = ((g0.m.b.b.a.f<?>) router).a().take(1)
                    .subscribe(view -> first[0] = view, error -> { });
            subscription.dispose();
            return first[0];
        }
        return null;
    }

    /** The interactor this router owns. */
    public final I interactor() {
        return interactorRef;
    }

    /** The router this one is attached to, or null (the root, or not attached). */
    public final o<?> parentRouter() {
        return parentRef;
    }

    /** True between dispatchAttach and dispatchDetach. */
    public final boolean isRouterAttached() {
        return attachedFlag;
    }

    /** The name used in breadcrumbs. */
    public String breadcrumbName() {
        return getClass().getSimpleName();
    }

    /** attachChild: adds the child and makes its interactor active. Attaching a child twice does nothing. */
    public void a(o<?> child) {
        a(child, (e_2) null);
    }

    /** attachChild with the child's saved state. */
    public void a(o<?> child, e_2 savedInstanceState) {
        if (child == null || child == this || a_4.contains(child)) {
            return;
        }
        if (child.parentRef != null && child.parentRef != this) {
            child.parentRef.b(child);
        }
        a_4.add(child);
        child.parentRef = this;
        n watcher = n.b;
        if (watcher != null) {
            watcher.logBreadcrumb("ATTACHED", child.breadcrumbName(), breadcrumbName());
        }
        child.dispatchAttach(savedInstanceState);
    }

    /** detachChild: makes the child's interactor (and those of its children) inactive and removes it. */
    public void b(o<?> child) {
        if (child == null || !a_4.remove(child)) {
            return;
        }
        child.dispatchDetach();
        child.parentRef = null;
        n watcher = n.b;
        if (watcher != null) {
            watcher.logBreadcrumb("DETACHED", child.breadcrumbName(), breadcrumbName());
            watcher.watchDeletedObject(child.interactorRef);
        }
    }

    /** Detaches every child, newest first. */
    public final void detachChildren() {
        for (int index = a_4.size() - 1; index >= 0; index--) {
            if (index < a_4.size()) {
                b(a_4.get(index));
            }
        }
    }

    /** Called when this router is attached (by its parent, or by the host for the root). */
    public void dispatchAttach(e_2 savedInstanceState) {
        if (attachedFlag) {
            return;
        }
        attachedFlag = true;
        didLoad();
        if (interactorRef instanceof h) {
            ((h<?, ?>) interactorRef).dispatchAttach(savedInstanceState);
        }
    }

    /** Called when this router is detached: its children go first, then its own interactor. */
    public void dispatchDetach() {
        if (!attachedFlag) {
            return;
        }
        detachChildren();
        attachedFlag = false;
        if (interactorRef instanceof h) {
            ((h<?, ?>) interactorRef).dispatchDetach();
        }
        willDetach();
    }

    /** Runs when this router is attached, before its interactor becomes active. */
    protected void didLoad() {
    }

    /** Runs after this router and its interactor are detached. */
    protected void willDetach() {
    }

    /** handleBackPress: the newest child first, then this router's interactor. */
    public boolean d() {
        for (int index = a_4.size() - 1; index >= 0; index--) {
            if (index < a_4.size() && a_4.get(index).d()) {
                return true;
            }
        }
        return interactorRef instanceof h && ((h<?, ?>) interactorRef).d();
    }

    /** handleError: the newest child first, then this router's interactor; true when handled. */
    public boolean a(Object error) {
        for (int index = a_4.size() - 1; index >= 0; index--) {
            if (index < a_4.size() && a_4.get(index).a(error)) {
                return true;
            }
        }
        return interactorRef instanceof h && ((h<?, ?>) interactorRef).b(error);
    }

    /** The activity's permission result, handed down until a router handles it. */
    public boolean a(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = a_4.size() - 1; index >= 0; index--) {
            if (index < a_4.size() && a_4.get(index).a(requestCode, permissions, grantResults)) {
                return true;
            }
        }
        return interactorRef instanceof h && ((h<?, ?>) interactorRef).a(requestCode, permissions, grantResults);
    }

    /** The activity's result, handed down until a router handles it. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        for (int index = a_4.size() - 1; index >= 0; index--) {
            if (index < a_4.size() && a_4.get(index).a(requestCode, resultCode, data)) {
                return true;
            }
        }
        return interactorRef instanceof h && ((h<?, ?>) interactorRef).a(requestCode, resultCode, data);
    }
}
