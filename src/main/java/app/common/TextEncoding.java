package app.common;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The text encoding of the app's log files.
 */
public final class TextEncoding {
    public static final Companion Companion = new Companion();

    private TextEncoding() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** UTF-8. */
        public Charset getCharset() {
            return StandardCharsets.UTF_8;
        }
    }
}
