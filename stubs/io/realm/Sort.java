// Stand-in for io.realm.Sort (Realm's native library cannot load here).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
