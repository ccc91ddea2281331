// Stand-in for com.google.firebase.firestore.model.mutation.Precondition (Firebase is not served): whether the document must (not) exist.
package com.google.firebase.firestore.model.mutation;

public class Precondition {

    public static final Precondition NONE = new Precondition(null);

    /** Null for no precondition. */
    public final Boolean exists;

    protected Precondition(Boolean exists) {
        this.exists = exists;
    }

    public static Precondition exists(boolean exists) {
        return new g0.h.d.t.m0.r.k(exists);
    }
}
