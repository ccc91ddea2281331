// Shrunk name i0.e.a of io.realm.BaseRealm: i is the object context of the thread (the one a generated proxy reads while it is built); b_3 threadId, c configuration, j schema.
package i0.e;

import io.realm.RealmConfiguration;

public abstract class a extends io.realm.BaseRealm {

    /** The thread's object context. */
    public static final ThreadLocal<c> i = ThreadLocal.withInitial(c::new);

    /** threadId. */
    public final long b_3 = threadId;
    /** configuration. */
    public final RealmConfiguration c = configuration;
    /** The schema (its tables and column indices). */
    public final app.data.realm.trip.z j = new app.data.realm.trip.z(this);

    protected a(RealmConfiguration configuration) {
        super(configuration);
    }

    /** RealmObjectContext: what a proxy is given while built. */
    public static final class c {
        public a a;
        public i0.e.d0.q b;
        public i0.e.d0.c c;
        public boolean d;
        public java.util.List<String> e;

        public void a() {
            a = null;
            b = null;
            c = null;
            d = false;
            e = null;
        }
    }
}
