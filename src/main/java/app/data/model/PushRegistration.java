/*
 * Request body that pairs a phone number with a messaging token. The constructor stores both as
 * given, with no null checks.
 */
package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PushRegistration {

    @Expose
    @SerializedName("phoneNumber")
    public String phoneNumber;

    @Expose
    @SerializedName("messagingToken")
    public String messagingToken;


    public PushRegistration(String phoneNumber, String messagingToken) {
        this.phoneNumber = phoneNumber;
        this.messagingToken = messagingToken;
    }
}
