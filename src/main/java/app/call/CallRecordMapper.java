/*
 * Maps each non-null Long tick to a new ClientObservable built on the owning
 * GoogleApiRetryHandler's context and ignores the tick's value; a null tick throws.
 */
package app.call;

import app.location.ClientObservable;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class CallRecordMapper<T, R> implements Function {
    public final GoogleApiRetryHandler owner;

    public CallRecordMapper(GoogleApiRetryHandler googleApiRetryHandler) {
        this.owner = googleApiRetryHandler;
    }

    @Override
    public Object apply(Object obj) {
        if (((Long) obj) != null) {
            return new ClientObservable(this.owner.context);
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
    }
}
