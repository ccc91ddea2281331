// Stand-in for com.google.firebase.firestore.model.ResourcePath (Firebase is not served): a slash-separated path; b() is its canonical string.
package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Keeps a path as its non-empty slash-separated segments, so "/users/u1/" has two; a path
 * containing "//" is rejected, and append splits its argument the same way.
 */
public final class ResourcePath {

    private final List<String> segments;

    private ResourcePath(List<String> segments) {
        this.segments = Collections.unmodifiableList(segments);
    }

    public static ResourcePath fromString(String path) {
        if (path.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        }
        List<String> segments = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                segments.add(s);
            }
        }
        return new ResourcePath(segments);
    }

    public ResourcePath append(String segment) {
        List<String> more = new ArrayList<>(segments);
        more.addAll(Arrays.asList(fromString(segment).segments.toArray(new String[0])));
        return new ResourcePath(more);
    }

    public ResourcePath popLast() {
        return new ResourcePath(new ArrayList<>(segments.subList(0, segments.size() - 1)));
    }

    public int length() {
        return segments.size();
    }

    public String getLastSegment() {
        return segments.isEmpty() ? "" : segments.get(segments.size() - 1);
    }

    public String canonicalString() {
        return String.join("/", segments);
    }

    /** canonicalString(). */
    public String b() {
        return canonicalString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourcePath && ((ResourcePath) other).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return canonicalString();
    }
}
