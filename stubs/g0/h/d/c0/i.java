// Shrunk name g0.h.d.c0.i of com.google.firebase.storage.StorageReference (a(uri) putFile): the class of the references the stand-in makes.
package g0.h.d.c0;

import android.net.Uri;

public class i extends com.google.firebase.storage.StorageReference {

    public i(com.google.firebase.storage.FirebaseStorage storage, String path) {
        super(storage, path);
    }

    /** putFile(uri). */
    public h0_2 a(Uri uri) {
        return (h0_2) putFile(uri);
    }
}
