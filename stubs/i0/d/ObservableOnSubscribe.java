// Stand-in for io.reactivex.ObservableOnSubscribe under its restored renamed name (i0.d.ObservableOnSubscribe):
// a(emitter) is subscribe.
package i0.d;

public interface ObservableOnSubscribe<T> extends io.reactivex.ObservableOnSubscribe<T> {
    void a(ObservableEmitter<T> emitter) throws Exception;

    @Override
    default void subscribe(io.reactivex.ObservableEmitter<T> emitter) throws Exception {
        a(emitter instanceof ObservableEmitter ? (ObservableEmitter<T>) emitter
                : new i0.d.w.e.d.c.a<>(emitter));
    }
}
