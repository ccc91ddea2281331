/*
 * Dagger factory that builds the view parameters on each get() call from the parent ViewGroup and
 * the activity reference.
 */
package app.wallet.history.adapter;

import android.view.ViewGroup;

import app.activity.support.BaseActivity;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class ListViewProvider implements Factory {
    public final Provider<ViewGroup> groupProvider;
    public final Provider<WeakReference<BaseActivity>> referenceProvider;

    public ListViewProvider(Provider<ViewGroup> provider, Provider<WeakReference<BaseActivity>> provider2) {
        this.groupProvider = provider;
        this.referenceProvider = provider2;
    }

    @Override
    public Object get() {
        ViewGroup viewGroup = this.groupProvider.get();
        WeakReference<BaseActivity> reference = this.referenceProvider.get();
        // createListView throws on a null group or reference. A collected activity still yields
        // parameters, holding a null fragment manager.
        g0.m.b.b.a.e_2.a viewParams = HistoryRouterModule.ListViewFactory.Companion.createListView(viewGroup, reference);
        // The result is passed to a1.c together with the message for a null value returned from a
        // non-@Nullable @Provides method.
        a1.c(viewParams, "Cannot return null from a non-@Nullable @Provides method");
        return viewParams;
    }
}
