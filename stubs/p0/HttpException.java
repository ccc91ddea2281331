// Stand-in for retrofit2.HttpException under its restored renamed name (p0.HttpException): response is the response
// under its renamed name. The call adapter factory p0.i0.a.h hands HTTP errors on as this class.
package p0;

public class HttpException extends retrofit2.HttpException {
    public final transient Response<?> response;

    public HttpException(retrofit2.Response<?> response) {
        super(response);
        this.response = new Response<>(response);
    }

    public HttpException(Response<?> response) {
        this(response.real);
    }
}
