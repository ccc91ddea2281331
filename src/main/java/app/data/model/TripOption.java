package app.data.model;

/**
 * An option the rider adds to a booking on the confirmation screen: its kind (a note for the driver,
 * a round trip ...) and its value.
 */
public final class TripOption {
    public final String type;
    public final String value;

    public TripOption(String type, String value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TripOption)) return false;
        TripOption o = (TripOption) other;
        return java.util.Objects.equals(type, o.type) && java.util.Objects.equals(value, o.value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(type, value);
    }

    @Override
    public String toString() {
        return "TripOption(type=" + type + ", value=" + value + ")";
    }
}
