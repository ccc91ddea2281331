// Shrunk name i0.e.n of io.realm.ProxyState: what a generated proxy knows of its realm and row (d its realm, b its row, a whether it is under construction).
package i0.e;

public class n<E> {

    /** Under construction. */
    public boolean a = true;
    /** The row. */
    public i0.e.d0.q b;
    /** The realm. */
    public a d;
    /** Whether default values are accepted. */
    public boolean e;
    public final E model;
    /** The fields left out of the copy. */
    public java.util.List<String> excludeFields = java.util.Collections.emptyList();

    public n(E model) {
        this.model = model;
    }

    /** setExcludeFields$realm(excludeFields). */
    public void a(java.util.List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }
}
