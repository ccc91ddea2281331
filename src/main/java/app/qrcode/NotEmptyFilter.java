package app.qrcode;

import io.reactivex.functions.Predicate;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Gate that lets at most one list through until the shared flag is cleared again. The flag is set
 * atomically by the first non-empty list.
 */
public final class NotEmptyFilter<T> implements Predicate {
    public final AtomicBoolean scanned;

    @Override
    public boolean test(Object o) {
        Collection items = (List) o;
        // Empty lists short-circuit before getAndSet, so they never claim the flag.
        return !items.isEmpty() && !this.scanned.getAndSet(true);
    }

    public NotEmptyFilter(AtomicBoolean scanned) {
        this.scanned = scanned;
    }
}
