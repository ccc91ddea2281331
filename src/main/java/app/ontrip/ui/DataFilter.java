package app.ontrip.ui;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Ref;

/**
 * Holds back trip data while a shown item's pause runs (scheduled); it marks such data pending, and
 * FlagResetRunnable asks for it again when the pause ends.
 */
public final class DataFilter implements Predicate<Object> {
    public final Ref.BooleanRef scheduled;
    public final Ref.BooleanRef pending;

    public DataFilter(Ref.BooleanRef scheduled, Ref.BooleanRef pending) {
        this.scheduled = scheduled;
        this.pending = pending;
    }

    @Override
    public boolean test(Object item) {
        if (scheduled.element) {
            pending.element = true;
            return false;
        }
        return true;
    }
}
