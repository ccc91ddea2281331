/*
 * Dagger factory for EditDataScreen. Each get() reads all eight providers once, in constructor
 * parameter order, and builds a new screen. A provider that returns null makes the screen's
 * constructor throw.
 */
package app.editdata;

import app.cache.LocalDataSource;
import app.call.ErrorDispatcher;
import app.trip.rx.MainNavigator;
import app.dialog.queue.BooleanState;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

public final class EditDataScreenFactory implements Factory
{
	/**
	 * Supplies the view builder that the screen passes to its superclass.
	 */
	public final Provider<g0.m.b.b.a.e_2.a> builderProvider;
	/**
	 * Supplies the screen's editDataNavigation argument, which the screen stores as inputHolder.
	 */
	public final Provider<EditDataInput> inputHolderProvider;
	/**
	 * Supplies the navigator used by the back button and returned by the submit callback.
	 */
	public final Provider<MainNavigator> navigationProvider;
	public final Provider<BooleanState> loadingProvider;
	public final Provider<ErrorDispatcher> errorManagerProvider;
	public final Provider<LocalDataSource> localSourceProvider;
	public final Provider<RemoteDataSource> remoteSourceProvider;
	public final Provider<AppConfiguration> appConfigProvider;

	/**
	 * Nothing is cached: two get() calls give two screens, each with whatever instances the
	 * providers return.
	 */
	@Override public Object get()
	{
		return new EditDataScreen(
			this.builderProvider.get(),
			this.inputHolderProvider.get(),
			this.navigationProvider.get(),
			this.loadingProvider.get(),
			this.errorManagerProvider.get(),
			this.localSourceProvider.get(),
			this.remoteSourceProvider.get(),
			this.appConfigProvider.get()
		);
	}

	/**
	 * The providers are only stored here, and none is read until get().
	 */
	public EditDataScreenFactory(Provider<g0.m.b.b.a.e_2.a> builderProvider, Provider<EditDataInput> inputHolderProvider, Provider<MainNavigator> navigationProvider, Provider<BooleanState> loadingProvider, Provider<ErrorDispatcher> errorManagerProvider, Provider<LocalDataSource> localSourceProvider, Provider<RemoteDataSource> remoteSourceProvider, Provider<AppConfiguration> appConfigProvider)
	{
		this.builderProvider = builderProvider;
		this.inputHolderProvider = inputHolderProvider;
		this.navigationProvider = navigationProvider;
		this.loadingProvider = loadingProvider;
		this.errorManagerProvider = errorManagerProvider;
		this.localSourceProvider = localSourceProvider;
		this.remoteSourceProvider = remoteSourceProvider;
		this.appConfigProvider = appConfigProvider;
	}
}
