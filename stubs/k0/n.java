// Stand-in for kotlin.Unit under its shrunk name k0.n (kotlin.Unit is final, so this is its own single value).
package k0;

public class n {
    /** The one unit value (kotlin.Unit.INSTANCE). */
    public static final Unit a = new Unit();

    n() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
