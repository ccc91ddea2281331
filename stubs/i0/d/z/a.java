// Stand-in for io.reactivex.subjects.BehaviorSubject under its renamed name (i0.d.z.a).
package i0.d.z;

public class a<T> extends BehaviorSubject<T> {
    public a() {
        super();
    }

    private a(T defaultValue, boolean unused) {
        super(defaultValue);
    }

    /** createDefault */
    public static <T> a<T> c(T defaultValue) {
        return new a<>(defaultValue, true);
    }
}
