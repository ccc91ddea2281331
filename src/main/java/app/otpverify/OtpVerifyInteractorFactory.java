/*
 * Dagger factory that builds an OtpVerifyInteractor from nine providers. The presenter, router and
 * navigation providers are wrapped with DoubleCheck.lazy, so each of those three is resolved on
 * first use and then cached by that wrapper. Deferring them means that building the interactor
 * does not build a router, whose factory in turn asks for an interactor. The other six
 * dependencies are fetched on every get call, so each call builds a new interactor with whatever
 * those providers return at that moment.
 */
package app.otpverify;

import app.call.ErrorDispatcher;
import app.call.UserManager;
import app.dialog.queue.BooleanState;
import app.dialog.queue.DialogQueue;
import app.trip.rx.Logger;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.fenradex.android.ui.app.AppConfiguration;

public final class OtpVerifyInteractorFactory implements Factory {
         /**
          * Providers are only stored at construction; nothing is resolved until get runs.
          */
         public final Provider<OtpVerifyInteractor.OtpVerifyPresenter> presenterProvider;
         public final Provider<OtpVerifyRouter> routerProvider;
         public final Provider<g0.m.b.c.t.a> navigationProvider;
         public final Provider<BooleanState> loadingProvider;
         public final Provider<ErrorDispatcher> errorManagerProvider;
         public final Provider<UserManager> userManagerProvider;
         public final Provider<DialogQueue> dialogQueueProvider;
         public final Provider<Logger> loggerProvider;
         public final Provider<AppConfiguration> appConfigProvider;
   
         @Override
         public Object get() {
                 // The lazy wrappers are fresh per call, so caching holds within one interactor,
                 // not across interactors.
                 return new OtpVerifyInteractor(
                         DoubleCheck.lazy(this.presenterProvider),
                         DoubleCheck.lazy(this.routerProvider),
                         DoubleCheck.lazy(this.navigationProvider),
                         this.loadingProvider.get(),
                         this.errorManagerProvider.get(),
                         this.userManagerProvider.get(),
                         this.dialogQueueProvider.get(),
                         this.loggerProvider.get(),
                         this.appConfigProvider.get());
         }
   
         public OtpVerifyInteractorFactory(
         Provider<OtpVerifyInteractor.OtpVerifyPresenter> presenterProvider,
         Provider<OtpVerifyRouter> routerProvider,
         Provider<g0.m.b.c.t.a> navigationProvider,
         Provider<BooleanState> loadingProvider,
         Provider<ErrorDispatcher> errorManagerProvider,
         Provider<UserManager> userManagerProvider,
         Provider<DialogQueue> dialogQueueProvider,
         Provider<Logger> loggerProvider,
         Provider<AppConfiguration> appConfigProvider) {
                 this.presenterProvider = presenterProvider;
                 this.routerProvider = routerProvider;
                 this.navigationProvider = navigationProvider;
                 this.loadingProvider = loadingProvider;
                 this.errorManagerProvider = errorManagerProvider;
                 this.userManagerProvider = userManagerProvider;
                 this.dialogQueueProvider = dialogQueueProvider;
                 this.loggerProvider = loggerProvider;
                 this.appConfigProvider = appConfigProvider;
   }
}
