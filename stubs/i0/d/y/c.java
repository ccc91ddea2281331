// Stand-in for io.reactivex.schedulers.Timed under its renamed name (i0.d.y.c).
package i0.d.y;

public final class c<T> {
}
