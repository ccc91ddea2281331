package app.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Collection, text and lazy helpers the screens share.
 */
public final class Extensions {
    private Extensions() {
    }

    /** A value made by factory on first use and kept. */
    public static <T> Lazy<T> lazy(Function0<? extends T> factory) {
        return LazyKt.lazy(factory);
    }

    /** The items as a list, in order. */
    public static List listOf(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** A list holding only item. */
    public static <T> List<T> singletonListOf(T item) {
        return Collections.singletonList(item);
    }

    /** The text, or null when it is null, empty or only blanks. */
    public static CharSequence nullIfBlank(CharSequence text) {
        if (text == null) {
            return null;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return text;
            }
        }
        return null;
    }

    /** Appends a line break. */
    public static Appendable appendLine(Appendable appendable) {
        try {
            return appendable.append('\n');
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A phone number the dialer can take: blanks and separators dropped, a leading "+84" country
     * code turned into the local leading 0. Null or blank gives null.
     */
    public static String normalizePhone(String phone) {
        if (phone == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            char c = phone.charAt(i);
            if (Character.isDigit(c) || (c == '+' && digits.length() == 0)) {
                digits.append(c);
            }
        }
        String result = digits.toString();
        if (result.startsWith("+84")) {
            result = "0" + result.substring(3);
        }
        return result.isEmpty() ? null : result;
    }
}
