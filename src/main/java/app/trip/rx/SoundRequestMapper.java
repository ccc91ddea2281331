/*
 * Maps an Optional sound identifier to a loading stream. An absent value yields an empty
 * Observable that completes at once with no items. A present one creates a subject from the value
 * false and switch-maps it through BookingSoundLoader. BookingSoundLoader also receives that
 * subject, so any value pushed into it starts a new inner stream, and switchMap drops the previous
 * one. The remote and local data sources are only passed along to BookingSoundLoader.
 */
package app.trip.rx;

import app.cache.LocalDataSource;
import com.google.common.base.Optional;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import k0.t.c.Intrinsics;
import vn.fenradex.android.data.RemoteDataSource;

public final class SoundRequestMapper<T, R> implements Function {
    public final LocalDataSource localStore;
    public final RemoteDataSource remoteSource;

    @Override
    public final Object apply(Object it) {
        Observable observable;
        if (it != null) {
            Optional<?> optional = (Optional) it;
            if (optional.isPresent()) {
                Object obj = optional.get();
                // The identifier is read as a String; a non-String value inside the Optional fails
                // with a ClassCastException.
                Intrinsics.checkExpressionValueIsNotNull(obj, "it.get()");
                String str = (String) obj;
                LocalDataSource localStore = this.localStore;
                RemoteDataSource remoteSource = this.remoteSource;
                i0.d.z.a<Boolean> start = i0.d.z.BehaviorSubject.c(Boolean.valueOf(false));
                Intrinsics.checkExpressionValueIsNotNull(start, "BehaviorSubject.createDefault(false)");
                // The same subject is both the source of the switchMap and an argument to
                // BookingSoundLoader, which ties later restarts to that loader.
                observable = start.switchMap(new BookingSoundLoader(remoteSource, str, localStore, start));
                Intrinsics.checkExpressionValueIsNotNull(observable, "success.switchMap {\n    \u2026)\n            }\n        }");
                return observable;
            }
            // An absent identifier gives an empty stream rather than an error, so subscribers just
            // see completion.
            observable = Observable.empty();
            Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.empty()");
            return observable;
        }
        Intrinsics.throwParameterIsNull("it");
        throw null;
    }

    public SoundRequestMapper(LocalDataSource localStore, RemoteDataSource remoteSource) {
        this.localStore = localStore;
        this.remoteSource = remoteSource;
    }
}
