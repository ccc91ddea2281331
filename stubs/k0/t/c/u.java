// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its shrunk name k0.t.c.u (the real class is final): b = element.
package k0.t.c;

import java.io.Serializable;

public final class u<T> implements Serializable {
    public T b;

    @Override
    public String toString() {
        return String.valueOf(b);
    }
}
