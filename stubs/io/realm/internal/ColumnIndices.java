// Stand-in for io.realm.internal.ColumnIndices (Realm's native library cannot load here): the ColumnInfo of each model class in a Realm's schema.
package io.realm.internal;

import io.realm.exceptions.RealmException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ColumnIndices {

    private final Map<Class<?>, ColumnInfo> classToColumnInfo = new ConcurrentHashMap<>();

    /**
     * The column info of {@code clazz}, as the caller's ColumnInfo type. The in-memory store keeps the
     * entities themselves: no generated proxy class is in its schema, so it holds none.
     */
    @SuppressWarnings("unchecked")
    public <C extends ColumnInfo> C getColumnInfo(Class<?> clazz) {
        ColumnInfo info = classToColumnInfo.get(clazz);
        if (info == null) {
            throw new RealmException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
        return (C) info;
    }

    /** The shrunk name of {@link #getColumnInfo(Class)}. */
    public <C extends ColumnInfo> C a(Class<?> clazz) {
        return getColumnInfo(clazz);
    }
}
