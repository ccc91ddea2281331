/*
 * Gson body for changing a PIN. The new PIN is required, while the reset token and old PIN may be
 * null, and Gson by default omits null ones from its JSON.
 */
package e.a.a.d.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import k0.t.c.Intrinsics;

public final class PinChangeRequest {
    @Expose
    @SerializedName("newPin")
    public final String newPin;
    @Expose
    @SerializedName("resetToken")
    public final String resetToken;
    @Expose
    @SerializedName("oldPin")
    public final String oldPin;

    public PinChangeRequest(String str, String str2, String str3) {
        if (str == null) {
            Intrinsics.a("newPin");
            throw null;
        }
        this.newPin = str;
        this.resetToken = str2;
        this.oldPin = str3;
    }
}
