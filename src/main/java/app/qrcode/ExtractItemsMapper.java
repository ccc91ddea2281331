/*
 * Raw-typed singleton that returns the first element of a ValuePair, cast to a List, and drops the
 * second.
 */
package app.qrcode;

import app.trip.rx.ValuePair;

import io.reactivex.functions.Function;

import java.util.List;

public final class ExtractItemsMapper<T, R> implements Function<T, R> {
    public static final ExtractItemsMapper instance = new ExtractItemsMapper<>();

    @Override
    public Object apply(Object o) {
        ValuePair it = (ValuePair) o;
        return (List) it.first;
    }
}
