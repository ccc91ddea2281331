package com.milatro.exception;

/**
 * An error reported by the call SDK to a listener: a numeric code and a readable message. Errors
 * built from a message alone carry code 0.
 */
public class MilatroError {
    private final int code;
    private final String message;

    public MilatroError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public MilatroError(String message) {
        this(0, message);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "MilatroError(code=" + code + ", message=" + message + ")";
    }
}
