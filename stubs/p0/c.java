// Stand-in for retrofit2.CallAdapter under its renamed name (p0.c); c.a is CallAdapter.Factory.
package p0;

public interface c<R, T> extends retrofit2.CallAdapter<R, T> {
    /** CallAdapter.Factory */
    abstract class a extends retrofit2.CallAdapter.Factory {
    }
}
