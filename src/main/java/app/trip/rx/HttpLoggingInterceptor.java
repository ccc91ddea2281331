/*
 * Logs OkHttp traffic as a text trace and wraps failures together with that trace. intercept times
 * the call, then passes the request, connection, elapsed time, redaction set and either the
 * response or the thrown error to LogFormatter.logRequest. logRequest builds one block holding the
 * request line, headers and body, then the response or error part through logResponse and
 * readBody. The block reaches Android's log only when logEnabled is set. On failure the block is
 * always built and returned inside a ContentException, which intercept throws in place of the
 * original error. Error bodies are kept in one shared 20-entry LruCache keyed by body hash code.
 */
package app.trip.rx;

import android.util.Log;

import androidx.collection.LruCache;

import io.common.util.SharedDialogState;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import e.a.a.d.errors.ContentException;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.SetsKt;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;
import retrofit2.HttpException;

public final class HttpLoggingInterceptor implements Interceptor {
    /**
     * Stateless formatter shared by every interceptor instance; the error-body cache it reads is
     * the static lazy below, so cached entries are shared as well.
     */
    public static final LogFormatter companion = new LogFormatter();
    /**
     * Built on first access through CacheFactory, giving a single LruCache of at most 20 entries
     * for the class.
     */
    public static final Lazy cacheDelegate$delegate = (Lazy) SharedDialogState.lazy(CacheFactory.INSTANCE);
    public static final Charset UTF8;
    public final boolean logEnabled;
    /**
     * Header names in this set have their values masked in the log. Matching uses Set.contains
     * against the header name exactly as sent. The field is volatile, so a set assigned from
     * another thread is seen by the next intercept.
     */
    public volatile Set<String> headersToRedact;

    static {
        // Resolved once for the class and used as the fallback whenever a body's content type
        // names no charset.
        Charset charset = Charset.forName("UTF-8");
        Objects.requireNonNull(charset, "Charset.forName(\"UTF-8\")");
        UTF8 = charset;
    }

    /**
     * logEnabled only controls writing to Log.i; failed calls are still traced and wrapped when it
     * is false.
     */
    public HttpLoggingInterceptor(boolean logEnabled) {
        this.logEnabled = logEnabled;
        // Starts with no redaction, so header values print in full except the three that
        // appendHeader shows only in part.
        headersToRedact = SetsKt.emptySet();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain == null) {
            Intrinsics.throwParameterIsNull("chain");
            throw null;
        }

        Request request = chain.request();
        Connection connection = chain.connection();
        // nanoTime is monotonic, so wall-clock changes do not distort the elapsed time; the same
        // start is used by both the success and failure branches.
        long startNs = System.nanoTime();
        try {
            Response response = chain.proceed(request);
            long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
            Objects.requireNonNull(request, "request");
            try {
                // With a response and no error, logRequest returns null and writes only when
                // logEnabled is set, so its result is not needed here.
                HttpLoggingInterceptor.companion.logRequest(request, connection, tookMs, logEnabled, headersToRedact, response, null);
            } catch (IOException logError) {
                // Only the log text is lost; the received response is still handed on.
            }
            Objects.requireNonNull(response, "response");
            return response;
        } catch (Throwable e) {

            // Elapsed time runs up to the failure, so a timeout shows roughly the time spent
            // waiting.
            long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
            Objects.requireNonNull(request, "request");
            // With an error, logRequest returns a ContentException holding the built trace; if
            // nothing is returned, the original error is thrown instead.
            Throwable exception = HttpLoggingInterceptor.companion.logRequest(request, connection, tookMs, logEnabled, headersToRedact, null, e);
            throw rethrow(exception != null ? exception : e);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged whatever its
        // real type.
        throw (T) thrown;
    }

