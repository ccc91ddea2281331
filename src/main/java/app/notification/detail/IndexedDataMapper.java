/*
 * Pairs each loaded NotificationsInfo with the page number that requested it, so the consumer
 * knows which page the data belongs to.
 */
package app.notification.detail;

import app.data.model2.NotificationsInfo;

public final class IndexedDataMapper<T, R> implements i0.d.v.k<T, R> {
    /**
     * Page number given by LoadMoreMapper; the presenter reads it back from the pair and passes it
     * to refreshItems.
     */
    public final Integer $nextIndex;

    public IndexedDataMapper(Integer num) {
        this.$nextIndex = num;
    }

    @Override
    public Object apply(Object o) {
        NotificationsInfo data = (NotificationsInfo) o;
        if (data == null) {
            k0.t.c.i.a("data");
            throw null;
        }
        return new k0.g<>(data, this.$nextIndex);
    }
}
