/*
 * Turns an epoch-millisecond Long into a ValuePair of start and end times using the shared time
 * format in CompanionHolder; the presenter applies INSTANCE to each selected date's timeMillis.
 */
package app.rider.history;

import app.trip.rx.CompanionHolder;
import app.trip.rx.ValuePair;

import java.util.Date;

// Maps a timestamp to the first and last millisecond of its day
public final class DayRangeMapper<T, R> implements i0.d.v.k<T, R> {
    public static final DayRangeMapper INSTANCE = new DayRangeMapper<>();

    @Override
    public Object apply(Object o) {
        try {
            Long millis = (Long) o;
            CompanionHolder holder = CompanionHolder.INSTANCE;
            long timeMillis = millis;
            // Formatting and then parsing drops every field the format does not print, so start is
            // the truncated time.
            String day = holder.getTimeFormat().format(new Date(timeMillis));
            Date date = holder.getTimeFormat().parse(day);
            if (date == null) {
                k0.t.c.i.a();
                throw null;
            }
            long start = date.getTime();
            // The range is inclusive: a start of 1000 gives an end of 1000 + 86,400,000 - 1 =
            // 86,400,999.
            long end = TripHistoryPresenter2.dayMillis + start - 1L;
            return new ValuePair<>(start, end);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, including a checked parse failure, without wrapping it.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
