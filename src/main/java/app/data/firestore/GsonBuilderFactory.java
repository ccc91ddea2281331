/*
 * Builds the Gson that SnapshotMapper uses, registering RemoteDataSource.TimestampAdapter for
 * g0.h.d.k values; each invoke creates a new builder and instance.
 */
package app.data.firestore;

import vn.fenradex.android.data.RemoteDataSource;

public final class GsonBuilderFactory extends k0.t.c.j implements k0.t.b.a {
    public static final GsonBuilderFactory INSTANCE = new GsonBuilderFactory();

    public GsonBuilderFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        g0.h.f.e builder = new g0.h.f.e();
        builder.b();
        builder.a(g0.h.d.k.class, new RemoteDataSource.TimestampAdapter());
        return builder.a();
    }
}
