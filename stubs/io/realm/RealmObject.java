// Stand-in for io.realm.RealmObject (Realm's native library cannot load here): a row of the in-memory store once managed.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The store that manages this object; null while unmanaged. */
    transient RealmStore store;

    public RealmObject() {
        // Realm's build step makes each model constructor do this: a generated proxy takes its realm and row.
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final boolean isManaged() {
        return store != null;
    }

    /** An unmanaged object is always valid; a managed one while its row is in the store. */
    public final boolean isValid() {
        return store == null || store.contains(this);
    }

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        if (!store.remove(this)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
    }

    /** The shrunk name of {@link #deleteFromRealm()}, as some callers use it. */
    public final void j0() {
        deleteFromRealm();
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObject) {
            return ((RealmObject) object).isValid();
        }
        return object != null;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).isManaged();
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObject)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ((RealmObject) object).deleteFromRealm();
    }
}
