// Stand-in for com.google.firebase.firestore.FieldPath (Firebase is not served): the segments naming a (nested) field.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FieldPath {

    private final List<String> segments;

    protected FieldPath(List<String> segments) {
        this.segments = Collections.unmodifiableList(new ArrayList<>(segments));
    }

    public static FieldPath of(String... fieldNames) {
        return new g0.h.d.t.FieldPath(checkedSegments(fieldNames));
    }

    protected static List<String> checkedSegments(String... fieldNames) {
        if (fieldNames.length == 0) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        for (String name : fieldNames) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("Invalid field name at argument. Field names must not be null or empty.");
            }
        }
        return Arrays.asList(fieldNames);
    }

    /** A dotted field name, as update(String, ...) takes it. */
    static FieldPath fromDotSeparatedPath(String path) {
        // Only empty segments are rejected here; Firestore also rejects a dotted path that
        // contains ~, *, /, [ or ].
        return of(path.split("\\.", -1));
    }

    public List<String> getSegments() {
        return segments;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldPath && ((FieldPath) other).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join(".", segments);
    }
}
