/*
 * Holds four numeric rating figures read from JSON, the rating, its count and the accept and
 * decline ratios, as loose Number values with value-based equals and hashCode.
 */
package app.data.model2;

public final class DriverRating {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("rating")
    public Number rating;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("ratingCount")
    public Number ratingCount;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("acceptRatio")
    public Number acceptRatio;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("declineRatio")
    public Number declineRatio;

    /**
     * Checks rating, ratingCount, acceptRatio and declineRatio in that order, returning false at
     * the first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DriverRating)) return false;

        Number number = this.rating;

        if (k0.t.c.i.a(number, ((DriverRating)other).rating)
                && k0.t.c.i.a(this.ratingCount, ((DriverRating)other).ratingCount)
                && k0.t.c.i.a(this.acceptRatio, ((DriverRating)other).acceptRatio)
                && k0.t.c.i.a(this.declineRatio, ((DriverRating)other).declineRatio)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses each Number's own hashCode without converting types, a null field adding 0; a rating of
     * Integer 1 with the other fields null gives 1 * 31 * 31 * 31 = 29791.
     */
    public int hashCode() {
        Number number = this.rating;
        int i = 0;
        int j;
        if(number != null) {
            j = number.hashCode();
        } else {
            j = 0;
        }

        number = this.ratingCount;
        int k;
        if(number != null) {
            k = number.hashCode();
        } else {
            k = 0;
        }

        number = this.acceptRatio;
        int m;
        if(number != null) {
            m = number.hashCode();
        } else {
            m = 0;
        }

        number = this.declineRatio;
        if (number != null) {
            i = number.hashCode();
        }

        return (((((j * 31) + k) * 31) + m) * 31) + i;
    }
}
