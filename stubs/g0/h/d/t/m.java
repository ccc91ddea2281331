// Shrunk name g0.h.d.t.m of com.google.firebase.firestore.FieldValue: a is the server-timestamp sentinel.
package g0.h.d.t;

import com.google.firebase.firestore.FieldValue;

public final class m {

    /** FieldValue.serverTimestamp(). */
    public static final FieldValue a = FieldValue.serverTimestamp();

    private m() {
    }
}
