/*
 * Rx action run when a timed countdown ends: it logs the label with ===> END under TimeoutUtil,
 * pushes 0 into the manager's momo countdown subject and writes the same text as a LogEntry.
 */
package app.trip.manager;

import app.data.entity.LogEntry;
import app.trip.logging.LoggerImpl;
import io.reactivex.functions.Action;

public final class TripEndAction implements Action {
    public final String label;
    public final TripManagerImpl manager;

    public TripEndAction(TripManagerImpl tripManagerImpl, String str) {
        this.manager = tripManagerImpl;
        this.label = str;
    }

    @Override
    public final void run() {
        ((LoggerImpl) this.manager.logger).log("TimeoutUtil", this.label + " ===> END");
        TripManagerImpl.getMomoCountDownSubject3(this.manager).onNext(Integer.valueOf(0));
        LogEntry.Companion.log(LogEntry.companion, this.label + " ===> END", null, 2);
    }
}
