// Stand-in for kotlin.jvm.internal.Lambda under its restored name k0.t.c.Lambda.
package k0.t.c;

public abstract class Lambda<R> extends j<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
