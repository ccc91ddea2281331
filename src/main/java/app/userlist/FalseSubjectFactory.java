/*
 * Zero-argument factory whose invoke passes Boolean false to i0.d.z.a.c and returns the result.
 * Variants 0 and 1 give the same value, so the two constants only back the presenter's separate
 * empty and loading delegates.
 */
package app.userlist;

public final class FalseSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    public static final FalseSubjectFactory FALSE_SUBJECT_A = new FalseSubjectFactory(0);
    public static final FalseSubjectFactory FALSE_SUBJECT_B = new FalseSubjectFactory(1);
    public final int variant;

    public FalseSubjectFactory(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        int current = this.variant;
        if (current != 0) {
            if (current != 1) {
                throw null;
            }
            return i0.d.z.a.c(Boolean.valueOf(false));
        }
        return i0.d.z.a.c(Boolean.valueOf(false));
    }

}
