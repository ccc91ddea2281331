// Stand-in for okhttp3.Response under its renamed name (n0.f0_2): b is the request, e the status code; hands on to a
// real response.
package n0;

public final class f0_2 {
    public final okhttp3.Response real;
    public final c0 b;
    public final int e;

    public f0_2(okhttp3.Response real) {
        this.real = real;
        this.b = new c0(real.request());
        this.e = real.code();
    }
}
