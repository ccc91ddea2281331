/*
 * Creates a new NotificationListAdapter on each get() from the current RemoteDataSource and
 * Logger2 providers. The loader chain later reads that adapter's remote source and logger.
 */
package app.notification.list;

import app.trip.rx.Logger2;

import vn.fenradex.android.data.RemoteDataSource;

public final class NotificationLoaderFactory implements h0.d.d {
    public final j0.a.a<RemoteDataSource> remoteSourceProvider;
    public final j0.a.a<Logger2> dataProvider;

    @Override
    public Object get() {
        return new NotificationListAdapter(this.remoteSourceProvider.get(), this.dataProvider.get());
    }

    public NotificationLoaderFactory(j0.a.a<RemoteDataSource> remoteSourceProvider, j0.a.a<Logger2> dataProvider) {
        this.remoteSourceProvider = remoteSourceProvider;
        this.dataProvider = dataProvider;
    }
}
