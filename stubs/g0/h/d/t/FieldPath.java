// Restored name g0.h.d.t.FieldPath of com.google.firebase.firestore.FieldPath: the class of the paths the stand-in makes.
package g0.h.d.t;

import java.util.List;

public class FieldPath extends l {

    public FieldPath(List<String> segments) {
        super(segments);
    }

    public static FieldPath of(String... fieldNames) {
        return new FieldPath(checkedSegments(fieldNames));
    }
}
