/*
 * Supplies the root ViewGroup of the current BaseActivity: each get() fetches the activity from
 * the injected provider and returns what ActivityUtils.Companion.getRootView reads from its c()
 * method.
 */
package app.activity.support;

import android.view.ViewGroup;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

public final class ViewGroupProvider implements Factory {
    public final Provider<BaseActivity> provider;

    @Override
    public Object get() {
        BaseActivity activity = this.provider.get();
        ViewGroup rootView = ActivityUtils.Companion.getRootView(activity);
        a1.c(rootView, "Cannot return null from a non-@Nullable @Provides method");
        return rootView;
    }

    public ViewGroupProvider(Provider<BaseActivity> provider) {
        this.provider = provider;
    }
}
