/*
 * Builds a new SearchUserView on each get call from six providers, each asked once per call; the
 * argument order, view first and configuration last, must match the SearchUserView constructor.
 */
package app.search.phone;

import app.call.ErrorDispatcher;

import app.dialog.queue.BooleanState;

import app.dialog.router.DialogRouterAware;

import vn.fenradex.android.data.RemoteDataSource;

import vn.fenradex.android.ui.app.AppConfiguration;

public final class SearchPhonePresenterFactory implements h0.d.d {

  /**
   * Supplies the view object passed first.
   */
  public final j0.a.a<g0.m.b.b.a.e_2.a> viewProvider;

  /**
   * Supplies the DialogRouterAware passed second, whatever the field name says.
   */
  public final j0.a.a<DialogRouterAware> moduleProvider;

  /**
   * Supplies the BooleanState passed third.
   */
  public final j0.a.a<BooleanState> dataProvider;

  public final j0.a.a<RemoteDataSource> remoteDataSourceProvider;

  /**
   * Supplies the ErrorDispatcher passed fifth.
   */
  public final j0.a.a<ErrorDispatcher> serviceProvider;

  public final j0.a.a<AppConfiguration> configurationProvider;

  /**
   * Returns a SearchUserView, the type SearchPhoneRouter takes as its presenter.
   */
  @Override public Object get() {
    return new SearchUserView(viewProvider.get(), moduleProvider.get(), dataProvider.get(),
        remoteDataSourceProvider.get(), serviceProvider.get(), configurationProvider.get());
  }

  public SearchPhonePresenterFactory(j0.a.a<g0.m.b.b.a.e_2.a> viewProvider,
      j0.a.a<DialogRouterAware> moduleProvider,
      j0.a.a<BooleanState> dataProvider,
      j0.a.a<RemoteDataSource> remoteDataSourceProvider,
      j0.a.a<ErrorDispatcher> serviceProvider,
      j0.a.a<AppConfiguration> configurationProvider) {

    this.viewProvider = viewProvider;
    this.moduleProvider = moduleProvider;
    this.dataProvider = dataProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.serviceProvider = serviceProvider;
    this.configurationProvider = configurationProvider;
  }
}
