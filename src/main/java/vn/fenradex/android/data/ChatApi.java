package vn.fenradex.android.data;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

import io.reactivex.Observable;
import kotlin.Unit;

/**
 * The chat writes of a trip room: each message is a new document of the room's collection.
 */
public final class ChatApi {

    /**
     * Adds a document with the given fields to the collection at path. Emits Unit once Firestore
     * has taken the write, or the write's error.
     */
    public Observable<Unit> addMessage(final String path, final Map<String, ?> fields) {
        return Observable.create(emitter -> FirebaseFirestore.getInstance().collection(path).add(fields)
                .addOnSuccessListener(reference -> {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(Unit.INSTANCE);
                        emitter.onComplete();
                    }
                })
                .addOnFailureListener(error -> {
                    if (!emitter.isDisposed()) {
                        emitter.onError(error);
                    }
                }));
    }
}
