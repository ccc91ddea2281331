// Shrunk name app.data.realm.trip.h of io.realm.ImportFlag: how a copy into the Realm treats the values.
package app.data.realm.trip;

public enum h {
    CHECK_SAME_VALUES_BEFORE_SET
}
