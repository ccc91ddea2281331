/*
 * Ignores the g0.h.b.a.i value and returns UserManager.awaitSmsCode for the user manager held by
 * the SmsStarterMapper passed in.
 */
package app.call;

public final class StatusMapper<T, R> implements i0.d.v.k {
    public final SmsStarterMapper starter;

    public StatusMapper(SmsStarterMapper starter) {
        this.starter = starter;
    }

    @Override
    public Object apply(Object obj) {
        if (((g0.h.b.a.i) obj) == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        return UserManager.awaitSmsCode(this.starter.userManager);
    }
}
