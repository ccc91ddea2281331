package com.example.android.data;

import app.trip.rx.ValuePair;

import com.google.common.base.Optional;

/**
 * From the pair (current token, sent token): the current token while the server does not have it
 * yet, else nothing.
 */
public final class PendingTokenSelector<T, R> implements i0.d.v.k<T, R> {
    public static final PendingTokenSelector INSTANCE = new PendingTokenSelector<>();

    @Override
    @SuppressWarnings("unchecked")
    public R apply(T value) {
        ValuePair<?, ?> pair = (ValuePair<?, ?>) value;
        String current = (String) ((Optional<?>) pair.first).orNull();
        String sent = (String) ((Optional<?>) pair.second).orNull();
        if (current == null || current.equals(sent)) {
            return (R) i0.d.h.j();
        }
        return (R) i0.d.Observable.a(current);
    }
}
