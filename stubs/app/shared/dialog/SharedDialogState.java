// Stand-in for the R8-merged helper app.shared.dialog.SharedDialogState: the progress dialog's shared state and the small Kotlin helpers merged into it.
package app.shared.dialog;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class SharedDialogState {
    /** The progress dialog on screen (ShowProgressTask makes it, HideProgressTask/HideProgressTimerTask dismiss it). */
    public static Dialog dialog;
    public static TextView messageView;
    public static ProgressBar progressBar;

    protected SharedDialogState() {
    }

    /** Dismisses the progress dialog if it is showing; failures are ignored. */
    public static void hide() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /** A synchronized lazy value made by the initializer on first use. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Appends a line break. */
    public static StringBuilder appendNewLine(StringBuilder builder) {
        builder.append('\n');
        return builder;
    }

    /** Closes the resource; an exception thrown by close is added to the cause as suppressed (or thrown when there is none). */
    public static void closeSafely(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            try {
                closeable.close();
            } catch (Throwable t) {
                cause.addSuppressed(t);
            }
        }
    }

    /** The text, or null when it is null or empty. */
    public static String nullIfEmpty(String text) {
        return text == null || text.isEmpty() ? null : text;
    }

    /** The text, or null when it is null or blank. */
    public static String nonBlankOrNull(String text) {
        return text == null || text.trim().isEmpty() ? null : text;
    }

    /** sin²(x / 2), the haversine of an angle in radians. */
    public static double sinSquared(double x) {
        double s = Math.sin(x * 0.5);
        return s * s;
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return items.length > 0 ? Arrays.asList(items) : new ArrayList<>();
    }

    /** The size of a collection, or the default for any other iterable. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
