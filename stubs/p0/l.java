// Stand-in for retrofit2.HttpException under its renamed name (p0.l): the call adapter factory p0.i0.a.h hands HTTP
// errors on under this name (as p0.HttpException).
package p0;

public class l extends retrofit2.HttpException {
    public l(retrofit2.Response<?> response) {
        super(response);
    }
}
