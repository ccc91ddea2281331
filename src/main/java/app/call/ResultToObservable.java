/*
 * Ignores the kotlin.Unit value and returns the result of refresh(true) on the object held in the
 * reload flow's this$0 field.
 */
package app.call;

public final class ResultToObservable<T, R> implements i0.d.v.k {
    public final UserManager$ReloadFlow flow;

    public ResultToObservable(UserManager$ReloadFlow flow) {
        this.flow = flow;
    }

    @Override
    public Object apply(Object obj) {
        if (((kotlin.Unit) obj) == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        return this.flow.this$0.refresh(true);
    }
}
