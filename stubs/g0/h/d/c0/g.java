// Shrunk name g0.h.d.c0.g of com.google.firebase.storage.StorageException: the class of the errors the stand-in makes.
package g0.h.d.c0;

public class g extends com.google.firebase.storage.StorageException {
    public g(int errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
