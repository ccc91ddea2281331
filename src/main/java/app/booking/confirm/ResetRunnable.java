/*
 * Action bound to one check-code request id; when run, and only if that id still equals the
 * reducer's current promotion-ready index, it emits true on the promotion-ready subject and clears
 * the trip state using the default argument.
 */
package app.booking.confirm;

import io.reactivex.functions.Action;

import java.util.concurrent.atomic.AtomicInteger;

public final class ResetRunnable implements Action {
   public final ConfirmBookingReducer.CheckCodeTask source;
   public final int $requestId;

   @Override
   public final void run() {
      // Only the latest request may mark the promotion as ready.
      if (this.$requestId == ((AtomicInteger) this.source.this$0.promotionReadySubjectIndex$delegate.getValue()).get()) {
         this.source.this$0.getPromotionReadySubject().onNext(true);
         ConfirmBookingReducer.clearTripStateFor$default(this.source.this$0, false, 1);
      }

   }

   public ResetRunnable(ConfirmBookingReducer.CheckCodeTask source, int requestId) {
      this.source = source;
      this.$requestId = requestId;
   }
}
