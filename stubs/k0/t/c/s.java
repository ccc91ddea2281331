// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its shrunk name k0.t.c.s (the real class is final): b = element.
package k0.t.c;

import java.io.Serializable;

public final class s implements Serializable {
    public boolean b;

    @Override
    public String toString() {
        return String.valueOf(b);
    }
}
