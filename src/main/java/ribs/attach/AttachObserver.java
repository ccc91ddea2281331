/*
 * Receives a stream of views and, for each non-null one, builds an f0.d.a.a from that view's
 * context and calls its a with params.containerId, the view as a ViewGroup parent (or null) and
 * listener.
 */
package ribs.attach;

import android.view.View;
import android.view.ViewGroup;

import k0.t.c.i;

// Inflates the configured layout asynchronously for every emitted view
public final class AttachObserver extends NoOpObserver {
    public final ViewPresenter.ViewParams params;
    public final f0.d.a.a.e_2 listener;

    public AttachObserver(ViewPresenter.ViewParams params, f0.d.a.a.e_2 listener) {
        this.params = params;
        this.listener = listener;
    }

    @Override
    public void onNext(Object view1) {
        // An item that is not a View fails this cast with a ClassCastException.
        View view = (View) view1;
        if (view == null) {
            i.a("t");
            throw null;
        }

        // A new f0.d.a.a is made for each emitted view. A plain View that is not a ViewGroup is
        // passed as a null parent.
        new f0.d.a.a(view.getContext())
                .a(params.containerId,
                    view instanceof ViewGroup ? (ViewGroup) view : null,
                    listener);
    }
}
