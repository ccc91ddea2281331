// Stand-in for com.google.firebase.firestore.CollectionReference (Firebase is not served).
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ResourcePath;

import java.security.SecureRandom;

/**
 * Makes document references under a collection path, new ones with 20-character ids of letters and
 * digits; add completes with the reference once its write finishes.
 */
public class CollectionReference extends Query {

    private static final String AUTO_ID_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(ResourcePath path, FirebaseFirestore firestore) {
        super(path, firestore);
    }

    public String getId() {
        return path.getLastSegment();
    }

    public String getPath() {
        return path.canonicalString();
    }

    static String autoId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(AUTO_ID_ALPHABET.charAt(RANDOM.nextInt(AUTO_ID_ALPHABET.length())));
        }
        return id.toString();
    }

    public g0.h.d.t.h document() {
        return document(autoId());
    }

    /** document(): a new document with an automatic id. */
    public g0.h.d.t.h a() {
        return document();
    }

    public g0.h.d.t.h document(String documentPath) {
        return new g0.h.d.t.h(new DocumentKey(path.append(documentPath)), firestore);
    }

    public g0.h.a.c.q.h<DocumentReference> add(Object data) {
        g0.h.d.t.h reference = document();
        g0.h.a.c.q.h<DocumentReference> task = new g0.h.a.c.q.h<>();
        reference.set(data).addOnCompleteListener(t -> {
            if (t.getException() != null) {
                task.trySetException(t.getException());
            } else {
                task.trySetResult(reference);
            }
        });
        return task;
    }
}
