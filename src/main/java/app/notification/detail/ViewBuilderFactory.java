/*
 * Provides the view builder for the notification list. It fetches a parent ViewGroup and a weak
 * activity reference from its providers and passes both to
 * NotificationListBuilder.ViewModule.COMPANION.createViewBuilder. That method stops on a null
 * parent or reference. When the referenced activity is already gone, it builds the view builder
 * with a null fragment manager.
 */
package app.notification.detail;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

import j0.a.a;

import java.lang.ref.WeakReference;

import app.activity.support.BaseActivity;

public final class ViewBuilderFactory implements h0.d.d {
    public final a<ViewGroup> groupProvider;
    public final a<WeakReference<BaseActivity>> referenceProvider;

    public ViewBuilderFactory(a<ViewGroup> groupProvider2, a<WeakReference<BaseActivity>> referenceProvider2) {
        this.groupProvider = groupProvider2;
        this.referenceProvider = referenceProvider2;
    }

    @Override
    public Object get() {
        ViewGroup group = this.groupProvider.get();
        WeakReference<BaseActivity> reference = this.referenceProvider.get();
        g0.m.b.b.a.e_2.a createViewBuilder = NotificationListBuilder.ViewModule.COMPANION.createViewBuilder(group, reference);
        a1.c(createViewBuilder, "Cannot return null from a non-@Nullable @Provides method");
        return createViewBuilder;
    }
}
