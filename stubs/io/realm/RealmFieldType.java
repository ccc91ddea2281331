// Stand-in for io.realm.RealmFieldType (Realm's native library cannot load here): the column types the schemas name.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    FLOAT,
    DOUBLE,
    OBJECT,
    LIST
}
