/*
 * Dagger factory that creates a ConfirmBookingInteractor with its view and router wrapped by
 * DoubleCheck.lazy, so each is resolved on first use and then reused by that interactor instead of
 * being fetched at construction.
 */
package app.booking.confirm;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmBookingInteractorFactory implements Factory {
   public final Provider<ConfirmBookingInteractor.ConfirmBookingView> view;
   public final Provider<InvalidPromoPresenter> presenter;

   public ConfirmBookingInteractorFactory(Provider<ConfirmBookingInteractor.ConfirmBookingView> view, Provider<InvalidPromoPresenter> presenter) {
      this.view = view;
      this.presenter = presenter;
   }

   @Override
   public Object get() {
      return new ConfirmBookingInteractor(DoubleCheck.lazy(this.view), DoubleCheck.lazy(this.presenter));
   }
}
