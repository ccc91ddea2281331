/*
 * Gson body carrying one required PIN under the key pin; a null PIN throws during construction.
 */
package e.a.a.d.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import k0.t.c.Intrinsics;

public final class PinRequest {
    @Expose
    @SerializedName("pin")
    public final String pin;

    public PinRequest(String str) {
        if (str == null) {
            Intrinsics.a("pin");
            throw null;
        }
        this.pin = str;
    }
}
