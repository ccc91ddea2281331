// Part of the com.google.firebase.firestore stand-in (Firebase is not served): the update mutation, for the shrunk internals outside this package.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.model.mutation.Precondition;

import java.util.Map;

public final class UpdateMutations {

    private UpdateMutations() {
    }

    public static Mutation update(DocumentKey key, Map<FieldPath, Object> fields, Precondition precondition) {
        return Mutations.update(key, fields, precondition);
    }
}
