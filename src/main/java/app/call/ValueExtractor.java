/*
 * Maps each UserManager.Step2 to its state field and is shared as the stateless INSTANCE; a null
 * input ends in throw null.
 */
package app.call;

public final class ValueExtractor<T, R> implements i0.d.v.k<T, R> {
    public static final ValueExtractor INSTANCE = new ValueExtractor<>();

    @Override
    public Object apply(Object obj) {
        UserManager.Step2 result = (UserManager.Step2) obj;
        if (result == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        return result.state;
    }
}
