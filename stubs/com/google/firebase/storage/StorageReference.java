// Stand-in for com.google.firebase.storage.StorageReference (Firebase is not served): a path in the storage stand-in.
package com.google.firebase.storage;

import android.net.Uri;

public class StorageReference extends g0.h.d.c0.StorageReference {

    final FirebaseStorage storage;
    final String path;

    protected StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    @Override
    public StorageReference child(String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (joined.length() > 0) {
                joined.append('/');
            }
            joined.append(segment);
        }
        return new g0.h.d.c0.i(storage, joined.toString());
    }

    public UploadTask putFile(Uri uri) {
        g0.h.d.c0.h0_2 task = new g0.h.d.c0.h0_2(this, uri);
        ((UploadTask) task).start();
        return task;
    }

    public g0.h.a.c.q.h<Uri> getDownloadUrl() {
        g0.h.a.c.q.h<Uri> task = new g0.h.a.c.q.h<>();
        // Resolves at once to the cached copy's file uri, while Firebase asks the server and gives
        // an https URL.
        if (storage.objects.containsKey(path)) {
            task.trySetResult(Uri.fromFile(storage.fileOf(path)));
        } else {
            task.trySetException(new g0.h.d.c0.g(StorageException.ERROR_OBJECT_NOT_FOUND,
                    "Object does not exist at location."));
        }
        return task;
    }

    public g0.h.a.c.q.h<Void> delete() {
        g0.h.a.c.q.h<Void> task = new g0.h.a.c.q.h<>();
        if (storage.objects.remove(path) != null) {
            storage.fileOf(path).delete();
            task.trySetResult(null);
        } else {
            task.trySetException(new g0.h.d.c0.g(StorageException.ERROR_OBJECT_NOT_FOUND,
                    "Object does not exist at location."));
        }
        return task;
    }

    @Override
    public String toString() {
        // The bucket is always default here, while Firebase puts the app's own bucket.
        return "gs://default" + getPath();
    }
}
