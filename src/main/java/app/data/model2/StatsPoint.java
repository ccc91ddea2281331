/*
 * Holds one statistics entry: a time label, a timestamp, a revenue and a count, read from JSON.
 * Unlike the other models here, equals and hashCode first reduce each of the three numbers to a
 * long, so both methods work on the same long values and agree even when one value arrives as
 * different Number types. The three getters return the raw fields.
 */
package app.data.model2;

public final class StatsPoint {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("timeString")
    public String timeString;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("timestamp")
    public Number timestamp;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("revenue")
    public Number revenue;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("count")
    public Number count;

    public final Number getCount() {
        return count;
    }

    public final Number getRevenue() {
        return revenue;
    }

    public final Number getTimestamp() {
        return timestamp;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatsPoint)) return false;

        String str = this.timeString;
        StatsPoint statsPoint = (StatsPoint)other;

        // The label is checked before any number; a label mismatch ends the comparison at once.
        if (!k0.t.c.Intrinsics.areEqual(str, statsPoint.timeString)) {
            return false;
        }

        // Numbers are compared by their long values.
        Number number = this.timestamp;
        Long timestampValue = number != null ? Long.valueOf(number.longValue()) : null;
        number = statsPoint.timestamp;
        if (!k0.t.c.i.a(timestampValue, number != null ? Long.valueOf(number.longValue()) : null)) {
            return false;
        }

        number = this.revenue;
        // The long conversion truncates, so a revenue of 12.7 and one of 12 both become 12L here.
        Long revenueValue = number != null ? Long.valueOf(number.longValue()) : null;
        number = statsPoint.revenue;
        if (!k0.t.c.i.a(revenueValue, number != null ? Long.valueOf(number.longValue()) : null)) {
            return false;
        }

        number = this.count;
        Long countValue = number != null ? Long.valueOf(number.longValue()) : null;
        number = statsPoint.count;
        return k0.t.c.i.a(countValue, number != null ? Long.valueOf(number.longValue()) : null);
    }

    /**
     * Hashes the long forms of the numbers, as equals compares them; a null field adds 0, and so
     * does a value of 0 because Long 0 hashes to 0. With no label, timestamp 1, revenue 0 and
     * count 2 the result is ((0 * 31 + 1) * 31 + 0) * 31 + 2 = 963.
     */
    public int hashCode() {
        String str = this.timeString;
        int i = 0;
        int j;
        if(str != null) {
            j = str.hashCode();
        } else {
            j = 0;
        }

        Number number = this.timestamp;
        int k;
        if (number != null) {
            k = Long.valueOf(number.longValue()).hashCode();
        } else {
            k = 0;
        }

        number = this.revenue;
        int m;
        if (number != null) {
            m = Long.valueOf(number.longValue()).hashCode();
        } else {
            m = 0;
        }

        number = this.count;
        if (number != null) {
            i = Long.valueOf(number.longValue()).hashCode();
        }

        return (((((j * 31) + k) * 31) + m) * 31) + i;
    }
}
