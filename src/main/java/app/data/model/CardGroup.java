/*
 * Holds one home card group as Gson reads it from the server, with its ids, display options and a
 * name picked through the app's language resource. Through Amounts it reports sort as its value
 * and active as its enabled flag. Equality and hashing rest on id, name and sort only.
 */
package app.data.model;

import android.content.Context;

import app.R;
import e.a.a.d.contracts.Amounts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A group of home cards, of MasterData/CardGroup/List: {id, name, nameEn, nameVi, active, sort}.
 */
public final class CardGroup implements Amounts {
    @Expose @SerializedName("id") private Number id;
    @Expose @SerializedName("name") private String name;
    @Expose @SerializedName("nameEn") private String nameEn;
    @Expose @SerializedName("nameVi") private String nameVi;
    @Expose @SerializedName("active") private Boolean active;
    @Expose @SerializedName("sort") private Number sort;
    /**
     * These four keys are optional in the answer; an absent key leaves its field null, so callers
     * check before use.
     */
    @Expose @SerializedName("type") private AdType type;
    @Expose @SerializedName("order") private Number order;
    @Expose @SerializedName("likeOption") private LikeOption likeOption;
    @Expose @SerializedName("shareOption") private ShareOption shareOption;

    public final Number getId() {
        return id;
    }

    public final AdType getType() {
        return type;
    }

    public final Number getOrder() {
        return order;
    }

    public final LikeOption getLikeOption() {
        return likeOption;
    }

    public final ShareOption getShareOption() {
        return shareOption;
    }

    /** Language index 1 picks nameVi, any other nameEn; name when the choice is missing. */
    public final String localizedName(Context context) {
        // language_index is an integer resource, so the choice follows the resource configuration;
        // for example, index 1 with nameVi missing falls back to name.
        int language = context.getResources().getInteger(R.integer.language_index);
        String localized = language != 1 ? nameEn : nameVi;
        return localized != null ? localized : name;
    }

    @Override
    public Number getValue() {
        return sort;
    }

    @Override
    public Boolean isEnabled() {
        return active;
    }

    @Override
    public boolean equals(Object other) {
        // Two groups with the same id, name and sort are equal even when type, options or active
        // differ; hashCode uses the same three fields so the two stay consistent.
        return other instanceof CardGroup && Objects.equals(id, ((CardGroup) other).id)
                && Objects.equals(name, ((CardGroup) other).name) && Objects.equals(sort, ((CardGroup) other).sort);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, sort);
    }
}
