/*
 * Supplies a Glide RequestManager for the current BaseActivity: each get() fetches the activity
 * from the injected provider and passes it to ActivityUtils.Companion.createGlideManager, which
 * calls Glide.with(activity), so image requests follow that activity's lifecycle.
 */
package app.activity.support;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

public final class GlideManagerProvider implements Factory {
    public final Provider<BaseActivity> provider;

    @Override
    public Object get() {
        BaseActivity activity = this.provider.get();
        RequestManager requestManager = ActivityUtils.Companion.createGlideManager(activity);
        a1.c(requestManager, "Cannot return null from a non-@Nullable @Provides method");
        return requestManager;
    }

    public GlideManagerProvider(Provider<BaseActivity> provider) {
        this.provider = provider;
    }
}
