package app.data.firestore;

import java.util.Comparator;

import e.a.a.d.contracts.Amounts;

/**
 * Orders Amounts by their value, ascending; items without a value come last.
 * Used by MasterDataRepository when sorting the enabled entries of a list.
 */
public final class OrderComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T first, T second) {
        Number firstVal = ((Amounts) first).getValue();
        // A null value maps to Integer.MAX_VALUE and sorts last. intValue() truncates, so 2.7 and
        // 2 compare as equal.
        Integer firstInt = firstVal != null ? firstVal.intValue() : Integer.MAX_VALUE;
        Number secondVal = ((Amounts) second).getValue();
        return i0.b.d.d.a(firstInt, Integer.valueOf(secondVal != null ? secondVal.intValue() : Integer.MAX_VALUE));
    }

}
