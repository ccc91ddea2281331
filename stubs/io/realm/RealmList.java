// Stand-in for io.realm.RealmList (Realm's native library cannot load here): a list field of a model, managed once copied into the store.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {

    protected final List<E> items = new ArrayList<>();
    /** The store whose rows this list holds; null while unmanaged. */
    transient RealmStore store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        for (E object : objects) {
            items.add(object);
        }
    }

    public boolean isManaged() {
        return store != null;
    }

    public boolean isValid() {
        return true;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E element) {
        items.add(location, element);
    }

    @Override
    public E set(int location, E element) {
        return items.set(location, element);
    }

    @Override
    public E remove(int location) {
        return items.remove(location);
    }

    /** Deletes every object of the list from the store (each must be managed) and empties the list. */
    public boolean deleteAllFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        for (E item : new ArrayList<>(items)) {
            if (item instanceof RealmObject && ((RealmObject) item).isValid()) {
                ((RealmObject) item).deleteFromRealm();
            }
        }
        items.clear();
        return true;
    }
}
