// Shrunk name g0.h.d.t.j of com.google.firebase.firestore.EventListener (onEvent a(value, error)).
package g0.h.d.t;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

public interface j<T> extends EventListener<T> {

    void a(T value, o error);

    @Override
    default void onEvent(T value, FirebaseFirestoreException error) {
        // Foreign errors arrive rebuilt from message and code.
        a(value, error == null || error instanceof o ? (o) error : new o(error.getMessage(), error.getCode()));
    }
}
