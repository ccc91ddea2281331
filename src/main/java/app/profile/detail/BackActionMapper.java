/*
 * Maps each Unit emission from the profile back button to ClickAction.Back and rejects a null
 * item.
 */
package app.profile.detail;

public final class BackActionMapper<T, R> implements i0.d.v.k<T, R> {

    @Override
    public R apply(T it) {
        if ((kotlin.Unit) it == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        return (R) EditProfileHolder.ClickAction.Back;
    }

    public final static BackActionMapper INSTANCE = new BackActionMapper<>();
}
