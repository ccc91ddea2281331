// Stand-in for kotlin.text.StringsKt under its shrunk name k0.y.f: the overloads called, handed on to StringsKt.
package k0.y;

import kotlin.text.StringsKt;

public final class f {
    private f() {
    }

    /** trim(CharSequence). */
    public static CharSequence c(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** equals(String, String, ignoreCase). */
    public static boolean a(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** indexOf$default(text, string, startIndex, ignoreCase, mask): bit 2 = startIndex, bit 4 = ignoreCase defaulted. */
    public static int a(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }
}
