package io.scanner.util;

/**
 * The text of a scanned code as the scanner hands it on: trimmed, or null when it has none (the
 * scanner then skips it).
 */
public final class BarcodeValueParser {
    private BarcodeValueParser() {
    }

    public static String parse(String rawValue) {
        if (rawValue == null) {
            return null;
        }
        String value = rawValue.trim();
        return value.isEmpty() ? null : value;
    }
}
