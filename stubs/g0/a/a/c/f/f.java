// Stand-in for com.koushikdutta.async.http.socketio.SocketIOClient under its renamed name (g0.a.a.c.f.f): a is its
// event emitter (a.a(event, callback) is on), a(event, args, ack) is emit, a() is disconnect; hands on to the real
// client once connected.
package g0.a.a.c.f;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;

public class f {
    public final g transport;
    public final String endpoint;
    public final f$a connection;
    public final Emitter a = new Emitter();
    private com.koushikdutta.async.http.socketio.SocketIOClient real;

    public f(g transport, String endpoint, f$a connection) {
        this.transport = transport;
        this.endpoint = endpoint;
        this.connection = connection;
    }

    synchronized void attach(com.koushikdutta.async.http.socketio.SocketIOClient real) {
        this.real = real;
        if (real != null) {
            for (Object[] pair : a.pending) {
                real.on((String) pair[0], (d) pair[1]);
            }
            a.pending.clear();
        }
    }

    /** emit */
    public void a(String event, JSONArray args, b acknowledge) {
        com.koushikdutta.async.http.socketio.SocketIOClient client = real;
        if (client != null) {
            client.emit(event, args, acknowledge);
        }
    }

    /** disconnect */
    public void a() {
        com.koushikdutta.async.http.socketio.SocketIOClient client = real;
        if (client != null) {
            client.disconnect();
        }
    }

    /** The client's EventEmitter. */
    public final class Emitter {
        final List<Object[]> pending = new ArrayList<>();

        /** on */
        public void a(String event, d callback) {
            synchronized (f.this) {
                if (real != null) {
                    real.on(event, callback);
                } else {
                    pending.add(new Object[]{event, callback});
                }
            }
        }
    }
}
