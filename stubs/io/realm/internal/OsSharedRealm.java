// Stand-in for io.realm.internal.OsSharedRealm (Realm's native library cannot load here): a realm's link to its store; the handle is the same for every realm on one path.
package io.realm.internal;

import io.realm.BaseRealm;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class OsSharedRealm {

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<String, Long> HANDLES = new ConcurrentHashMap<>();

    private final BaseRealm realm;
    private final long nativePtr;

    public OsSharedRealm(BaseRealm realm) {
        this.realm = realm;
        this.nativePtr = HANDLES.computeIfAbsent(realm.getPath(), path -> NEXT_HANDLE.getAndIncrement());
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public void beginTransaction() {
        realm.beginTransaction();
    }

    public void commitTransaction() {
        realm.commitTransaction();
    }
}
