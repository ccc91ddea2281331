/*
 * Wraps one nullable forceNewAccessToken flag parsed from JSON; the field starts null and this
 * class never assigns it.
 */
package app.data.model2;

public final class TokenRefreshOptions {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("forceNewAccessToken")
    public final Boolean forceNewAccessToken = null;

    public final Boolean getForceNewAccessToken() {
        return forceNewAccessToken;
    }
}
