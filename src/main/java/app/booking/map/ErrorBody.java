package app.booking.map;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON body of an HTTP error answer: the server's error code (an exception name such as
 * "NoDriverAvailableException") and its message.
 */
public final class ErrorBody {
    @SerializedName("errorCode")
    public String errorCode;

    @SerializedName("errorMessage")
    public String errorMessage;

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }
}