    /**
     * Holds every formatting step. intercept calls only logRequest, which appends headers through
     * appendHeader, gates body text with isEncoded and isPlaintext, and then calls logResponse.
     */
    public static final class LogFormatter {
        public static final KProperty[] $$delegatedProperties = new KProperty[]
                {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LogFormatter.class),
                        "errorBodyCache", "getErrorBodyCache()Landroidx/collection/LruCache;"))};

        public final Charset getUtf8Charset() {
            return HttpLoggingInterceptor.UTF8;
        }

        /**
         * Judges a body as text by copying at most its first 64 bytes and decoding up to 16 UTF-8
         * code points. Any control character other than whitespace marks the body as binary. The
         * copy leaves the caller's buffer unread. For example, a 3-byte body "abc" returns true,
         * and an empty buffer leaves the loop at once and also returns true.
         */
        public final boolean isPlaintext(Buffer buffer) {
            if (buffer == null) {
                Intrinsics.throwParameterIsNull("buffer");
                throw null;
            }

            try {
                Buffer prefix = new Buffer();
                long byteCount = (buffer.size() < 64L) ? buffer
                        .size() : 64L;
                buffer.copyTo(prefix, 0L, byteCount);
                for (int i2 = 0; i2 <= 15; i2++) {
                    if (prefix.exhausted())
                        break;
                    int codePoint = prefix.readUtf8CodePoint();
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint))
                        return false;
                }
                return true;
            } catch (EOFException e) {
                return false;
            }
        }

        public final void appendHeader(Headers headers, int i, StringBuilder stringBuilder, Set<String> set) {
            // Redacted headers are masked; a few known headers are only partly shown.
            String value = set.contains(headers.name(i)) ? "\u2588\u2588" : headers.value(i);
            String str = headers.name(i);
            // Names are compared exactly, so a lower-case "authorization" falls to the plain
            // branch. Authorization shows its first 15 characters and x-device-id shows characters
            // 3 to 7. x-app-id shows its last five characters, so "abcdefgh" prints "defgh", while
            // a value shorter than five characters fails in truncate and prints empty.
            if ("Authorization".equals(str)) {
                stringBuilder.append(str + ": " + truncate(value, 0, 15) + "...");
            } else if ("x-device-id".equals(str)) {
                stringBuilder.append(str + ": ..." + truncate(value, 3, 8) + "...");
            } else if ("x-app-id".equals(str)) {
                stringBuilder.append(str + ": ..." + truncate(value, value.length() - 5, value.length()));
            } else {
                stringBuilder.append(str + ": " + value);
            }
            SharedDialogState.appendNewLine(Objects.requireNonNull(stringBuilder, "append(value)"));
        }

        /**
         * Returns the characters from i up to j, with j capped at the string length. Any
         * exception, such as from a start below zero or past the end, gives an empty string. For
         * "abc", truncate(s, 0, 15) gives "abc", truncate(s, 3, 8) gives "" and truncate(s, 4, 8)
         * also gives "".
         */
        public final String truncate(String str, int i, int j) {
            try {
                String str2 = str.substring(i, Math.min(j, str.length()));
                return str2;
            } catch (Throwable th) {
                return "";
            }
        }

        /**
         * Returns the shared cache, created by CacheFactory on first access. It maps a response
         * body's hash code to the buffer and gzip length read from that body.
         */
        public final LruCache<Integer, Pair<Buffer, Long>> getErrorBodyCache() {
            Lazy lazy = HttpLoggingInterceptor.cacheDelegate$delegate;
            KProperty kProperty = $$delegatedProperties[0];
            return (LruCache) ((Lazy) lazy).getValue();
        }

        /**
         * Reads the whole body into memory and returns the buffer, plus the compressed size when
         * Content-Encoding is gzip (null otherwise); a null body gives a pair of nulls. When z is
         * set, as logResponse does for error bodies, the result is looked up in the error-body
         * cache first and stored there afterwards.
         */
        public final Pair<Buffer, Long> readBody(Headers headers, ResponseBody responseBody, boolean z) throws IOException {
            if (headers == null) {
                Intrinsics.throwParameterIsNull("headers");
                throw null;
            }
            if (responseBody == null)
                return new Pair<Buffer, Long>(null, null);
            if (z) {
                // The key is the ResponseBody object's hashCode, so a second log of the same error
                // body returns the stored pair without touching its source.
                Pair<Buffer, Long> pair = getErrorBodyCache().get(Integer.valueOf(responseBody.hashCode()));
                if (pair != null)
                    return pair;
            }
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE pulls the entire stream into the source's buffer. That
            // buffer is later only cloned or copied, so its bytes remain for the next reader of
            // the body.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            // The header is matched ignoring case. The value here is the compressed byte count,
            // taken before unzipping; for any other encoding it stays null and the unzip branch is
            // skipped.
            Long contentLength = (buffer != null
                    && StringsKt.equals("gzip", headers.get("Content-Encoding"), true))
                            ? Long.valueOf(buffer.size())
                            : null;
            if (contentLength != null) {
                GzipSource gzipSource;
                try {
                    // Unzipping a clone leaves the original compressed bytes in the source buffer.
                    Buffer prev = buffer.clone();
                    gzipSource = new GzipSource(prev);
                    Buffer unzip = new Buffer();
                    try {
                        unzip.writeAll(gzipSource);
                    } catch (Throwable ex) {
                        SharedDialogState.closeSafely((Closeable) gzipSource, ex);
                        throw ex;
                    }
                    SharedDialogState.closeSafely((Closeable) gzipSource, null);
                    // From here on the decompressed bytes are logged, while contentLength still
                    // holds the compressed size.
                    buffer = unzip;
                } catch (Throwable ex) {
                    Pair<Buffer, Long> pair = new Pair<Buffer, Long>(null, null);
                    if (z)
                        getErrorBodyCache().put(Integer.valueOf(responseBody.hashCode()), pair);
                    return pair;
                }
            }
            Pair<Buffer, Long> pair = new Pair<Buffer, Long>(buffer, contentLength);
            if (z)
                getErrorBodyCache().put(Integer.valueOf(responseBody.hashCode()), pair);
            return pair;
        }

        /**
         * Appends the status line, headers and body of one response. When httpResponse is given,
         * the code, message and headers come from its raw response and the body from its error
         * body; otherwise all come from response. The protocol is always read from response, which
         * callers pass as the raw response in both cases.
         */
        public final void logResponse(Response response, Set<String> set, long j, StringBuilder stringBuilder,
                retrofit2.Response<?> httpResponse) throws IOException {
            ResponseBody responseBody = (httpResponse != null) ? httpResponse.errorBody() : response.body();
            Headers headers;
            // An empty or absent message adds nothing; a present one gets a leading space, so a
            // 404 "Not Found" over HTTP/2 taking 12 ms prints "<-- 404 Not Found h2 (12ms)".
            String str = SharedDialogState.nullIfEmpty(
                    ((httpResponse != null) ? httpResponse.raw().message() : response.message()));
            if (str == null)
                str = "";
            else
                str = " " + str;
            if (httpResponse != null)
                headers = httpResponse.raw().headers();
            else
                headers = response.headers();
            stringBuilder.append(
                    "<-- " + ((httpResponse != null) ? httpResponse.raw().code()
                            : response.code()) + str + " " + response.protocol() + " " + "(" + j + "ms)");
            SharedDialogState.appendNewLine(Objects.requireNonNull(stringBuilder, "append(value)"));
            // Every response header is printed, with redaction and partial display applied in
            // appendHeader.
            int headerSize = headers.size();
            for (int i = 0; i < headerSize; i++)
                appendHeader(Objects.<Headers>requireNonNull(headers,
                        "headers"), i, stringBuilder, set);
            String endLine;
            // A body with an encoding other than identity or gzip, such as br, is never read.
            if (isEncoded(headers)) {
                endLine = "<-- END HTTP (encoded body omitted)";
            } else {
                // Only error bodies, where httpResponse is present, go through the cache.
                Pair<Buffer, Long> pair = readBody(headers, responseBody, httpResponse != null);
                Buffer buffer = pair.component1();
                Long long_length = pair.component2();
                MediaType mediaType = (responseBody != null) ? responseBody.contentType() : null;
                // Falls back to UTF-8 when the body has no content type or the type names no
                // charset.
                Charset charset = (mediaType != null)
                        ? (Charset) mediaType.charset((Charset) UTF8)
                        : null;
                if (charset == null)
                    charset = UTF8;
                Objects.requireNonNull(charset, "contentType?.charset(UTF8) ?: UTF8");
                // A null buffer, from a missing body or a failed unzip, skips the binary check and
                // goes straight to the byte-count line.
                if (buffer != null && !HttpLoggingInterceptor.companion.isPlaintext(buffer)) {
                    endLine = "<-- END HTTP (binary " + buffer.size() + "-byte body omitted)";
                } else {
                    if (buffer != null)
                        try {
                            // Reading from a clone keeps the buffer's bytes; a decoding failure
                            // drops only the body text, and the END line is still written.
                            stringBuilder
                                    .append((buffer.clone()).readString(charset));
                            SharedDialogState.appendNewLine(
                                    Objects.requireNonNull(stringBuilder, "append(value)"));
                        } catch (Throwable th) {
                        }
                    // With gzip the line shows both sizes: a 40-byte compressed body that inflates
                    // to 120 bytes gives "(120-byte, 40-gzipped-byte body)".
                    endLine = (long_length != null) ? ("<-- END HTTP (" + ((buffer != null)
                            ? Long.valueOf(buffer.size())
                            : null) + "-byte, " + long_length + "-gzipped-byte body)")
                            : ("<-- END HTTP (" + ((buffer != null)
                                    ? Long.valueOf(buffer.size())
                                    : null) + "-byte body)");
                }
            }
            stringBuilder.append(endLine);
            SharedDialogState.appendNewLine(
                    Objects.requireNonNull(stringBuilder, "append(value)"));
        }

        /**
         * True only when Content-Encoding is present and is neither identity nor gzip, compared
         * ignoring case; gzip returns false because readBody unzips it for logging.
         */
        public final boolean isEncoded(Headers headers) {
            String str = headers.get("Content-Encoding");
            return (str != null
                    && !StringsKt.equals(str, "identity", true))
                    && !StringsKt.equals(str, "gzip", true);
        }

        /**
         * Builds the full trace for one call and returns a ContentException wrapping th with that
         * trace when th is non-null, and null otherwise. z is the interceptor's logEnabled flag.
         * The request body is copied into a fresh buffer, the response part comes from
         * logResponse, and for an HttpException the error response it carries is logged as well.
         */
        public final Throwable logRequest(Request request, Connection connection, long j, boolean z, Set<String> set,
                Response response, Throwable th) throws IOException {
            StringBuilder append;
            Request request2 = request;
            if (request == null) {
                Intrinsics.throwParameterIsNull("request");
                throw null;
            }
            if (set == null) {
                Intrinsics.throwParameterIsNull("headersToRedact");
                throw null;
            }
            // Building the trace copies bodies, so a successful call is skipped entirely unless
            // logging is enabled.
            if (!z && th == null)
                return null;
            StringBuilder logBuilder = new StringBuilder();
            RequestBody body = request.body();
            Headers headers = request.headers();
            append = Objects.requireNonNull(logBuilder.append("Request API Log:"),
                    "append(value)");
            SharedDialogState.appendNewLine(append);
            // A null connection prints "null" in place of the protocol.
            logBuilder.append(("--> " + request2.method() + ' ' + request2.url() + ' '
                    + ((connection != null) ? connection.protocol() : null)));

            SharedDialogState.appendNewLine(Objects.requireNonNull(logBuilder,
                    "append(value)"));
            if (body != null) {
                if (body.contentType() != null) {
                    logBuilder.append(new StringBuilder("Content-Type: ")
                            .append(body.contentType()).toString());
                    append = Objects.requireNonNull(logBuilder,
                            "append(value)");
                    SharedDialogState.appendNewLine(append);
                }
                // -1 means the length is unknown, so no Content-Length line is printed.
                if (body.contentLength() != -1L) {
                    append = Objects.requireNonNull(logBuilder.append(
                            new StringBuilder("Content-Length: ")
                                    .append(Long.valueOf(body.contentLength())).toString()),
                            "append(value)");
                    SharedDialogState.appendNewLine(append);
                }
            }
            int i = 0;
            // Content-Type and Content-Length headers are skipped here, ignoring case, because
            // those values were taken from the body above; all others go through appendHeader's
            // masking.
            for (int headerSize = headers.size(); i < headerSize; i++) {
                String name = headers.name(i);
                if (!StringsKt.equals("Content-Type", name, true)
                        && !StringsKt.equals("Content-Length", name, true)) {
                    Objects.requireNonNull(headers,
                            "requestHeaders");
                    appendHeader(headers, i, logBuilder, set);
                }

            }
            Headers requestHeaders = request.headers();
            Objects.requireNonNull(requestHeaders, "request.headers()");
            // The request's Content-Encoding decides, as for responses; an encoded request body is
            // not written out.
            if (isEncoded(requestHeaders))
                logBuilder.append("--> END " + request2.method() + " (encoded body omitted)");
            else {
                Buffer buffer = new Buffer();
                if (body != null) {
                    // With no body the buffer stays empty, which isPlaintext accepts, so a GET
                    // ends with "--> END GET (null-byte body)".
                    body.writeTo(buffer);
                }

                MediaType contentType = body != null ? body.contentType() : null;
                Charset charset;
                if (contentType != null) {
                    charset = (Charset) contentType.charset(UTF8);
                } else {
                    charset = null;
                }

                if (charset == null) {
                    charset = UTF8;
                    Objects.requireNonNull(charset,
                            "contentType?.charset(UTF8) ?: UTF8");
                }

                // The labelled block lets the plain-text case jump past the binary END line.
                bodyLine: {
                    if (HttpLoggingInterceptor.companion.isPlaintext(buffer)) {
                        long contentLength = body != null ? body.contentLength() : -1L;
                        // Body text is printed only when its length is known; a streamed body of
                        // length -1 still gets an END line reading "-1-byte body".
                        if (contentLength >= 0L) {
                            logBuilder.append(buffer.readString(charset));
                            SharedDialogState.appendNewLine(
                                    Objects.requireNonNull(logBuilder, "append(value)"));
                        }
                        logBuilder.append(
                                new StringBuilder("--> END ").append(request2.method()).append(" (").append((body != null) ? Long.valueOf(body.contentLength())
                                        : null).append("-byte body)").toString());
                        break bodyLine;
                    }

                    logBuilder.append(new StringBuilder("--> END ").append(request2.method()).append(" (binary ").append((body != null)
                            ? Long.valueOf(body.contentLength())
                            : null).append("-byte body omitted)").toString());
                }
            }

            // Two line breaks leave a blank line between the request part and the response or
            // error part.
            SharedDialogState.appendNewLine(Objects.requireNonNull(logBuilder,
                    "append(value)"));
            SharedDialogState.appendNewLine(Objects.requireNonNull(logBuilder,
                    "append(value)"));
            if (response != null) {
                logResponse(response, set, j, logBuilder, null);
            }

            if (th != null) {
                if (th instanceof HttpException) {
                    // The error response carried by the exception is logged after the request; its
                    // error body is cached, so a later log of it is served from memory.
                    retrofit2.Response<?> responseError = ((HttpException) th).response();
                    if (responseError != null) {
                        Response responseErrorRow = responseError.raw();
                        Objects.requireNonNull(responseErrorRow,
                                "responseError.raw()");
                        logResponse(responseErrorRow, set, j, logBuilder, responseError);
                    }
                }

                // The failure line uses the throwable's toString, which gives its class and
                // message.
                logBuilder.append("<-- HTTP FAILED: " + th);
                SharedDialogState.appendNewLine(Objects.requireNonNull(logBuilder,
                        "append(value)"));
            }

            if (z) {
                // The whole trace is written as a single entry under the OkHttp tag.
                Log.i("OkHttp", logBuilder.toString());
            }

            if (th != null) {
                String logString = logBuilder.toString();
                Objects.requireNonNull(logString, "logBuilder.toString()");
                // The trace travels with the error as a ContentException, which intercept throws
                // in place of th.
                return new ContentException(th, logString);
            } else {
                return null;
            }
        }
    }

}
