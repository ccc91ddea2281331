// Stand-in for com.google.firebase.firestore.WriteBatch (Firebase is not served): writes committed together; fields a, b, c keep the shrunk names callers reach (firestore, mutations, committed).
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.model.mutation.Precondition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class WriteBatch {

    /** The firestore the batch writes to. */
    public final FirebaseFirestore a;
    /** The mutations so far. */
    public final ArrayList<Mutation> b = new ArrayList<>();
    /** Whether the batch was committed. */
    public boolean c;

    public WriteBatch(FirebaseFirestore firestore) {
        if (firestore == null) {
            throw new NullPointerException("firestore");
        }
        this.a = firestore;
    }

    public void verifyNotCommitted() {
        if (c) {
            throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        }
    }

    private WriteBatch add(DocumentReference reference, Mutation mutation) {
        a.validateReference(reference);
        verifyNotCommitted();
        b.add(mutation);
        return this;
    }

    public WriteBatch set(DocumentReference reference, Object data) {
        return add(reference, Mutations.set(reference.key, DocumentReference.asMap(data), false));
    }

    public WriteBatch set(DocumentReference reference, Object data, SetOptions options) {
        return add(reference, Mutations.set(reference.key, DocumentReference.asMap(data), options.merge));
    }

    public WriteBatch update(DocumentReference reference, Map<String, Object> data) {
        return add(reference, Mutations.update(reference.key, Mutations.fromMap(data), Precondition.exists(true)));
    }

    public WriteBatch update(DocumentReference reference, String field, Object value, Object... more) {
        List<Object> all = new ArrayList<>(Arrays.asList(field, value));
        Collections.addAll(all, more);
        return add(reference, Mutations.update(reference.key, Mutations.pairs(all), Precondition.exists(true)));
    }

    public WriteBatch update(DocumentReference reference, FieldPath field, Object value, Object... more) {
        List<Object> all = new ArrayList<>(Arrays.asList(field, value));
        Collections.addAll(all, more);
        return add(reference, Mutations.update(reference.key, Mutations.pairs(all), Precondition.exists(true)));
    }

    public WriteBatch delete(DocumentReference reference) {
        return add(reference, Mutations.delete(reference.key));
    }

    public g0.h.a.c.q.h<Void> commit() {
        verifyNotCommitted();
        c = true;
        // The client stub applies the mutations before it returns, so this task is already
        // complete, unlike Firestore, where a commit finishes asynchronously.
        return a.h.a(b);
    }

    static g0.h.a.c.q.h<Void> commitOne(FirebaseFirestore firestore, Mutation mutation) {
        return firestore.h.a(Collections.singletonList(mutation));
    }

    /** The function run(batch) of runBatch. */
    public interface Function {
    }
}
