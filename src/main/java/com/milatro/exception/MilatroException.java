package com.milatro.exception;

/**
 * Thrown when the SDK is used in the wrong order, for example before a client was set.
 */
public class MilatroException extends RuntimeException {
    public MilatroException(String message) {
        super(message);
    }
}
