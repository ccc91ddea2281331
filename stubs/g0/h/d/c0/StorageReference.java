// Restored name g0.h.d.c0.StorageReference of com.google.firebase.storage.StorageReference (the stand-in extends it, so values of either name fit).
package g0.h.d.c0;

public abstract class StorageReference {
    public abstract StorageReference child(String path);
}
