// Stand-in for kotlin.jvm.internal.Intrinsics under its restored name k0.t.c.Intrinsics: the shrunk overloads of
// k0.t.c.i plus the named members called, each handed on to the real Intrinsics.
package k0.t.c;

public class Intrinsics extends i {
    private Intrinsics() {
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwNpe() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /** throwParameterIsNullException(paramName) (not public in the current stdlib): the public parameter check. */
    public static void throwParameterIsNullException(String paramName) {
        i.a(paramName);
    }

    /** throwParameterIsNullNPE(paramName) (not public in the current stdlib): the public parameter check. */
    public static void throwParameterIsNullNPE(String paramName) {
        i.a(paramName);
    }

    /** throwParameterIsNull(paramName) (not public in the current stdlib): the public parameter check. */
    public static void throwParameterIsNull(String paramName) {
        i.a(paramName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
