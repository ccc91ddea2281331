/*
 * Returns a new Boolean i0.d.z.a from the no-argument constructor; TripHistoryHolder uses it for
 * its emptySubject field.
 */
package app.rider.history;

public final class EmptySubjectFactory extends k0.t.c.j implements k0.t.b.a {
    public static final EmptySubjectFactory INSTANCE = new EmptySubjectFactory();

    public EmptySubjectFactory() {
        super(0);
    }

    @Override
    public final i0.d.z.a<Boolean> invoke() {
        return new i0.d.z.a<>();
    }
}
