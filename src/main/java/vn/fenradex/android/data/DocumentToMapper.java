/*
 * Turns an Optional Firestore document into an Optional TripExchange: absent stays absent, a
 * present document goes through SnapshotMapper, and a null mapping result also becomes absent.
 */
package vn.fenradex.android.data;

import com.google.common.base.Optional;

import app.data.firestore.SnapshotMapper;
import app.data.model.TripExchange;

public final class DocumentToMapper<T, R> implements i0.d.v.k {
    public static final DocumentToMapper instance = new DocumentToMapper<>();

    @Override
    public Object apply(Object value) {
        Optional optional = (Optional) value;
        g0.h.d.t.i document = (g0.h.d.t.i) optional.orNull();
        return Optional.fromNullable(document != null ? SnapshotMapper.toModel(document, TripExchange.class) : null);
    }
}
