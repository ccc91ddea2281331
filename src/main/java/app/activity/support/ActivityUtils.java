/*
 * Helpers that turn a BaseActivity into what this package's providers return: its root view from
 * c(), a Glide RequestManager bound to it, and weak references typed as Activity or BaseActivity.
 * All of them live on the single static Companion instance.
 */
package app.activity.support;

import android.app.Activity;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.lang.ref.WeakReference;

public abstract class ActivityUtils {
    /**
     * Shared instance through which the providers reach the helpers; the constructor ignores its
     * marker argument, so null is passed.
     */
    public static final ActivityUtils.Companion Companion = new ActivityUtils.Companion((k0.t.c.f) null);

    public static final class Companion {
        public final ViewGroup getRootView(BaseActivity activity) {
            if (activity == null) {
                k0.t.c.i.a("activity");
            }

            return activity.c();
        }

        public final RequestManager createGlideManager(BaseActivity activity) {
            if (activity == null) {
                k0.t.c.i.a("activity");
            }

            RequestManager requestManager = Glide.with(activity);
            k0.t.c.i.a(requestManager, "Glide.with(activity)");
            return requestManager;
        }

        public final WeakReference<Activity> toWeakActivity(BaseActivity activity) {
            if (activity == null) {
                k0.t.c.i.a("activity");
            }

            // Wraps the same object as toWeakActivityRef; only the declared referent type differs,
            // Activity here versus BaseActivity there.
            WeakReference<Activity> reference = new WeakReference<>((Activity) activity);
            return reference;
        }

        public final WeakReference<BaseActivity> toWeakActivityRef(BaseActivity activity) {
            if (activity == null) {
                k0.t.c.i.a("activity");
            }

            WeakReference<BaseActivity> reference = new WeakReference<>(activity);
            return reference;
        }

        public Companion(k0.t.c.f constructorMarker) {
        }
    }
}
