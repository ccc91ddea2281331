/*
 * Factory passing kotlin.Unit to i0.d.z.a.c; the presenter's refresh stream is built from it.
 */
package app.userlist;

public final class UnitSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    public static final UnitSubjectFactory INSTANCE = new UnitSubjectFactory();

    public UnitSubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return i0.d.z.a.c(kotlin.Unit.INSTANCE);
    }

}
