// Stand-in for io.realm.exceptions.RealmPrimaryKeyConstraintException (Realm's native library cannot load here).
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
