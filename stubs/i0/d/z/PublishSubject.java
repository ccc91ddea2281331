// Stand-in for io.reactivex.subjects.PublishSubject under its restored renamed name (i0.d.z.PublishSubject): hands
// on to a real PublishSubject.
package i0.d.z;

public class PublishSubject<T> extends d<T> {
    public PublishSubject() {
        super(io.reactivex.subjects.PublishSubject.<T>create());
    }

    /** create */
    public static <T> PublishSubject<T> g() {
        return new PublishSubject<>();
    }
}
