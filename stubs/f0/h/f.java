// Stand-in for androidx.collection.ArraySet under its renamed name f0.h.f.
package f0.h;

import java.util.Collection;

public class f<E> extends androidx.collection.ArraySet<E> {
    public f() {
    }

    public f(Collection<? extends E> set) {
        super(set);
    }
}
