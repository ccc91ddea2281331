/*
 * Supplies a WeakReference<Activity> for the current BaseActivity: each get() asks the injected
 * provider for the activity and wraps it through ActivityUtils.Companion.toWeakActivity, so every
 * call yields a fresh reference.
 */
package app.activity.support;

import android.app.Activity;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class ActivityRefProvider implements Factory {
    public final Provider<BaseActivity> provider;

    @Override
    public Object get() {
        BaseActivity activity = this.provider.get();
        WeakReference<Activity> reference = ActivityUtils.Companion.toWeakActivity(activity);
        a1.c(reference, "Cannot return null from a non-@Nullable @Provides method");
        return reference;
    }

    public ActivityRefProvider(Provider<BaseActivity> provider) {
        this.provider = provider;
    }
}
