// Stand-in for io.reactivex.subjects.BehaviorSubject under its renamed name (i0.d.z.a).
package i0.d.z;

public class a<T> extends BehaviorSubject<T> {
    public a() {
        super();
    }

    a(T defaultValue, boolean unused) {
        super(defaultValue);
    }

    private a(io.reactivex.subjects.BehaviorSubject<T> real) {
        super(real, true);
    }

    /** The renamed type over an existing real BehaviorSubject (the same subject, not a copy). */
    public static <T> a<T> of(io.reactivex.subjects.BehaviorSubject<T> real) {
        return new a<>(real);
    }
}
