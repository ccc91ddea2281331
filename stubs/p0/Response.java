// Stand-in for retrofit2.Response under its restored renamed name (p0.Response): a is the raw response, b the body,
// c the error body.
package p0;

public final class Response<T> {
    public final retrofit2.Response<T> real;
    public final n0.f0_2 a;
    public final n0.f0_2 rawResponse;
    public final T b;
    public final okhttp3.ResponseBody c;

    public Response(retrofit2.Response<T> real) {
        this.real = real;
        this.a = new n0.f0_2(real.raw());
        this.rawResponse = a;
        this.b = real.body();
        this.c = real.errorBody();
    }

    public int code() {
        return real.code();
    }

    public String message() {
        return real.message();
    }

    public boolean isSuccessful() {
        return real.isSuccessful();
    }

    public T body() {
        return real.body();
    }

    public okhttp3.ResponseBody errorBody() {
        return real.errorBody();
    }

    public okhttp3.Response raw() {
        return real.raw();
    }
}
