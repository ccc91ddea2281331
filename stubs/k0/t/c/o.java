// Stand-in for kotlin.jvm.internal.PropertyReference0Impl under its shrunk name k0.t.c.o; it is also a k0.w.KProperty.
package k0.t.c;

import kotlin.reflect.KDeclarationContainer;

public class o extends kotlin.jvm.internal.PropertyReference0Impl implements k0.w.KProperty {
    public o(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
