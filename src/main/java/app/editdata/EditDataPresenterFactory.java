/*
 * Dagger factory for EditDataPresenter. The controller takes a presenter and the presenter takes
 * the controller. To handle that mutual dependency, each get() passes wrapped providers as the
 * presenter's Lazy arguments rather than passing instances.
 */
package app.editdata;

import h0.d.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDataPresenterFactory implements Factory
{
	public final Provider<EditDataPresenter.EditDataView> viewProvider;
	public final Provider<EditDataController>             routerProvider;

	@Override public Object get()
	{
		return new EditDataPresenter(
			DoubleCheck.a(this.viewProvider),
			DoubleCheck.a(this.routerProvider)
		);
	}

	public EditDataPresenterFactory(Provider<EditDataPresenter.EditDataView> viewProvider, Provider<EditDataController> routerProvider)
	{
		this.viewProvider = viewProvider;
		this.routerProvider = routerProvider;
	}
}
