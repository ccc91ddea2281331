/*
 * Dagger factory for EditDataController. Each get() builds a new controller from the presenter and
 * screen its providers return at that moment, so whether they are shared depends on the providers.
 */
package app.editdata;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDataControllerFactory implements Factory
{
	public final Provider<EditDataPresenter> presenterProvider;
	public final Provider<EditDataScreen>    screenProvider;

	@Override public Object get()
	{
		return new EditDataController(
			this.presenterProvider.get(),
			this.screenProvider.get()
		);
	}

	public EditDataControllerFactory(Provider<EditDataPresenter> presenterProvider, Provider<EditDataScreen> screenProvider)
	{
		this.presenterProvider = presenterProvider;
		this.screenProvider = screenProvider;
	}
}
