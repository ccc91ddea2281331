package app.data.firestore;

import java.util.List;

/**
 * Converts MasterDataRepository.Cached values into their raw cached list when emitting to observers.
 */
public final class ValueExtractor<T, R> implements i0.d.v.k {

    public static final ValueExtractor INSTANCE = new ValueExtractor();

    @Override
    public Object apply(Object cached) {
        MasterDataRepository.Cached cachedValue = (MasterDataRepository.Cached) cached;
        if(cachedValue == null) {
            k0.t.c.i.a("it");
            throw null;
        } else {
            // The cast requires value to be a List. Use this only on list streams; a non-null
            // value of another type makes the cast fail.
            return (List) cachedValue.value;
        }
    }

}
