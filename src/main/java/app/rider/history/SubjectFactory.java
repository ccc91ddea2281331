/*
 * Creates a new i0.d.z.b on each invoke; the presenter uses INSTANCE for its reload subject.
 */
package app.rider.history;

public final class SubjectFactory extends k0.t.c.j implements k0.t.b.a {
    public static final SubjectFactory INSTANCE = new SubjectFactory();

    public SubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new i0.d.z.b<>();
    }
}
