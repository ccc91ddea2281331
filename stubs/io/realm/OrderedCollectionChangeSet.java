// Stand-in for io.realm.OrderedCollectionChangeSet (Realm's native library cannot load here): the state of a result change.
package io.realm;

public interface OrderedCollectionChangeSet {

    enum State {
        INITIAL,
        UPDATE,
        ERROR
    }

    State getState();

    Throwable getError();
}
