// Stand-in for Glide (not served here): ImageViewTarget, which sets the placeholder, image or error image on an ImageView.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.request.transition.Transition;

public class ImageViewTarget<Z> implements Target<Z> {
    protected final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    public ImageView getView() {
        return view;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        // Glide leaves this to the abstract setResource; this stub sets a Drawable or Bitmap
        // itself and ignores other types.
        if (resource instanceof Drawable) view.setImageDrawable((Drawable) resource);
        else if (resource instanceof android.graphics.Bitmap) view.setImageBitmap((android.graphics.Bitmap) resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }
}
