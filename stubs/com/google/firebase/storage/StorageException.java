// Stand-in for com.google.firebase.storage.StorageException (Firebase is not served).
package com.google.firebase.storage;

public class StorageException extends g0.h.d.f {

    public static final int ERROR_UNKNOWN = -13000;
    public static final int ERROR_OBJECT_NOT_FOUND = -13010;
    public static final int ERROR_CANCELED = -13040;

    private final int errorCode;

    /**
     * Public here, while Firebase builds these through static factories.
     */
    public StorageException(int errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
