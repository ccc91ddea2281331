// Stand-in for kotlin.jvm.internal.Intrinsics under its shrunk name k0.t.c.i: each overload hands on to the real
// Intrinsics (its constructor is private, so this is a static facade).
package k0.t.c;

import kotlin.jvm.internal.Intrinsics;

public class i {
    protected i() {
    }

    /** throwParameterIsNullException(paramName): a non-null parameter was given null. */
    public static void a(String paramName) {
        Intrinsics.checkNotNullParameter(null, paramName);
    }

    /**
     * checkParameterIsNotNull / checkExpressionValueIsNotNull(value, name): a name that is not a plain identifier is
     * an expression.
     */
    public static void a(Object value, String name) {
        if (value == null) {
            if (name != null && name.matches("[\\p{L}_$][\\p{L}\\p{N}_$]*")) {
                Intrinsics.checkNotNullParameter(null, name);
            } else {
                Intrinsics.checkNotNullExpressionValue(null, name);
            }
        }
    }

    /** areEqual(first, second). */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException(propertyName). */
    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** throwNpe(). */
    public static void a() {
        Intrinsics.throwNpe();
    }
}
