// Stand-in for com.koushikdutta.async.http.socketio.ConnectCallback under its renamed name (g0.a.a.c.f.c): the
// client comes under its renamed name f.
package g0.a.a.c.f;

public interface c {
    void a(Exception e, f client);
}
