// Stand-in for Glide (not served here): CustomViewTarget, a target tied to a view whose subclass handles the results.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.view.View;
import com.bumptech.glide.request.transition.Transition;

public abstract class CustomViewTarget<T extends View, Z> implements Target<Z> {
    protected final T view;

    public CustomViewTarget(T view) {
        if (view == null) throw new NullPointerException("Argument must not be null");
        this.view = view;
    }

    public final T getView() {
        return view;
    }

    protected void onResourceLoading(Drawable placeholder) {
    }

    protected abstract void onResourceCleared(Drawable placeholder);

    public abstract void onLoadFailed(Drawable errorDrawable);

    public abstract void onResourceReady(Z resource, Transition<? super Z> transition);

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        onResourceLoading(placeholder);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // Only forwards here; Glide's CustomViewTarget also stops waiting for the view's size and
        // may drop its attach listener.
        onResourceCleared(placeholder);
    }
}
