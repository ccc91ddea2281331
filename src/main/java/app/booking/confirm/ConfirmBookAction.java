/*
 * A no-argument Kotlin lambda that pushes the ConfirmBook action onto the presenter's event
 * subject and returns Unit; each invocation emits exactly one event.
 */
package app.booking.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmBookAction extends Lambda implements Function0 {
   public final ConfirmBookingPresenter presenter;

   public ConfirmBookAction(ConfirmBookingPresenter presenter) {
      super(0);
      this.presenter = presenter;
   }

   @Override
   public Object invoke() {
      ConfirmBookingPresenter.eventSubjectOf(this.presenter).onNext(ConfirmBookingPresenter.ActionType.ConfirmBook);
      return Unit.INSTANCE;
   }
}
