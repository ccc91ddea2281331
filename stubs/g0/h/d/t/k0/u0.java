// Shrunk name g0.h.d.t.k0.u0 of Firestore's UserData.ParsedUpdateData: the fields of an update, made into its mutation (a(key, precondition)).
package g0.h.d.t.k0;

import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.model.mutation.Precondition;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class u0 {

    private final Map<FieldPath, Object> fields;

    public u0(Map<FieldPath, Object> fields) {
        this.fields = new LinkedHashMap<>(fields);
    }

    /** toMutationList(key, precondition). */
    public List<Mutation> a(DocumentKey key, Precondition precondition) {
        return Collections.singletonList(com.google.firebase.firestore.UpdateMutations.update(key, fields, precondition));
    }
}
