/*
 * Gson body holding the messaging token under the key messagingToken; a null token is rejected at
 * construction.
 */
package e.a.a.d.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import k0.t.c.Intrinsics;

public final class MessagingTokenRequest {
    @Expose
    @SerializedName("messagingToken")
    public final String messagingToken;

    public MessagingTokenRequest(String str) {
        if (str == null) {
            Intrinsics.a("messagingToken");
            throw null;
        }
        this.messagingToken = str;
    }
}
