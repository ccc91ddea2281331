/*
 * Holds a set of driver entries, each with an id, a position and a service number, stamped with
 * one timestamp, and maps them to JSON keys through Gson annotations. Equality is value-based: the
 * outer class checks the timestamp, then the list size, then each pair of drivers by position, and
 * the nested Driver compares its four fields. A null drivers list and an empty one both count as
 * size 0 in equals and both add 0 in hashCode, so the two methods stay consistent for that case.
 */
package app.data.model2;

import java.util.Iterator;
import java.util.List;

public final class DriverList {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("timestamp")
    public Number timestamp;

    /**
     * May be null; equals and hashCode treat a null list the same as an empty one.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("drivers")
    public List<DriverList.Driver> drivers;

    /**
     * Returns false at the first difference found, checking timestamp first, then list size, then
     * each driver by index.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DriverList)) {
            return false;
        }

        Number number = this.timestamp;
        DriverList driverList = (DriverList)other;

        if (!k0.t.c.i.a(number, driverList.timestamp)) {
            return false;
        }

        List<Driver> list = this.drivers;
        List<Driver> otherList = driverList.drivers;
        // A null list is given size 0 here, so a null list and an empty list pass this size check
        // together.
        int size;
        if (list != null) {
            size = list.size();
        } else {
            size = 0;
        }

        int otherSize;
        if (otherList != null) {
            otherSize = otherList.size();
        } else {
            otherSize = 0;
        }

        // Once sizes match, every index reached in the loop below exists in otherList, so the get
        // call cannot run past its end.
        if (size != otherSize) {
            return false;
        }

        // Compare the drivers element by element.
        if (size != 0 && list != null) {
            Iterator<Driver> iterator = list.iterator();
            int index = 0;

            while (iterator.hasNext()) {
                Driver driver = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    i0.b.d.d.f();
                }

                Object otherDriver = null;
                // Sizes are equal and non-zero at this point, so otherList is never null here.
                if (otherList != null) {
                    otherDriver = otherList.get(index);
                }

                // For lists [a, b] and [a, c], index 0 passes and index 1 returns false.
                if (!k0.t.c.i.a(driver, otherDriver)) {
                    return false;
                }

                index = nextIndex;
            }
        }

        return true;
    }

    public final List<Driver> getDrivers() {
        return this.drivers;
    }

    /**
     * Gives the timestamp hash times 31 plus the list hash, with null and empty lists both adding
     * 0 to match equals; a Long timestamp of 5 with no drivers gives 5 * 31 = 155.
     */
    public int hashCode() {
        Number number = this.timestamp;
        int i = 0;
        int j;
        if (number != null) {
            j = number.hashCode();
        } else {
            j = 0;
        }

        List list = this.drivers;
        if (list != null && !list.isEmpty()) {
            i = list.hashCode();
        }

        return j * 31 + i;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("DriverListInfo(timestamp=");
        stringBuilder.append(this.timestamp);
        stringBuilder.append(", drivers=");
        stringBuilder.append(this.drivers);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * One driver entry; equals and hashCode cover all four fields, while only mid, lat and lon
     * have getters and service is read as a public field.
     */
    public static final class Driver {

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("mid")
        public String mid;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("lat")
        public Number lat;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("lon")
        public Number lon;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("service")
        public Number service;

        public final Number getLat() {
            return lat;
        }

        public final Number getLon() {
            return this.lon;
        }

        public final String getMid() {
            return this.mid;
        }

        /**
         * Checks mid, lat, lon and service in that order and stops at the first mismatch.
         */
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Driver)) return false;

            String str = this.mid;
            Driver driver = (Driver)other;
            if (k0.t.c.Intrinsics.areEqual(str, driver.mid)
                    && k0.t.c.i.a(this.lat, driver.lat)
                    && k0.t.c.i.a(this.lon, driver.lon)
                    && k0.t.c.i.a(this.service, driver.service)) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Folds the four field hashes with factor 31, a null field adding 0; each Number uses its
         * own hashCode, so an Integer 1 and a Double 1.0 in lat hash differently. With mid null
         * and lat, lon and service all Integer 1 the result is ((0 * 31 + 1) * 31 + 1) * 31 + 1 =
         * 993.
         */
        public int hashCode() {
            String str = this.mid;
            int i = 0;
            int j;
            if(str != null) {
                j = str.hashCode();
            } else {
                j = 0;
            }

            Number number = this.lat;
            int k;
            if(number != null) {
                k = number.hashCode();
            } else {
                k = 0;
            }

            number = this.lon;
            int m;
            if(number != null) {
                m = number.hashCode();
            } else {
                m = 0;
            }

            number = this.service;
            if(number != null) {
                i = number.hashCode();
            }

            return (((((j * 31) + k) * 31) + m) * 31) + i;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder("Driver(mid=");
            stringBuilder.append(this.mid);
            stringBuilder.append(", lat=");
            stringBuilder.append(this.lat);
            stringBuilder.append(", lon=");
            stringBuilder.append(this.lon);
            stringBuilder.append(", service=");
            stringBuilder.append(this.service);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }
}
