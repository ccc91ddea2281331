// Stand-in for com.google.protobuf.IntArrayList under its renamed name (g0.h.h.q): d is the size, e the empty list,
// a(index, value) addInt at an index, i(index) getInt.
package g0.h.h;

import java.util.Arrays;

/**
 * Keeps ints in an array with d as the count, shifting elements on insert and remove and growing
 * to d*3/2+1 when full; every mutator first calls ensureIsMutable, and e is made immutable at
 * class load.
 */
public final class q extends c<Integer> implements r.b {
    /** EMPTY (immutable) */
    public static final q e = new q(new int[0], 0);

    static {
        e.makeImmutable();
    }

    private int[] array;
    /** size */
    public int d;

    public q() {
        this(new int[10], 0);
    }

    private q(int[] array, int size) {
        this.array = array;
        this.d = size;
    }

    /** getInt */
    public int i(int index) {
        check(index);
        return array[index];
    }

    /** addInt at an index */
    public void a(int index, int value) {
        ensureIsMutable();
        if (index < 0 || index > d) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + d);
        }
        if (d == array.length) {
            array = Arrays.copyOf(array, d * 3 / 2 + 1);
        }
        System.arraycopy(array, index, array, index + 1, d - index);
        array[index] = value;
        d++;
        modCount++;
    }

    private void check(int index) {
        if (index < 0 || index >= d) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + d);
        }
    }

    @Override
    public int getInt(int index) {
        return i(index);
    }

    @Override
    public void addInt(int value) {
        a(d, value);
    }

    @Override
    public int setInt(int index, int value) {
        ensureIsMutable();
        check(index);
        int old = array[index];
        array[index] = value;
        return old;
    }

    @Override
    public q mutableCopyWithCapacity(int capacity) {
        if (capacity < d) {
            throw new IllegalArgumentException();
        }
        return new q(Arrays.copyOf(array, capacity), d);
    }

    @Override
    public Integer get(int index) {
        return i(index);
    }

    @Override
    public Integer set(int index, Integer element) {
        return setInt(index, element);
    }

    @Override
    public void add(int index, Integer element) {
        a(index, element);
    }

    @Override
    public Integer remove(int index) {
        ensureIsMutable();
        check(index);
        int value = array[index];
        System.arraycopy(array, index + 1, array, index, d - index - 1);
        d--;
        modCount++;
        return value;
    }

    @Override
    public int size() {
        return d;
    }
}
