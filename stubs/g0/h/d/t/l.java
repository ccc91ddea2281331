// Shrunk name g0.h.d.t.l of com.google.firebase.firestore.FieldPath.
package g0.h.d.t;

import java.util.List;

public class l extends com.google.firebase.firestore.FieldPath {

    protected l(List<String> segments) {
        super(segments);
    }
}
