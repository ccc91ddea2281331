/*
 * Passes each non-null g0.h.b.a.i value and the flow's this$0 to UserManager.signInWithResult and
 * returns that call's result; a null input ends in throw null.
 */
package app.call;

public final class SignInMapper<T, R> implements i0.d.v.k {
    public final UserManager$AuthFlow flow;

    public SignInMapper(UserManager$AuthFlow flow) {
        this.flow = flow;
    }

    @Override
    public Object apply(Object obj) {
        g0.h.b.a.i optional = (g0.h.b.a.i) obj;
        if (optional == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        return UserManager.signInWithResult(this.flow.this$0, optional);
    }
}
