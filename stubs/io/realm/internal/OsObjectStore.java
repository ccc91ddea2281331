// Stand-in for io.realm.internal.OsObjectStore (Realm's native library cannot load here): the schema version of each store, by its shared realm's handle (-1 until set).
package io.realm.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OsObjectStore {

    public static final long SCHEMA_NOT_VERSIONED = -1;

    private static final Map<Long, Long> SCHEMA_VERSIONS = new ConcurrentHashMap<>();

    public static long nativeGetSchemaVersion(long sharedRealmNativePtr) {
        return SCHEMA_VERSIONS.getOrDefault(sharedRealmNativePtr, SCHEMA_NOT_VERSIONED);
    }

    public static void nativeSetSchemaVersion(long sharedRealmNativePtr, long schemaVersion) {
        SCHEMA_VERSIONS.put(sharedRealmNativePtr, schemaVersion);
    }
}
