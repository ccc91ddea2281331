// Stand-in for com.google.firebase.firestore.UserDataReader (Firebase is not served): parses update arguments (b(list), as callers name it).
package com.google.firebase.firestore;

import java.util.List;

public final class UserDataReader {

    UserDataReader() {
    }

    /** parseUpdateData(fieldsAndValues): field/value pairs, fields as FieldPath or dotted names. */
    public g0.h.d.t.k0.u0 b(List<Object> fieldsAndValues) {
        return new g0.h.d.t.k0.u0(Mutations.pairs(fieldsAndValues));
    }
}
