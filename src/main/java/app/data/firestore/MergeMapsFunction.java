/*
 * Merges the two maps carried by a ValuePair by passing them, first then second, to
 * MasterDataRepository.mergeMapsFor together with the stored repository.
 */
package app.data.firestore;

import app.trip.rx.ValuePair;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

import java.util.Map;

public final class MergeMapsFunction<T, R> implements Function {
    public final MasterDataRepository merger;

    public MergeMapsFunction(MasterDataRepository merger) {
        super();
        this.merger = merger;
    }

    @Override
    public Object apply(Object o) {
        ValuePair it = (ValuePair) o;
        if (it == null) {
            Intrinsics.a("it");
            throw null;
        }
        MasterDataRepository merger = this.merger;
        // The array keeps the pair's order, first at index 0 and second at index 1; a component
        // that is not a Map fails the cast with ClassCastException.
        Map[] maps = new Map[2];
        Object first = it.first;
        Intrinsics.a(first, "it.first");
        maps[0] = (Map) first;
        Object second = it.second;
        Intrinsics.a(second, "it.second");
        maps[1] = (Map) second;
        return MasterDataRepository.mergeMapsFor(merger, maps);
    }
}
