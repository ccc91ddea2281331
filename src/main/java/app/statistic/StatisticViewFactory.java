/*
 * Injection factory that produces view parameters for the statistics layout. On each get, it reads
 * the parent ViewGroup from its provider, passes it to ViewProvider's provideView, and checks that
 * the result is non-null.
 */
package app.statistic;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

import h0.d.Factory;

import j0.a.Provider;

public final class StatisticViewFactory
       implements Factory
{

   public final Provider<ViewGroup> viewGroupProvider;

   @Override
   public Object get()
   {
       ViewGroup parent = viewGroupProvider.get();
       g0.m.b.b.a.e_2.a params = StatisticRouterModule.ViewProvider.companion.provideView(parent);
       a1.c(params, "Cannot return null from a non-@Nullable @Provides method");
       return params;
   }

   public StatisticViewFactory(Provider<ViewGroup> viewgroupprovider)
   {
       viewGroupProvider = viewgroupprovider;
   }
}
