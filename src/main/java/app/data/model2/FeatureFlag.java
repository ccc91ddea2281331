/*
 * Carries one nullable enabled flag read from JSON; it starts null and nothing in this class
 * assigns it.
 */
package app.data.model2;

public final class FeatureFlag {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("enabled")
    public final Boolean enabled = null;

    public final Boolean getEnabled() {
        return enabled;
    }
}
