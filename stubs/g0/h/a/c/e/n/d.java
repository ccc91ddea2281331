// Shrunk name g0.h.a.c.e.n.d of com.google.android.gms.common.api.GoogleApi: a(call) runs an API call, field i (the API manager) unregisters listeners by key.
package g0.h.a.c.e.n;

public class d {

    /** The API manager (GoogleApiManager). */
    public final Manager i = new Manager();

    protected d() {
    }

    /** doRead(call): runs the call against this API. */
    @SuppressWarnings("rawtypes")
    public g0.h.a.c.q.h a(Object apiCall) {
        return run(apiCall);
    }

    protected g0.h.a.c.q.h<?> run(Object apiCall) {
        g0.h.a.c.q.h<Object> task = new g0.h.a.c.q.h<>();
        task.trySetException(new UnsupportedOperationException("Unknown API call " + apiCall));
        return task;
    }

    /** Removes the listener registered under the key; the task tells whether one was. */
    protected g0.h.a.c.q.h<Boolean> unregister(Object listener) {
        g0.h.a.c.q.h<Boolean> task = new g0.h.a.c.q.h<>();
        task.trySetResult(false);
        return task;
    }

    public static final class Manager {
        /** doUnregisterEventListener(api, key). */
        @SuppressWarnings("rawtypes")
        public g0.h.a.c.q.h a(d api, g0.h.a.c.e.n.n.k.a<?> key) {
            return api.unregister(key.listener);
        }
    }
}
