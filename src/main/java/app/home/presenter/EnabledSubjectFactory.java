/*
 * Shared factory for the presenter's actionEnabledSubject; each invoke passes true to i0.d.z.a.c
 * and returns that result.
 */
package app.home.presenter;

public final class EnabledSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    public static final EnabledSubjectFactory INSTANCE = new EnabledSubjectFactory();

    public EnabledSubjectFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return i0.d.z.a.c(Boolean.valueOf(true));
    }
}
