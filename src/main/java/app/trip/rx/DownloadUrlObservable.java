/*
 * Wraps a StorageReference's download-URL Task as an RxJava Observable. Each subscription starts a
 * new getDownloadUrl request and hands the observer a UriTaskEmitter. That emitter relays the
 * Task's result or error and also serves as the observer's Disposable. A null reference or
 * observer ends in an exception.
 */
package app.trip.rx;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;
import io.reactivex.Observable;
import io.reactivex.Observer;
import k0.t.c.Intrinsics;

public final class DownloadUrlObservable extends Observable<Uri> {
    public final StorageReference reference;

    public DownloadUrlObservable(StorageReference reference) {
        if (reference != null) {
            this.reference = reference;
            return;
        }
        Intrinsics.a("reference");
        throw null;
    }

    @Override
    public void subscribeActual(Observer<? super Uri> observer) {
        if (observer != null) {
            Task<Uri> downloadUrl = this.reference.getDownloadUrl();
            Intrinsics.a((Object) downloadUrl, "reference.downloadUrl");
            observer.onSubscribe(new UriTaskEmitter(observer, downloadUrl));
            return;
        }
        Intrinsics.a("observer");
        throw null;
    }
}
