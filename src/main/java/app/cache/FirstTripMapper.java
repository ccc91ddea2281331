/*
 * RxJava function that turns a list of TripEntity rows into a Guava Optional. When the list is not
 * empty, the Optional holds a TripEntityWrapper built from the first row. INSTANCE is one shared
 * copy, and it holds no state.
 */
package app.cache;

import app.data.entity.TripEntity;
import app.data.entity.TripEntity.TripEntityWrapper;

import com.google.common.base.Optional;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the first trip of the list, or gives an absent value for an empty list.
 */
public final class FirstTripMapper<T, R> implements Function {
    public static final FirstTripMapper INSTANCE = new FirstTripMapper<>();

    @Override
    public Object apply(Object o) {
        List it = (List) o;
        TripEntityWrapper value;
        // A null list throws here rather than giving an absent value.
        Intrinsics.checkParameterIsNotNull(it, "it");
        boolean empty = it.isEmpty();
        if (!empty) {
            Object first = it.get(0);
            Intrinsics.checkExpressionValueIsNotNull(first, "it[0]");
            TripEntity entity = (TripEntity) first;
            value = new TripEntityWrapper(entity);
        } else {
            value = null;
        }
        // fromNullable turns the null from the empty-list branch into Optional.absent().
        return Optional.fromNullable(value);
    }
}
