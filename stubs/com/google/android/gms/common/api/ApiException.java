// Stand-in for com.google.android.gms.common.api.ApiException (Play services are not served); field b is its status, as callers read it.
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    /** The status. */
    public final Status b;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.b = status;
    }

    public Status getStatus() {
        return b;
    }

    public int getStatusCode() {
        return b.getStatusCode();
    }
}
