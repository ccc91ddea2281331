// Stand-in for com.koushikdutta.async.AsyncServer under its renamed name (g0.a.a.k): f is the default server.
package g0.a.a;

public final class k {
    /** getDefault() */
    public static final com.koushikdutta.async.AsyncServer f = com.koushikdutta.async.AsyncServer.getDefault();

    private k() {
    }
}
