/*
 * Gson-mapped server error body with a code, a message and a time. Only the code and message have
 * getters.
 */
package app.booking.map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ErrorResponse {
    public final String getErrorCode() {
        return errorCode;
    }

    @Expose
    @SerializedName("errorCode")
    public String errorCode;

    public final String getMessage() {
        return message;
    }

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Boxed Long, so it stays null when the body has no time field.
     */
    @Expose
    @SerializedName("time")
    public Long time;
}
