// Stand-in for Glide (not served here): RequestManager, which starts image requests (load / a) for a context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.bumptech.glide.request.target.Target;

public class RequestManager {
    protected final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    /** asDrawable, under its renamed name. */
    public g0.e.a.k<Drawable> f() {
        return new g0.e.a.k<>(context);
    }

    public g0.e.a.k<Drawable> asDrawable() {
        return f();
    }

    public g0.e.a.k<Drawable> load(Object model) {
        g0.e.a.k<Drawable> builder = f();
        builder.load(model);
        return builder;
    }

    /** load, under its renamed name. */
    public g0.e.a.k<Drawable> a(Object model) {
        return load(model);
    }

    public void clear(Target<?> target) {
        if (target != null) RequestBuilder.cancel(target);
    }

    public void clear(View view) {
        if (view != null) RequestBuilder.cancel(view);
    }
}
