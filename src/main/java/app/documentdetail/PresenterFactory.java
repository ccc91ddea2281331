/*
 * Dagger factory for DocumentDetailPresenter. It holds one provider per constructor argument, and
 * on each get it pulls a value from each provider in constructor order and builds a new presenter.
 * Only the camera navigator is wrapped in DoubleCheck.lazy. Building the presenter therefore does
 * not build the navigator or the router it reaches. The first use of that lazy creates the
 * navigator, and later uses return the same instance. The order of the get arguments must match
 * the presenter's parameter list.
 */
package app.documentdetail;

import app.call.ErrorDispatcher;
import app.call.UserManager;
import app.cache.LocalDataSource;
import app.trip.rx.Logger;
import app.activity.support.BaseActivity;
import app.dialog.queue.BooleanState;
import app.dialog.queue.DialogQueue;
import app.camera.preview.CameraNavigator;
import app.ui.document.state.VehicleManagerAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import vn.fenradex.android.data.RemoteDataSource;

import java.lang.ref.WeakReference;

public final class PresenterFactory implements Factory {

   public final Provider<g0.m.b.b.a.e_2.a> viewProvider;
   public final Provider<VehicleDocumentRepository> repositoryProvider;
   public final Provider<LocalDataSource> localSourceProvider;
   public final Provider<RemoteDataSource> remoteDataSourceProvider;
   public final Provider<DialogQueue> dialogQueueProvider;
   public final Provider<BooleanState> booleanStateProvider;
   public final Provider<ErrorDispatcher> errorDispatcherProvider;
   public final Provider<Logger> loggerProvider;
   public final Provider<UserManager> userManagerProvider;
   /**
    * The presenter receives a WeakReference, so holding it does not keep the activity reachable,
    * and the reference may be empty once the activity is collected.
    */
   public final Provider<WeakReference<BaseActivity>> activityRefProvider;
   public final Provider<VehicleManagerAdapter> vehicleManagerAdapterProvider;
   public final Provider<g0.e.a.l> requestManagerProvider;
   public final Provider<CameraNavigator> cameraNavigatorProvider;


   @Override
   public Object get() {
      // Every provider except the navigator's is called right here, so any failure in building
      // those dependencies surfaces from get rather than later inside the presenter.
      DocumentDetailPresenter presenter= new DocumentDetailPresenter(
              this.viewProvider.get(),
              this.repositoryProvider.get(),
              this.localSourceProvider.get(),
              this.remoteDataSourceProvider.get(),
              this.dialogQueueProvider.get(),
              this.booleanStateProvider.get(),
              this.errorDispatcherProvider.get(),
              this.loggerProvider.get(),
              this.userManagerProvider.get(),
              this.activityRefProvider.get(),
              this.vehicleManagerAdapterProvider.get(),
              this.requestManagerProvider.get(),
              DoubleCheck.lazy(this.cameraNavigatorProvider));

      return presenter;
   }

   /**
    * The constructor only stores providers; none of them is called until get runs.
    */
   public PresenterFactory(Provider<g0.m.b.b.a.e_2.a> viewProvider,
                           Provider<VehicleDocumentRepository> repositoryProvider,
                           Provider<LocalDataSource> localSourceProvider,
                           Provider<RemoteDataSource> remoteDataSourceProvider,
                           Provider<DialogQueue> dialogQueueProvider,
                           Provider<BooleanState> booleanStateProvider,
                           Provider<ErrorDispatcher> errorDispatcherProvider,
                           Provider<Logger> loggerProvider,
                           Provider<UserManager> userManagerProvider,
                           Provider<WeakReference<BaseActivity>> activityRefProvider,
                           Provider<VehicleManagerAdapter> vehicleManagerAdapterProvider,
                           Provider<g0.e.a.l> requestManagerProvider, Provider<CameraNavigator> cameraNavigatorProvider) {

      this.viewProvider = viewProvider;
      this.repositoryProvider = repositoryProvider;
      this.localSourceProvider = localSourceProvider;
      this.remoteDataSourceProvider = remoteDataSourceProvider;
      this.dialogQueueProvider = dialogQueueProvider;
      this.booleanStateProvider = booleanStateProvider;
      this.errorDispatcherProvider = errorDispatcherProvider;
      this.loggerProvider = loggerProvider;
      this.userManagerProvider = userManagerProvider;
      this.activityRefProvider = activityRefProvider;
      this.vehicleManagerAdapterProvider = vehicleManagerAdapterProvider;
      this.requestManagerProvider = requestManagerProvider;
      this.cameraNavigatorProvider = cameraNavigatorProvider;
   }



}
