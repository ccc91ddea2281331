/*
 * Builds a new SinglePickPresenter on each get() from six providers: view params, the view, the
 * LocationPickerPresenter, RemoteDataSource, ErrorDispatcher and AppConfiguration.
 */
package app.location.singlepick;

import vn.fenradex.android.ui.app.AppConfiguration;
import app.call.ErrorDispatcher;

import h0.d.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.fenradex.android.data.RemoteDataSource;

public final class ViewModelProviderFactory implements Factory<SinglePickPresenter> {
  public final Provider<g0.m.b.b.a.e_2.a> viewParamsProvider;

  public final Provider<SinglePickView> viewProvider;

  public final Provider<LocationPickerPresenter> singlePickProvider;

  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  /**
   * Supplies the ErrorDispatcher argument.
   */
  public final Provider<ErrorDispatcher> repositoryProvider;

  /**
   * Supplies the AppConfiguration argument.
   */
  public final Provider<AppConfiguration> settingsProvider;

  public ViewModelProviderFactory(Provider<g0.m.b.b.a.e_2.a> viewParamsProvider,
      Provider<SinglePickView> viewProvider,
      Provider<LocationPickerPresenter> singlePickProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<ErrorDispatcher> repositoryProvider, Provider<AppConfiguration> settingsProvider) {
    this.viewParamsProvider = viewParamsProvider;
    this.viewProvider = viewProvider;
    this.singlePickProvider = singlePickProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SinglePickPresenter get() {
    // Only the view goes in as a DoubleCheck.a handle. SinglePickViewFactory asks for this
    // presenter to build the view, so the presenter takes a handle to the view rather than an
    // instance.
    return new SinglePickPresenter(viewParamsProvider.get(), DoubleCheck.a(viewProvider), singlePickProvider.get(), remoteDataSourceProvider.get(), repositoryProvider.get(), settingsProvider.get());
  }
}
