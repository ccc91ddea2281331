/*
 * Relays a view's attach and detach events to a ViewPresenter that is held only through a
 * WeakReference. As a result, the listener registered on the view does not keep the presenter
 * reachable. Once the presenter is collected, events are dropped silently.
 */
package ribs.attach;

import android.view.View;

import java.lang.ref.WeakReference;

import k0.t.c.i;

// Forwards attach state changes to the presenter while it is still reachable
public final class WeakAttachListener<T extends View> implements View.OnAttachStateChangeListener {

    public final WeakReference<ViewPresenter<T>> presenterRef;

    /**
     * A null presenter throws here, so the reference starts out non-null.
     */
    public WeakAttachListener(ViewPresenter<T> presenter) {
        if (presenter == null) {
            i.a("presenter");
            throw null;
        }
        this.presenterRef = new WeakReference<>(presenter);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (view == null) {
            i.a("view");
            throw null;
        }
        // The reference is read once into a local, so the presenter cannot be cleared between the
        // null check and the call.
        ViewPresenter pres = presenterRef.get();
        if (pres != null) {
            pres.onViewAttachedToWindow(view);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (view == null) {
            i.a("view");
            throw null;
        }
        // Same single read as the attach case. A collected presenter simply misses the detach
        // event.
        ViewPresenter pres = presenterRef.get();
        if (pres != null) {
            pres.onViewDetachedFromWindow(view);
        }
    }

}
