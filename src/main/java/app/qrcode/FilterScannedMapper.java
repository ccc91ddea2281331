/*
 * Returns a new list holding, in order, the scanned strings not yet in the shared seen set.
 * Duplicates within one list are all kept, and the set is only read here.
 */
package app.qrcode;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class FilterScannedMapper<T, R> implements Function<T, R> {
    public final Set<String> seen;

    @Override
    public Object apply(Object o) {
        Iterable items = (List) o;
        Collection filtered = new ArrayList();

        for (Object element : items) {
            String value = (String) element;
            if (!this.seen.contains(value)) {
                filtered.add(element);
            }
        }

        return filtered;
    }

    public FilterScannedMapper(Set<String> seen) {
        this.seen = seen;
    }
}
