/*
 * Gson body holding one required target id under the key targetId; a null id throws at
 * construction.
 */
package e.a.a.d.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import k0.t.c.Intrinsics;

public final class TargetIdRequest {
    @Expose
    @SerializedName("targetId")
    public final String targetId;

    public TargetIdRequest(String str) {
        if (str == null) {
            Intrinsics.a("targetId");
            throw null;
        }
        this.targetId = str;
    }
}
