package vn.fenradex.android.util;

import app.trip.rx.Triple;

/**
 * Three values compared by value; the app's Triple under the name that the upload code uses.
 */
public class ValueTriple<T, R, Y> extends Triple<T, R, Y> {

    public ValueTriple(T first, R second, Y third) {
        super(first, second, third);
    }
}
