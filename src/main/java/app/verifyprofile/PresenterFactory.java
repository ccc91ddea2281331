/*
 * Builds a new VerifyProfileViewController on every get(). At that moment it asks each of its ten
 * providers for one dependency. The providers are held in final fields, and the constructor takes
 * them in the same order in which get() passes their values to the controller.
 */
package app.verifyprofile;

import app.call.ErrorDispatcher;
import app.dialog.queue.BooleanState;
import app.dialog.queue.DialogQueue;
import app.editdata.EditDataInput;
import app.topup.TopUpState;
import app.trip.rx.MainNavigator;
import h0.d.d;
import j0.a.a;
import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

public final class PresenterFactory implements d {
   /**
    * Supplies the DialogQueue, which is passed fifth to the controller.
    */
   public final a<DialogQueue> cacheProvider;
   public final a<AppConfiguration> configurationProvider;
   public final a<MainNavigator> navigatorProvider;
   public final a<BooleanState> paymentTrackerProvider;
   public final a<RemoteDataSource> remoteDataSourceProvider;
   public final a<g0.m.b.b.a.e_2.a> resourceProvider;
   /**
    * Despite its name, this provider supplies the ErrorDispatcher, which goes fourth to the
    * controller.
    */
   public final a<ErrorDispatcher> routerProvider;
   public final a<TopUpState> stepProvider;
   public final a<PaymentVerifier> verifierProvider;
   /**
    * Despite its name, this provider supplies the EditDataInput passed ninth; stepProvider
    * supplies the TopUpState passed last.
    */
   public final a<EditDataInput> walletProvider;

   /**
    * The parameter order differs from the order in which the fields are declared, and it matches
    * the argument order used in get().
    */
   public PresenterFactory(a<g0.m.b.b.a.e_2.a> resourceProvider, a<AppConfiguration> configurationProvider, a<BooleanState> paymentTrackerProvider, a<ErrorDispatcher> routerProvider, a<DialogQueue> cacheProvider, a<RemoteDataSource> remoteDataSourceProvider, a<MainNavigator> navigatorProvider, a<PaymentVerifier> verifierProvider, a<EditDataInput> walletProvider, a<TopUpState> stepProvider) {
      this.resourceProvider = resourceProvider;
      this.configurationProvider = configurationProvider;
      this.paymentTrackerProvider = paymentTrackerProvider;
      this.routerProvider = routerProvider;
      this.cacheProvider = cacheProvider;
      this.remoteDataSourceProvider = remoteDataSourceProvider;
      this.navigatorProvider = navigatorProvider;
      this.verifierProvider = verifierProvider;
      this.walletProvider = walletProvider;
      this.stepProvider = stepProvider;
   }

   @Override
   public Object get() {
      // Each provider is asked anew on every call; if verifierProvider is PaymentVerifierProvider,
      // each controller gets its own PaymentVerifier and sees none of another controller's state.
      return new VerifyProfileViewController(this.resourceProvider.get(), this.configurationProvider.get(), this.paymentTrackerProvider.get(), this.routerProvider.get(), this.cacheProvider.get(), this.remoteDataSourceProvider.get(), this.navigatorProvider.get(), this.verifierProvider.get(), this.walletProvider.get(), this.stepProvider.get());
   }
}
