/*
 * Dagger factory that takes the parent ViewGroup from its provider on each get().
 * EditDataComponent's builder companion pairs it with the edit-data layout. A null parent ends in
 * an exception there.
 */
package app.editdata;

import android.view.ViewGroup;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

public final class ViewBuilderFactory implements Factory
{
	public final Provider<ViewGroup> parentProvider;

	@Override public Object get()
	{
		ViewGroup parent = this.parentProvider.get();
		g0.m.b.b.a.e_2.a viewParams = EditDataComponent.ViewBuilderHolder.companion.createBuilder(
			parent
		);
		a1.c(viewParams, "Cannot return null from a non-@Nullable @Provides method");
		return viewParams;
	}

	public ViewBuilderFactory(Provider<ViewGroup> parentProvider)
	{
		this.parentProvider = parentProvider;
	}
}
