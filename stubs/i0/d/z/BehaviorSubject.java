// Stand-in for io.reactivex.subjects.BehaviorSubject under its restored renamed name (i0.d.z.BehaviorSubject):
// hands on to a real BehaviorSubject.
package i0.d.z;

public class BehaviorSubject<T> extends d<T> {
    public BehaviorSubject() {
        super(io.reactivex.subjects.BehaviorSubject.<T>create());
    }

    protected BehaviorSubject(T defaultValue) {
        super(io.reactivex.subjects.BehaviorSubject.createDefault(defaultValue));
    }

    /** A view of an existing real BehaviorSubject: values, subscribers and state are the real one's. */
    protected BehaviorSubject(io.reactivex.subjects.BehaviorSubject<T> real, boolean unused) {
        super(real);
    }

    /** createDefault */
    public static <T> a<T> c(T defaultValue) {
        return new a<>(defaultValue, true);
    }

    private io.reactivex.subjects.BehaviorSubject<T> real() {
        return (io.reactivex.subjects.BehaviorSubject<T>) subject;
    }

    /** getValue */
    public T o() {
        return real().getValue();
    }

    /** hasValue */
    public boolean n() {
        return real().hasValue();
    }

    public T getValue() {
        return real().getValue();
    }

    public boolean hasValue() {
        return real().hasValue();
    }
}
