/*
 * Dagger factory that builds a new InvalidPromoPresenter from the interactor and view providers on
 * each get() call; this is the type ConfirmBookingInteractor takes as its router.
 */
package app.booking.confirm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmBookingRouterFactory implements Factory {
   public final Provider<ConfirmBookingInteractor> interactor;
   public final Provider<ConfirmBookingInteractor.ConfirmBookingView> view;

   public ConfirmBookingRouterFactory(Provider<ConfirmBookingInteractor> interactor, Provider<ConfirmBookingInteractor.ConfirmBookingView> view) {
      this.interactor = interactor;
      this.view = view;
   }

   @Override
   public Object get() {
      return new InvalidPromoPresenter(this.interactor.get(), this.view.get());
   }
}
