/*
 * Shared creator that returns a new i0.d.z.b on each invoke; BottomSheetView builds its event
 * subject from it.
 */
package app.bottomsheet;

public final class SubjectFactory extends k0.t.c.j implements k0.t.b.a {

    public static final SubjectFactory instance = new SubjectFactory();

    public SubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new i0.d.z.b<>();
    }
}
