/*
 * Maps a Map to a ConfigInfo result: the stored repository converts it through
 * MasterDataRepository.convertObjectFor, and g0.h.b.a.i.a wraps the converted value before it is
 * returned.
 */
package app.data.firestore;

import app.data.model.ConfigInfo;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

import java.util.Map;

public final class MapToModelMapper<T, R> implements Function {
    public final MasterDataRepository repository;

    public MapToModelMapper(MasterDataRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public Object apply(Object o) {
        Map it = (Map) o;
        if (it == null) {
            Intrinsics.a("it");
            throw null;
        }
        return g0.h.b.a.i.a(MasterDataRepository.convertObjectFor(repository, it, ConfigInfo.class));
    }
}
