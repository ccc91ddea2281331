// Stand-in for okhttp3.ResponseBody under its restored renamed name (n0.ResponseBody): hands on to a real body.
package n0;

/**
 * Unlike okhttp's string(), which throws the checked IOException, a() rethrows it as an
 * UncheckedIOException.
 */
public abstract class ResponseBody extends okhttp3.ResponseBody {
    protected final okhttp3.ResponseBody real;

    protected ResponseBody(okhttp3.ResponseBody real) {
        this.real = real;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return real.contentType();
    }

    @Override
    public long contentLength() {
        return real.contentLength();
    }

    @Override
    public okio.BufferedSource source() {
        return real.source();
    }

    /** contentLength */
    public final long b() {
        return contentLength();
    }

    /** source */
    public final okio.BufferedSource d() {
        return source();
    }

    /** string */
    public final String a() {
        try {
            return string();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
