// Stand-in for com.uber.rib.core.RibRefWatcher under its renamed name g0.m.b.c.n: the shared watcher that routers tell
// about attached/detached children (breadcrumbs) and about objects that should now be collectable.
package g0.m.b.c;

public class n {
    /** The shared instance (getInstance); the host activity creates it once per process. */
    public static n b;
    /** Set when objects handed to watch are passed on to the reference watcher (leak tracking on). */
    public static volatile boolean d;
    /** Set when attach/detach breadcrumbs are passed on to the reference watcher. */
    public static volatile boolean e;

    /** Where watched objects and breadcrumbs go; null drops them. */
    public volatile a a;

    public n() {
    }

    /** The shared watcher, created on first use. */
    public static synchronized n getInstance() {
        if (b == null) {
            b = new n();
        }
        return b;
    }

    /** Starts a fresh session: forgets the previous reference watcher (the host sets a new one right after). */
    public void a() {
        this.a = null;
    }

    /** Hands an object that is expected to be collected soon (a detached router or interactor) to the watcher. */
    public void watchDeletedObject(Object object) {
        a watcher = this.a;
        if (object != null && watcher != null && d) {
            watcher.a(object);
        }
    }

    /** Logs one attach/detach event: "ATTACHED"/"DETACHED", the child's name and the parent's name. */
    public void logBreadcrumb(String eventType, String data, String parent) {
        a watcher = this.a;
        if (watcher != null && e) {
            watcher.a(eventType, data, parent);
        }
    }

    /** Receiver of watched objects and breadcrumbs (RibRefWatcher.ReferenceWatcher). */
    public interface a {
        /** Watches an object that should be collected. */
        void a(Object object);

        /** Receives a breadcrumb. */
        void a(String eventType, String data, String parent);
    }
}
