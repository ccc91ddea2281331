/*
 * Resolves a WeakReference to a Context and passes a usable one to
 * PushNotificationsManager.observeContext on the owner's outer manager. A cleared reference or a
 * Service maps to Observable.empty(), which completes without items, so a flatMap over these
 * results just skips it.
 */
package app.call;

import android.app.Service;
import android.content.Context;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.lang.ref.WeakReference;
import k0.t.c.Intrinsics;

public final class ContextResolver<T, R> implements Function {
    public final ContextProvider owner;

    public ContextResolver(ContextProvider contextProvider) {
        this.owner = contextProvider;
    }

    @Override
    public Object apply(Object obj) {
        WeakReference weakReference = (WeakReference) obj;
        if (weakReference != null) {
            Context context = (Context) weakReference.get();
            // Only a live, non-service context is passed on.
            return (context == null || (context instanceof Service)) ? Observable.empty() : PushNotificationsManager.observeContext(this.owner.this$0, context);
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
    }
}
