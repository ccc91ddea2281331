// Stand-in for io.reactivex.subjects.PublishSubject under its renamed name (i0.d.z.b).
package i0.d.z;

public class b<T> extends PublishSubject<T> {
    public b() {
        super();
    }
}
