// Stand-in for io.reactivex.subjects.Subject under its renamed name (i0.d.z.d): an observable and observer that
// hands on to a real subject.
package i0.d.z;

public abstract class d<T> extends i0.d.h<T> implements i0.d.m<T> {
    protected final io.reactivex.subjects.Subject<T> subject;

    protected d(io.reactivex.subjects.Subject<T> subject) {
        this.subject = subject;
    }

    @Override
    public void b(i0.d.m<? super T> observer) {
        subject.subscribe(observer);
    }

    /** onSubscribe */
    @Override
    public void a(i0.d.t.b d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        subject.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    /** onComplete */
    @Override
    public void k() {
        subject.onComplete();
    }

    /** hasComplete */
    public boolean m() {
        return subject.hasComplete();
    }

    public boolean hasObservers() {
        return subject.hasObservers();
    }
}
