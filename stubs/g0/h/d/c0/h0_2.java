// Shrunk name g0.h.d.c0.h0_2 of com.google.firebase.storage.UploadTask (h0_2.b its TaskSnapshot): the class of the uploads the stand-in makes.
package g0.h.d.c0;

import android.net.Uri;

import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

public class h0_2 extends UploadTask {

    public h0_2(StorageReference reference, Uri uri) {
        super(reference, uri);
    }

    @Override
    protected UploadTask.TaskSnapshot newSnapshot(long bytesTransferred, long totalByteCount) {
        return new b(bytesTransferred, totalByteCount);
    }

    public class b extends UploadTask.TaskSnapshot {
        public b(long bytesTransferred, long totalByteCount) {
            super(bytesTransferred, totalByteCount);
        }
    }
}
