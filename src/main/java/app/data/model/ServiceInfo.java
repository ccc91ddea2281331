/*
 * Describes one service as read from JSON and exposes it through the Amounts contract, where
 * getValue returns sort and isEnabled returns active. Name and description lookups read the
 * language_index resource. Index 1 picks the Vi variant and any other index picks the En variant,
 * and a null variant falls back to the base field. getTransportOrServiceId prefers
 * transportServices over serviceId and also feeds toString. equals and hashCode cover every field
 * and compare numbers by longValue, so the two stay consistent across Number types.
 */
package app.data.model;

import android.content.Context;
import app.R;
import e.a.a.d.contracts.Amounts;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class ServiceInfo implements Amounts {

    @Expose
    @SerializedName("icon")
    public String icon;

    @Expose
    @SerializedName("mapIcon")
    public String mapIcon;

    @Expose
    @SerializedName("serviceId")
    public Number serviceId;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("nameVi")
    public String nameVi;

    @Expose
    @SerializedName("nameEn")
    public String nameEn;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("descriptionEn")
    public String descriptionEn;

    @Expose
    @SerializedName("descriptionVi")
    public String descriptionVi;

    @Expose
    @SerializedName("zoneId")
    public Number zoneId;

    @Expose
    @SerializedName("transportServices")
    public Number transportServices;

    @Expose
    @SerializedName("active")
    public Boolean active;

    @Expose
    @SerializedName("sort")
    public Number sort;

    @Expose
    @SerializedName("priority")
    public Number priority;

    @Expose
    @SerializedName("usable")
    public Boolean usable;

    public String getName() {
        return name;
    }

    public String getLocalizedName(Context context) {
        int languageId = context.getResources().getInteger(R.integer.language_index);
        String localizedName = null;

        if (languageId != 1 /* Vietnamese */) {
            localizedName = nameEn;
        } else /* Vietnamese */{
            localizedName = nameVi;
        }

        return localizedName != null ? localizedName : name;
    }

    /**
     * Example: transportServices 7 with serviceId 2 gives 7, transportServices null gives 2, and
     * both null give null.
     */
    public Number getTransportOrServiceId() {
        return transportServices != null ? transportServices : serviceId;
    }

    /**
     * Makes the same language choice as getLocalizedName but over the description fields. An empty
     * descriptionVi is returned rather than replaced by description.
     */
    public String getDescription(Context context) {
        int languageId = context.getResources().getInteger(R.integer.language_index);
        String localizedDescription = null;

        if (languageId != 1 /* Vietnamese */) {
            localizedDescription = descriptionEn;
        } else /* Vietnamese */{
            localizedDescription = descriptionVi;
        }

        return localizedDescription != null ? localizedDescription : description;
    }

    public String getIcon() {
        return icon;
    }

    public String getMapIcon() {
        return mapIcon;
    }

    /**
     * transportServices takes part in equals and hashCode. Changing it on an instance held in a
     * HashSet, or used as a HashMap key, leaves that entry in the wrong bucket.
     */
    public void setTransportServices(Number transportServices) {
        this.transportServices = transportServices;
    }

    /**
     * sort is exposed as the Amounts value, and equals and hashCode reach it only through this
     * getter.
     */
    @Override
    public Number getValue() {
        return sort;
    }

    @Override
    public Boolean isEnabled() {
        return active;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceInfo)) {
            return false;
        }
        ServiceInfo that = (ServiceInfo) obj;
        if (!Objects.equals(this.icon, that.icon)) {
            return false;
        }
        if (!Objects.equals(this.mapIcon, that.mapIcon)) {
            return false;
        }
        // Numbers are reduced to longValue before comparing, so an Integer 5 and a Long 5 match. A
        // Double 5.9 also matches 5, because longValue truncates.
        if (!Objects.equals(this.serviceId != null ? this.serviceId.longValue() : null,
                that.serviceId != null ? that.serviceId.longValue() : null)) {
            return false;
        }
        if (!Objects.equals(this.name, that.name)) {
            return false;
        }
        if (!Objects.equals(this.nameVi, that.nameVi)) {
            return false;
        }
        if (!Objects.equals(this.nameEn, that.nameEn)) {
            return false;
        }
        if (!Objects.equals(this.description, that.description)) {
            return false;
        }
        if (!Objects.equals(this.descriptionVi, that.descriptionVi)) {
            return false;
        }
        if (!Objects.equals(this.descriptionEn, that.descriptionEn)) {
            return false;
        }
        if (!Objects.equals(this.zoneId != null ? this.zoneId.longValue() : null,
                that.zoneId != null ? that.zoneId.longValue() : null)) {
            return false;
        }
        if (!Objects.equals(this.transportServices != null ? this.transportServices.longValue() : null,
                that.transportServices != null ? that.transportServices.longValue() : null)) {
            return false;
        }
        // active and sort are read through isEnabled and getValue, the same path hashCode uses,
        // which keeps the two methods in step.
        if (!Objects.equals(this.isEnabled(), that.isEnabled())) {
            return false;
        }
        if (!Objects.equals(this.usable, that.usable)) {
            return false;
        }
        if (!Objects.equals(this.getValue() != null ? this.getValue().longValue() : null,
                that.getValue() != null ? that.getValue().longValue() : null)) {
            return false;
        }
        return Objects.equals(this.priority != null ? this.priority.longValue() : null,
                that.priority != null ? that.priority.longValue() : null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field and hashes numbers through Long.hashCode(longValue()), so
        // values that are equal under equals get equal hashes. A null field adds 0 before the next
        // multiply by 31.
        int result = icon != null ? icon.hashCode() : 0;
        result = 31 * result + (mapIcon != null ? mapIcon.hashCode() : 0);
        result = 31 * result + (serviceId != null ? Long.hashCode(serviceId.longValue()) : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (nameVi != null ? nameVi.hashCode() : 0);
        result = 31 * result + (nameEn != null ? nameEn.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (descriptionVi != null ? descriptionVi.hashCode() : 0);
        result = 31 * result + (descriptionEn != null ? descriptionEn.hashCode() : 0);
        result = 31 * result + (zoneId != null ? Long.hashCode(zoneId.longValue()) : 0);
        result = 31 * result + (transportServices != null ? Long.hashCode(transportServices.longValue()) : 0);
        result = 31 * result + (isEnabled() != null ? isEnabled().hashCode() : 0);
        result = 31 * result + (getValue() != null ? Long.hashCode(getValue().longValue()) : 0);
        result = 31 * result + (priority != null ? Long.hashCode(priority.longValue()) : 0);
        result = 31 * result + (usable != null ? usable.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("ServiceInfo");
        sb.append('(');

        // Output looks like ServiceInfo(id=7, name=..., usable=true), with id taken from
        // getTransportOrServiceId rather than from serviceId alone.
        sb.append("id=").append(getTransportOrServiceId()).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("usable=").append(usable);

        sb.append(')');

        return sb.toString();
    }

    /** The service's id (serviceId), a bit of the service masks. */
    public Number getId() {
        // Unlike getTransportOrServiceId, this never substitutes transportServices and may return
        // null.
        return this.serviceId;
    }
}
