// Stand-in for com.koushikdutta.async.http.socketio.SocketIORequest under its renamed name (g0.a.a.c.f.i).
package g0.a.a.c.f;

public class i extends com.koushikdutta.async.http.socketio.SocketIORequest {
    public i(String uri) {
        super(uri);
    }
}
