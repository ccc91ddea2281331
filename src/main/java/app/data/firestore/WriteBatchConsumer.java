/*
 * Adapts a two-argument callback to the stored Consumer: given a WriteBatch and a
 * FirebaseFirestore, it wraps both in a BatchWriter, passes that to the consumer, and returns
 * Unit.
 */
package app.data.firestore;

import g0.h.d.t.FirebaseFirestore;
import g0.h.d.t.WriteBatch;
import i0.d.v.Consumer;
import kotlin.Unit;
import k0.t.b.Function2;
import k0.t.c.Intrinsics;
import k0.t.c.Lambda;

public final class WriteBatchConsumer extends Lambda implements Function2 {
    public final Consumer consumer;

    @Override
    public Object a(Object p0, Object p1) {
        WriteBatch writeBatch = (WriteBatch) p0;
        FirebaseFirestore firestore = (FirebaseFirestore) p1;
        // The batch is checked before the instance, so when both are null only the name
        // "writeBatch" reaches Intrinsics.a before the throw.
        if (writeBatch == null) {
            Intrinsics.a("writeBatch");
            throw null;
        } else if (firestore == null) {
            Intrinsics.a("firebaseFirestore");
            throw null;
        } else {
            this.consumer.accept(new BatchWriter(writeBatch, firestore));
            return Unit.INSTANCE;
        }
    }

    public WriteBatchConsumer(Consumer consumer) {
        super(2);
        this.consumer = consumer;
    }
}
