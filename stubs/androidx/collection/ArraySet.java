// Stand-in for androidx.collection (not served here): ArraySet, a Set (kept here in a LinkedHashSet).
package androidx.collection;

import java.util.Collection;
import java.util.LinkedHashSet;

public class ArraySet<E> extends LinkedHashSet<E> {
    public ArraySet() {
    }

    public ArraySet(int capacity) {
        super(Math.max(capacity, 1));
    }

    public ArraySet(Collection<? extends E> set) {
        super(set);
    }

    public E valueAt(int index) {
        int n = 0;
        for (E value : this) if (n++ == index) return value;
        throw new ArrayIndexOutOfBoundsException(index);
    }
}
