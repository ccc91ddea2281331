// Stand-in for com.koushikdutta.async.http.socketio.SocketIOConnection under its renamed name (g0.a.a.c.f.g): d
// holds the clients of the connection; a(future) connects them through the real SocketIOClient.connect.
package g0.a.a.c.f;

import java.util.ArrayList;
import java.util.List;

public class g {
    public final com.koushikdutta.async.http.AsyncHttpClient httpClient;
    public final i request;
    public final List<f> d = new ArrayList<>();

    public g(com.koushikdutta.async.http.AsyncHttpClient httpClient, i request) {
        this.httpClient = httpClient;
        this.request = request;
    }

    /** connects, completing the future with the first client */
    public void a(final g0.a.a.b$k future) {
        com.koushikdutta.async.http.socketio.SocketIOClient.connect(httpClient, request, (e, real) -> {
            for (f client : new ArrayList<>(d)) {
                client.attach(real);
                if (client.connection != null && client.connection.callback != null) {
                    client.connection.callback.a(e, e == null ? client : null);
                }
            }
            if (e != null) {
                future.setComplete(e);
            } else {
                future.setComplete(real);
            }
        });
    }
}
