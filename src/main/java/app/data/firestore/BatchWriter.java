/*
 * Queues writes onto the batch passed to the constructor, using the given firestore instance to
 * resolve paths: addDocument writes a map to a reference made from a collection path, while
 * updateField, update and set target a document by path. References for document paths are kept in
 * a map obtained from a delegate built with ArrayMapFactory, so repeated writes to the same path
 * reuse one reference. update is only a second name for updateField.
 */
package app.data.firestore;

import g0.h.d.t.k0.u0;

import java.util.Map;

public final class BatchWriter {
    public final g0.h.d.t.i0 batch;
    public final g0.h.d.t.n firestore;
    /**
     * getDocumentReferenceMap reads this through getValue on every call, so the per-path caching
     * in updateField and set relies on that returning the same map each time.
     */
    public final k0.d documentReferenceMap$delegate = i0.b.d.d.a(ArrayMapFactory.INSTANCE);
    public static final k0.w.h[] $$delegatedProperties;

    static {
        k0.t.c.q documentReferenceMap = new k0.t.c.q(k0.t.c.v.a(BatchWriter.class), "documentReferenceMap",
                "getDocumentReferenceMap()Landroidx/collection/ArrayMap;");
        k0.t.c.v.a.a(documentReferenceMap);
        $$delegatedProperties = new k0.w.h[]{documentReferenceMap};
    }

    /**
     * Both arguments are required; a null one never yields an instance.
     */
    public BatchWriter(g0.h.d.t.i0 writeBatch, g0.h.d.t.n firestore) {
        if (writeBatch == null) {
            k0.t.c.i.a("writeBatch");
            throw null;
        }
        if (firestore == null) {
            k0.t.c.i.a("firestore");
            throw null;
        }
        this.batch = writeBatch;
        this.firestore = firestore;
    }

    public final f0.h.a<String, g0.h.d.t.h> getDocumentReferenceMap() {
        k0.d lazy = this.documentReferenceMap$delegate;
        k0.w.h kProperty = $$delegatedProperties[0];
        return (f0.h.a) lazy.getValue();
    }

    public final void addDocument(String str, Map<String, ? extends Object> map) {
        if (str == null) {
            k0.t.c.i.a("collectionPath");
            throw null;
        }
        if (map == null) {
            k0.t.c.i.a("value");
            throw null;
        }
        // A new reference is made on every call and is never stored in the reference map, so two
        // calls with equal arguments go to two separate references.
        g0.h.d.t.h documentReference = this.firestore.a(str).a();
        k0.t.c.i.a(documentReference, "firestore.collection(collectionPath).document()");
        this.batch.a(documentReference, map);
    }

    public final void updateField(String str, g0.h.d.t.l fieldPath, Object obj) {
        if (str == null) {
            k0.t.c.i.a("documentPath");
            throw null;
        }
        if (fieldPath == null) {
            k0.t.c.i.a("fieldPath");
            throw null;
        }
        g0.h.d.t.i0 writeBatch = this.batch;
        // Document references are cached per path.
        g0.h.d.t.h documentReference = getDocumentReferenceMap().getOrDefault(str, null);
        if (documentReference == null) {
            documentReference = this.firestore.b(str);
            getDocumentReferenceMap().put(str, documentReference);
            k0.t.c.i.a(documentReference, "firestore.document(path)…ap[path] = this\n        }");
        }
        // The update is built from just this one field and value against the cached reference; obj
        // may be null, only the path and field are checked.
        Object[] extraArguments = new Object[0];
        u0 updateData = writeBatch.a.f.b(g0.h.d.t.p0.u.a(1, fieldPath, obj, extraArguments));
        writeBatch.a.a(documentReference);
        writeBatch.a();
        writeBatch.b.addAll(updateData.a(documentReference.b(), g0.h.d.t.m0.r.k.a(true)));
    }

    /** updateField under the name the trace writers use. */
    public final void update(String documentPath, g0.h.d.t.l fieldPath, Object value) {
        updateField(documentPath, fieldPath, value);
    }

    /**
     * Sets one field of the document, creating the document when it does not exist yet (a merge
     * write of {fieldPath: value}).
     */
    public final void set(String documentPath, g0.h.d.t.l fieldPath, Object value) {
        // Unlike updateField, the arguments are not checked for null up front.
        g0.h.d.t.h documentReference = getDocumentReferenceMap().getOrDefault(documentPath, null);
        if (documentReference == null) {
            documentReference = this.firestore.b(documentPath);
            getDocumentReferenceMap().put(documentPath, documentReference);
        }
        java.util.Map<String, Object> data = new java.util.HashMap<>();
        java.util.Map<String, Object> level = data;
        java.util.List<String> segments = fieldPath.getSegments();
        // Nests a map for every segment but the last, e.g. segments [a, b, c] give {a: {b: {c:
        // value}}}, so the merge write touches only that leaf; fieldPath needs at least one
        // segment, since an empty list fails at get(-1).
        for (int k = 0; k < segments.size() - 1; k++) {
            java.util.Map<String, Object> next = new java.util.HashMap<>();
            level.put(segments.get(k), next);
            level = next;
        }
        level.put(segments.get(segments.size() - 1), value);
        this.batch.set(documentReference, data, com.google.firebase.firestore.SetOptions.merge());
    }
}
