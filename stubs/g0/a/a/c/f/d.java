// Stand-in for com.koushikdutta.async.http.socketio.EventCallback under its renamed name (g0.a.a.c.f.d): a(args) is
// onEvent.
package g0.a.a.c.f;

public interface d extends com.koushikdutta.async.http.socketio.EventCallback {
    void a(org.json.JSONArray args);

    @Override
    default void onEvent(org.json.JSONArray args, com.koushikdutta.async.http.socketio.Acknowledge acknowledge) {
        a(args);
    }
}
