// Stand-in for AndroidAsync's SimpleFuture under its renamed name (g0.a.a.b$k): the future of a socket.io connection.
package g0.a.a;

public class b$k extends com.koushikdutta.async.future.SimpleFuture<Object> {
}
