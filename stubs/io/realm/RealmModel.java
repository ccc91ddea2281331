// Stand-in for io.realm.RealmModel (Realm's native library cannot load here): marks a class the in-memory store keeps.
package io.realm;

public interface RealmModel {
}
