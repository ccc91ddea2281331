// Stand-in for SocketIOClient's connect callback holder under its renamed name (g0.a.a.c.f.f$a): what the connection
// tells once the client is connected.
package g0.a.a.c.f;

public class f$a {
    public final i request;
    public final c callback;
    public final g0.a.a.b$k future;
    public final g connection;

    public f$a(i request, c callback, g0.a.a.b$k future, g connection) {
        this.request = request;
        this.callback = callback;
        this.future = future;
        this.connection = connection;
    }
}
