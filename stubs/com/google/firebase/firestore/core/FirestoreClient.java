// Stand-in for com.google.firebase.firestore.core.FirestoreClient (Firebase is not served): commits writes to the in-memory database (a(mutations), as callers name it).
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.model.mutation.Mutation;

import java.util.ArrayList;
import java.util.List;

public final class FirestoreClient {

    public interface Committer {
        void commit(List<Mutation> mutations) throws FirebaseFirestoreException;
    }

    private final Committer committer;

    public FirestoreClient(Committer committer) {
        this.committer = committer;
    }

    /** write(mutations): the task completes when the database applied them. */
    public g0.h.a.c.q.h<Void> a(List<Mutation> mutations) {
        g0.h.a.c.q.h<Void> task = new g0.h.a.c.q.h<>();
        try {
            committer.commit(new ArrayList<>(mutations));
            task.trySetResult(null);
        } catch (FirebaseFirestoreException e) {
            task.trySetException(e);
        }
        return task;
    }
}
