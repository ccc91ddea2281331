/*
 * Creates the presenter's loading and empty subjects on first access: FIRST (index 0) backs
 * emptySubject and SECOND (index 1) backs loadingSubject, and both build a new i0.d.z.a with no
 * argument.
 */
package app.notification.detail;

public final class SubjectFactory extends k0.t.c.j implements k0.t.b.a {
    public static final SubjectFactory FIRST = new SubjectFactory(0);
    public static final SubjectFactory SECOND = new SubjectFactory(1);
    public final int index;

    public SubjectFactory(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new i0.d.z.a<>();
            case 1:
                return new i0.d.z.a<>();
            // Only indexes 0 and 1 are handled here; any other index reaches throw null.
            default:
                throw null;
        }
    }
}
