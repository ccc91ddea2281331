/*
 * Trip lifecycle states, with codes 0 for INIT, 1 for COMPLETE and 2 for CONVERTED.
 */
package app.data.model;

public enum TripState {
    INIT(0), COMPLETE(1), CONVERTED(2);

    public final int code;

    TripState(int code) {
        this.code = code;
    }
}
