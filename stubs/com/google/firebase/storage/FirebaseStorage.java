// Stand-in for com.google.firebase.storage.FirebaseStorage (Firebase is not served): keeps uploaded bytes in memory (and a copy under the app's cache, whose file URL is the download URL).
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseStorage extends g0.h.d.c0.FirebaseStorage {

    private final FirebaseApp app;
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    protected FirebaseStorage(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseStorage getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseStorage getInstance(FirebaseApp app) {
        return app.component(FirebaseStorage.class, () -> new FirebaseStorage(app));
    }

    public FirebaseApp getApp() {
        return app;
    }

    @Override
    public StorageReference getReference() {
        return new g0.h.d.c0.i(this, "");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }

    /** The bytes stored at a path, or null. */
    public byte[] getBytes(String path) {
        return objects.get(path);
    }

    /** Where the copy of an object lives (its download URL is this file's). */
    File fileOf(String path) {
        File base = app.getApplicationContext() != null ? app.getApplicationContext().getCacheDir()
                : new File(System.getProperty("java.io.tmpdir"));
        return new File(new File(base, "firebase-storage"), path);
    }
}
