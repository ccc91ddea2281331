/*
 * Replaces a failed lookup's stack trace with the one getLastLocation captured on the calling
 * thread, then passes the error on through i0.d.h.a, so the trace points at the caller.
 */
package app.call;

public final class ErrorStackRestorer<T, R> implements i0.d.v.k {
    public final StackTraceElement[] stackTrace;

    @Override
    public Object apply(Object obj) {
        Throwable it = (Throwable) obj;
        if (it == null) {
            k0.t.c.i.a("error");
        }
        it.setStackTrace(this.stackTrace);
        return i0.d.h.a(it);
    }

    public ErrorStackRestorer(StackTraceElement[] stackTrace) {
        this.stackTrace = stackTrace;
    }
}
