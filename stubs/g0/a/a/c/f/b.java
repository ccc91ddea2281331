// Stand-in for com.koushikdutta.async.http.socketio.Acknowledge under its renamed name (g0.a.a.c.f.b): a(args) is
// acknowledge.
package g0.a.a.c.f;

public interface b extends com.koushikdutta.async.http.socketio.Acknowledge {
    void a(org.json.JSONArray args);

    @Override
    default void acknowledge(org.json.JSONArray args) {
        a(args);
    }
}
