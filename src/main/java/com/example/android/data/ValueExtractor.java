package com.example.android.data;

import com.google.common.base.Optional;

import kotlin.jvm.functions.Function1;

/**
 * A preference value as the token pair holds it: the trimmed text, absent when blank.
 */
public final class ValueExtractor implements Function1<Object, Optional<String>> {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    @Override
    public Optional<String> invoke(Object value) {
        if (value instanceof Optional) {
            value = ((Optional<?>) value).orNull();
        }
        String text = value != null ? value.toString().trim() : null;
        return text == null || text.isEmpty() ? Optional.<String>absent() : Optional.of(text);
    }
}
