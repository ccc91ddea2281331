package common;

import kotlin.jvm.functions.Function1;

/**
 * Maps one side (index 0: current token, 1: sent token) of the bottom bar's token pair through
 * the extractor, before the two sides are combined.
 */
public final class SelectorMapper<T, R> implements i0.d.v.k<T, R> {
    public final int index;
    public final Function1<Object, ?> extractor;

    public SelectorMapper(int index, Function1<Object, ?> extractor) {
        this.index = index;
        this.extractor = extractor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R apply(T value) {
        return (R) extractor.invoke(value);
    }
}
