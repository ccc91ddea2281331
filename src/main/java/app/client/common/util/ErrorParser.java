package app.client.common.util;

import e.a.a.d.errors.ContentException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Reads the body of a failed HTTP response so that it can be logged with the error it came with.
 */
public final class ErrorParser {
    public static final Companion Companion = new Companion();

    private ErrorParser() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns a ContentException holding error and the body text, or null when there is no
         * body to read. body is an okhttp3.ResponseBody; the other arguments (media type, length
         * limit, gzip flag, headers, charset) keep their defaults here.
         */
        public Throwable parse(Object body, Object mediaType, long maxLength, boolean gzipped, Map<?, ?> headers,
                Object charset, Throwable error) {
            if (!(body instanceof okhttp3.ResponseBody) || error == null) {
                return null;
            }
            String content;
            try {
                byte[] bytes = ((okhttp3.ResponseBody) body).bytes();
                if (maxLength > 0 && bytes.length > maxLength) {
                    content = new String(bytes, 0, (int) maxLength, StandardCharsets.UTF_8);
                } else {
                    content = new String(bytes, StandardCharsets.UTF_8);
                }
            } catch (IOException | IllegalStateException e) {
                return null;
            }
            return new ContentException(error, content);
        }
    }
}
