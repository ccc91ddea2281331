/*
 * Kotlin lazy initializer returning the default FirebaseStorage instance; RemoteDataSource's
 * storageLazy runs it at most once, on the first getStorage call.
 */
package vn.fenradex.android.data;

import com.google.firebase.storage.FirebaseStorage;

import kotlin.jvm.functions.Function0;
import k0.t.c.Lambda;

public final class StorageProvider extends Lambda implements Function0<FirebaseStorage> {
    public static final StorageProvider instance = new StorageProvider();

    public StorageProvider() {
        super(0);
    }

    @Override
    public FirebaseStorage invoke() {
        return FirebaseStorage.getInstance();
    }
}
