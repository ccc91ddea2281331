// Stand-in for okhttp3.Request under its renamed name (n0.c0): hands on to a real request.
package n0;

public final class c0 {
    public final okhttp3.Request real;

    public c0(okhttp3.Request real) {
        this.real = real;
    }
}
