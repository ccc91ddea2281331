// Restored name g0.h.d.c0.FirebaseStorage of com.google.firebase.storage.FirebaseStorage (the stand-in extends it, so values of either name fit).
package g0.h.d.c0;

public abstract class FirebaseStorage {
    public abstract StorageReference getReference();
}
