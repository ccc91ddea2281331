/*
 * A factory that builds the home screen's view parameters through
 * RouterInjector.ViewFactory.createView from a parent ViewGroup and a weak activity reference. It
 * passes the result to a1.c with a non-null message before returning it.
 */
package app.map.home;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

import java.lang.ref.WeakReference;

import app.activity.support.BaseActivity;

public final class HomeViewProvider implements h0.d.d {
	public final j0.a.a<ViewGroup> parentProvider;
	public final j0.a.a<WeakReference<BaseActivity>> activityRefProvider;
	/**
	 * Both providers are read on every call, so each get() builds new parameters.
	 */
	@Override public Object get() {
		g0.m.b.b.a.e_2.a viewParams = RouterInjector.ViewFactory.Companion.createView(
			parentProvider.get(),
			activityRefProvider.get()
		);
		a1.c(viewParams, "Cannot return null from a non-@Nullable @Provides method");
		return viewParams;
	}
	public HomeViewProvider(j0.a.a<ViewGroup> parentProvider,
			j0.a.a<WeakReference<BaseActivity>> activityRefProvider) {
		this.parentProvider = parentProvider;
		this.activityRefProvider = activityRefProvider;
	}
}
