// Stand-in for com.google.protobuf.ProtobufArrayList under its renamed name (g0.h.h.c0): d is the empty list.
package g0.h.h;

import java.util.ArrayList;
import java.util.List;

public final class c0<E> extends c<E> implements r.c<E> {
    /** EMPTY (immutable) */
    @SuppressWarnings("rawtypes")
    public static final c0 d = new c0<>(new ArrayList<>(0));

    static {
        d.makeImmutable();
    }

    private final List<E> list;

    public c0(List<E> list) {
        this.list = list;
    }

    @Override
    public c0<E> mutableCopyWithCapacity(int capacity) {
        if (capacity < list.size()) {
            throw new IllegalArgumentException();
        }
        List<E> copy = new ArrayList<>(capacity);
        copy.addAll(list);
        return new c0<>(copy);
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        modCount++;
        return list.remove(index);
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        modCount++;
        return list.set(index, element);
    }

    @Override
    public int size() {
        return list.size();
    }
}
