/*
 * RxJava consumer run when a last-location lookup succeeds. It stamps the event with the current
 * wall-clock time and records that time on the LastLocationListener's tracker. It then writes the
 * same message to the tracker's logger and to LogEntry. Kinds 0 and 1 do identical work, and other
 * kinds throw a NullPointerException.
 */
package unnamed;

import app.call.LocationTracker;
import app.call.LocationTracker.LastLocationListener;
import e.a.a.d.contracts.Flag;
import app.data.entity.LogEntry;
import app.logging.Logger2;
import app.trip.rx.AmountFormatter;
import io.reactivex.functions.Consumer;

public final class LastLocationConsumer<T> implements Consumer {
  public final int kind;
  public final Object target;

  @Override
  public final void accept(Object t) {
    switch (this.kind) {
      case 0:
        Flag flag = (Flag) t;
        // One clock read feeds both the message text and the stored time, so the logged time and
        // the tracker's last-location time always agree.
        long currentTimeMillis = System.currentTimeMillis();
        // The Flag is joined through string concatenation, so a null value prints as "null" rather
        // than failing.
        String message = "[LocationManager][getLastLocationOne] success at " + AmountFormatter.formatDateTime(currentTimeMillis) + ", value = " + ((Object) flag);
        LocationTracker.setLastLocationTime(((LastLocationListener) this.target).tracker, currentTimeMillis);
        ((Logger2) ((LastLocationListener) this.target).tracker.logger).logInfo("LOCATION", message);
        LogEntry.Companion.logDefault(LogEntry.companion, message, null, 2);
        return;
      case 1:
        Flag flag2 = (Flag) t;
        long currentTimeMillis2 = System.currentTimeMillis();
        String message2 = "[LocationManager][getLastLocationOne] success at " + AmountFormatter.formatDateTime(currentTimeMillis2) + ", value = " + ((Object) flag2);
        LocationTracker.setLastLocationTime(((LastLocationListener) this.target).tracker, currentTimeMillis2);
        ((Logger2) ((LastLocationListener) this.target).tracker.logger).logInfo("LOCATION", message2);
        LogEntry.Companion.logDefault(LogEntry.companion, message2, null, 2);
        return;
      default:
        throw null;
    }
  }

  public LastLocationConsumer(int i, Object obj) {
    this.kind = i;
    this.target = obj;
  }
}
