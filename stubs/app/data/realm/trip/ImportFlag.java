// Name app.data.realm.trip.ImportFlag of io.realm.ImportFlag: how a copy into the Realm treats the values.
package app.data.realm.trip;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
