/*
 * Builds DocumentManagerView, the document list presenter, from ten injected providers. Each get()
 * fetches every value and creates a new instance. Several field names do not match the types they
 * supply, so the constructor's parameter order is the reliable guide when dependencies change.
 */
package app.documentmanager;

import app.cache.LocalDataSource;

import app.call.ErrorDispatcher;

import app.dialog.queue.BooleanState;

import app.documentdetail.VehicleDocumentRepository;

import app.trip.rx.ScreenNavigator;

import g0.e.a.l;

import h0.d.d;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

public final class DocumentListPresenterFactory implements d<DocumentManagerView> {

  /**
   * Supplies a view manager of the type DocumentManagerFactory produces.
   */
  public final j0.a.a<g0.m.b.b.a.e_2.a> viewManagerProvider;

  public final j0.a.a<ScreenNavigator> navigationProvider;

  public final j0.a.a<RemoteDataSource> remoteDataSourceProvider;

  /**
   * Supplies the LocalDataSource, passed fourth.
   */
  public final j0.a.a<LocalDataSource> appSessionProvider;

  /**
   * Supplies the BooleanState, passed fifth.
   */
  public final j0.a.a<BooleanState> preferencesProvider;

  /**
   * Supplies the ErrorDispatcher, passed sixth.
   */
  public final j0.a.a<ErrorDispatcher> serviceProvider;

  public final j0.a.a<AppConfiguration> configurationProvider;

  /**
   * Supplies the DocumentNavigator that holds the selected document type, id and time.
   */
  public final j0.a.a<DocumentNavigator> navigatorProvider;

  /**
   * Supplies the VehicleDocumentRepository, passed ninth.
   */
  public final j0.a.a<VehicleDocumentRepository> presenterProvider;

  public final j0.a.a<l> routerProvider;

  public DocumentListPresenterFactory(
      j0.a.a<g0.m.b.b.a.e_2.a> viewManagerProvider,
      j0.a.a<ScreenNavigator> navigationProvider,
      j0.a.a<RemoteDataSource> remoteDataSourceProvider,
      j0.a.a<LocalDataSource> appSessionProvider,
      j0.a.a<BooleanState> preferencesProvider,
      j0.a.a<ErrorDispatcher> serviceProvider,
      j0.a.a<AppConfiguration> configurationProvider,
      j0.a.a<DocumentNavigator> navigatorProvider,
      j0.a.a<VehicleDocumentRepository> presenterProvider,
      j0.a.a<l> routerProvider) {
    this.viewManagerProvider = viewManagerProvider;
    this.navigationProvider = navigationProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.appSessionProvider = appSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.serviceProvider = serviceProvider;
    this.configurationProvider = configurationProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DocumentManagerView get() {
    // The ten values are passed in field declaration order, which must stay aligned with
    // DocumentManagerView's constructor.
    return new DocumentManagerView(
        viewManagerProvider.get(),
        navigationProvider.get(),
        remoteDataSourceProvider.get(),
        appSessionProvider.get(),
        preferencesProvider.get(),
        serviceProvider.get(),
        configurationProvider.get(),
        navigatorProvider.get(),
        presenterProvider.get(),
        routerProvider.get());
  }
}
