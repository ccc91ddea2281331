/*
 * Supplies a WeakReference<BaseActivity> by pulling the activity from the injected provider on
 * each get() and wrapping it through ActivityUtils.Companion.toWeakActivityRef, which keeps the
 * subclass type, unlike ActivityRefProvider.
 */
package app.activity.support;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class ActivityWeakRefProvider implements Factory {
    public final Provider<BaseActivity> provider;

    @Override
    public Object get() {
        BaseActivity activity = this.provider.get();
        WeakReference<BaseActivity> reference = ActivityUtils.Companion.toWeakActivityRef(activity);
        a1.c(reference, "Cannot return null from a non-@Nullable @Provides method");
        return reference;
    }

    public ActivityWeakRefProvider(Provider<BaseActivity> provider) {
        this.provider = provider;
    }
}
