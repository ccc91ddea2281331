// Stand-in for Glide (not served here): Glide.with gives a RequestManager for a context.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;

public class Glide {
    protected Glide() {
    }

    public static g0.e.a.l with(Context context) {
        return new g0.e.a.l(context);
    }

    public static g0.e.a.l with(Activity activity) {
        return new g0.e.a.l(activity);
    }

    public static g0.e.a.l with(View view) {
        return new g0.e.a.l(view.getContext());
    }

    public static g0.e.a.l with(Fragment fragment) {
        return new g0.e.a.l(fragment.requireContext());
    }
}
