// Stand-in for com.bumptech.glide.request.target.CustomViewTarget under its renamed name g0.e.a.t.l.c: field c (the view),
// a(drawable) onLoadFailed, d(drawable) onResourceCleared, a(resource, transition) onResourceReady.
package g0.e.a.t.l;

import android.graphics.drawable.Drawable;
import android.view.View;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class c<Z> extends CustomViewTarget<View, Z> implements i<Z> {
    public final View c;

    public c(View view) {
        super(view);
        this.c = view;
    }

    public abstract void a(Drawable errorDrawable);

    public abstract void d(Drawable placeholder);

    public abstract void a(Z resource, g0.e.a.t.m.b<? super Z> transition);

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        a(errorDrawable);
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
        d(placeholder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        // In this stub a transition that does not implement b reaches a(resource, transition) as
        // null rather than as itself.
        a(resource, transition instanceof g0.e.a.t.m.b ? (g0.e.a.t.m.b<? super Z>) transition : null);
    }
}
