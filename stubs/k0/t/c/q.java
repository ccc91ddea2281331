// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under its shrunk name k0.t.c.q; it is also a k0.w.KProperty.
package k0.t.c;

import kotlin.reflect.KDeclarationContainer;

public class q extends kotlin.jvm.internal.PropertyReference1Impl implements k0.w.KProperty {
    public q(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
