/*
 * Takes the first value of a ValuePair as a DocumentTypeInfo and drops the second.
 * DocumentManagerView uses it to turn a (tapped type, loading) pair back into the tapped type.
 * Null input throws.
 */
package app.documentmanager;

import app.trip.rx.ValuePair;
import app.data.model.DocumentTypeInfo;

import io.reactivex.functions.Function;

import k0.t.c.Intrinsics;

public final class DocumentInfoMapper<T, R> implements Function<T, R> {
    public static final DocumentInfoMapper instance = new DocumentInfoMapper<>();

    @Override
    public Object apply(Object o) {
        ValuePair valuePair = (ValuePair) o;
        if (valuePair == null) {
            Intrinsics.a("it");
            throw null;
        }
        return (DocumentTypeInfo) valuePair.first;
    }
}
