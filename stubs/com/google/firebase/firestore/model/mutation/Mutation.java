// Stand-in for com.google.firebase.firestore.model.mutation.Mutation (Firebase is not served): one change to one document.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;

import java.util.Map;

public abstract class Mutation {

    public final DocumentKey key;
    public final Precondition precondition;

    protected Mutation(DocumentKey key, Precondition precondition) {
        this.key = key;
        this.precondition = precondition;
    }

    /** The document's data after this change, given its data before (null when absent); null deletes it. */
    public abstract Map<String, Object> applyTo(Map<String, Object> current);
}
