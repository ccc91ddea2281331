// Stand-in for io.reactivex.subjects.BehaviorSubject under its renamed name (i0.d.z.a).
package i0.d.z;

public class a<T> extends BehaviorSubject<T> {
    public a() {
        super();
    }

    a(T defaultValue, boolean unused) {
        super(defaultValue);
    }
}
