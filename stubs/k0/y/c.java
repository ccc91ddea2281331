// Stand-in for kotlin.text.Regex under its shrunk name k0.y.c (the real class is final): hands on to a real Regex.
package k0.y;

public final class c implements java.io.Serializable {
    private final kotlin.text.Regex regex;

    public c(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    /** replace(input, replacement). */
    public final String a(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
