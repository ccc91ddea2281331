/*
 * As a one-argument function, this registers the given g0.h.a.c.q.d listener through a on the task
 * from the client's b call and returns that task.
 */
package app.call;

public final class SmsRetrieverStarter extends k0.t.c.j implements k0.t.b.b {
    public final g0.h.a.c.b.a.d.b client;

    public SmsRetrieverStarter(g0.h.a.c.b.a.d.b client) {
        super(1);
        this.client = client;
    }

    @Override
    public Object a(Object obj) {
        g0.h.a.c.q.d onCompleteListener = (g0.h.a.c.q.d) obj;
        if (onCompleteListener == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        // client.b() is called again on every invocation, so listeners are attached to the task
        // from that call only.
        g0.h.a.c.q.h<Void> addOnCompleteListener = this.client.b().a(onCompleteListener);
        k0.t.c.i.a(addOnCompleteListener, "client.startSmsRetriever\u2026addOnCompleteListener(it)");
        return addOnCompleteListener;
    }
}
