package app.trip.rx.operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Maps each item of the source to an inner observable (a write, say) and runs them one after the
 * other, in the source's order: the source's items concat-mapped through the mapper.
 */
public final class ObservableUnit<T, R> extends i0.d.h<R> {
    public final ObservableSource<T> source;
    public final Function1<? super T, ? extends ObservableSource<? extends R>> mapper;

    public ObservableUnit(ObservableSource<T> source, Function1<? super T, ? extends ObservableSource<? extends R>> mapper) {
        if (source == null) {
            k0.t.c.i.a("source");
            throw null;
        }
        if (mapper == null) {
            k0.t.c.i.a("mapper");
            throw null;
        }
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void b(i0.d.m<? super R> observer) {
        Observable.wrap(this.source).concatMap(new Function<T, ObservableSource<? extends R>>() {
            @Override
            public ObservableSource<? extends R> apply(T item) {
                return ObservableUnit.this.mapper.invoke(item);
            }
        }).subscribe(observer);
    }
}
