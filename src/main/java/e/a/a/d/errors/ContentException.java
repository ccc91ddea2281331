/*
 * Unchecked exception that pairs a failure with a content string. Both must be non-null, and the
 * failure is kept in the cause and error fields alike.
 */
package e.a.a.d.errors;

import k0.t.c.Intrinsics;

public final class ContentException extends RuntimeException {
    public final Throwable cause;
    /** The failure the content belongs to (the same as cause). */
    public final Throwable error;
    public final String content;

    public ContentException(Throwable cause, String content) {
        if (cause == null) {
            Intrinsics.a("value");
            throw null;
        }
        if (content == null) {
            Intrinsics.a("content");
            throw null;
        }
        this.cause = cause;
        this.error = cause;
        this.content = content;
    }
}
