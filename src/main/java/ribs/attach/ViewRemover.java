/*
 * Works as an f0.d.a.a.e_2 callback that detaches a view. It removes the view from its ViewGroup
 * parent, unregisters the attach-state listener kept in its ribs_on_attach_state_listener tag, and
 * then posts the view to owner.outer.remove on the main thread.
 */
package ribs.attach;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.ribs.core.R;
import app.route.mapping.listener.AttachListenerRef;

import k0.t.c.i;

public final class ViewRemover implements f0.d.a.a.e_2 {
    public final OuterHost owner;

    public ViewRemover(OuterHost owner) {
        this.owner = owner;
    }

    @Override
    public final void a(final View view, int containerId, ViewGroup elseParent) {
        if (view == null) {
            i.a("view");
            throw null;
        }

        // getParent can return a ViewParent that is not a ViewGroup. That case counts as no
        // parent, so removeView is called only on a real ViewGroup.
        ViewParent parent1 = view.getParent();
        if (!(parent1 instanceof ViewGroup)) {
            parent1 = null;
        }
        ViewGroup parent = (ViewGroup) parent1;
        if (parent != null) {
            parent.removeView(view);
        }

        Object tag1 = view.getTag(R.id.ribs_on_attach_state_listener);
        if (!(tag1 instanceof AttachListenerRef)) {
            tag1 = null;
        }
        // The tag is read through instanceof, so a missing tag or a tag of another type skips
        // unregistering.
        AttachListenerRef tag = (AttachListenerRef) tag1;
        if (tag != null) {
            View.OnAttachStateChangeListener listener = (View.OnAttachStateChangeListener) tag.get();
            // If the reference has been cleared, the tag is left in place and no listener is
            // removed.
            if (listener != null) {
                view.removeOnAttachStateChangeListener(listener);
                view.setTag(R.id.ribs_on_attach_state_listener, null);
            }
        }

        // Hand the detached view back to the owner on the main thread
        Runnable doSynchronization = new Runnable() {
            @Override
            public final void run() {
                owner.outer.remove(view);
            }
        };
        // Handler.post runs the handoff after this method returns, even when it is called on the
        // main thread. By then the parent has already dropped the view.
        new Handler(Looper.getMainLooper()).post(doSynchronization);
    }
}
