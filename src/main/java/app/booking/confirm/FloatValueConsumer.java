/*
 * Writes the first element of each incoming ValuePair, as a float, into the value field of the
 * owning FloatUpdater's target; the pair's second element is ignored.
 */
package app.booking.confirm;

import app.trip.rx.ValuePair;

import io.reactivex.functions.Consumer;

public final class FloatValueConsumer<T> implements Consumer {
   public final ConfirmBookingPresenter.FloatUpdater owner;

   public FloatValueConsumer(ConfirmBookingPresenter.FloatUpdater owner) {
      this.owner = owner;
   }

   @Override
   public void accept(Object value) {
      ValuePair pair = (ValuePair) value;
      this.owner.target.value = ((Number) pair.first).floatValue();
   }
}
