/*
 * Pairs the data of a trip-history response with the page it was requested for, so the presenter
 * can tell page 0 from later pages.
 */
package app.rider.history;

import app.data.model2.BaseResponse;
import app.trip.rx.ValuePair;

public final class IndexedValueMapper<T, R> implements i0.d.v.k<T, R> {
    public final int index;

    public IndexedValueMapper(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object o) {
        BaseResponse response = (BaseResponse) o;
        Object data = response.getData();
        if (data == null) {
            k0.t.c.i.a();
            // Null data ends in throw null, which raises a NullPointerException.
            throw null;
        }
        Integer page = index;
        return new ValuePair<>(data, page);
    }
}
