// Stand-in for com.koushikdutta.async.http.AsyncHttpClient under its renamed name (g0.a.a.c.a): d is the shared
// instance.
package g0.a.a.c;

public class a extends com.koushikdutta.async.http.AsyncHttpClient {
    /** the default instance */
    public static a d;

    public a(com.koushikdutta.async.AsyncServer server) {
        super(server);
    }
}
