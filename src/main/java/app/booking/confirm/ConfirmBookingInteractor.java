/*
 * RIB interactor for the booking confirmation screen: it logs the screen view to analytics on
 * attach, and forwards back presses and permission results to its presenter. Both forwards cast
 * the presenter to ConfirmBookingPresenter.
 */
package app.booking.confirm;

import android.view.View;

import app.data.entity.LogEntry;

import dagger.Lazy;

import lib.rib.core.Interactor;
import lib.rib.core.SavedInstanceState;
import ribs.attach.ViewPresenter;

public final class ConfirmBookingInteractor extends Interactor<ConfirmBookingInteractor.ConfirmBookingView, InvalidPromoPresenter> {
   public ConfirmBookingInteractor(Lazy<ConfirmBookingView> presenter, Lazy<InvalidPromoPresenter> router) {
      super(presenter, router);
   }

   /**
    * Back presses are always consumed: the Back action goes onto the presenter's event subject,
    * and returning true stops any further back handling.
    */
   @Override
   public boolean onBackPressed() {
      ((ConfirmBookingPresenter) this.getPresenter()).getEventSubject().onNext(ConfirmBookingPresenter.ActionType.Back);
      return true;
   }

   @Override
   public void onAttach(SavedInstanceState state) {
      LogEntry.Analytics2.logScreen("CONFIRM_BOOKING_PAGE");
   }

   /**
    * Requires the view to be a ConfirmBookingPresenter; any other ConfirmBookingView
    * implementation would throw ClassCastException here.
    */
   @Override
   public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      return ((ConfirmBookingPresenter) this.getPresenter()).onPermissionsResult(requestCode, permissions, grantResults);
   }

   public interface ConfirmBookingView extends ViewPresenter<View> {
      /** The view, emitted once built. */
      i0.d.h<View> c();
   }

   /** Takes the activity's permission results for the camera (QR payment). */
   public interface PermissionsHandler {
      boolean onPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
   }
}
