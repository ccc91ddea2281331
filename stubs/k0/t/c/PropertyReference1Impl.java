// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under its restored name k0.t.c.PropertyReference1Impl.
package k0.t.c;

import kotlin.reflect.KDeclarationContainer;

public class PropertyReference1Impl extends q {
    public PropertyReference1Impl(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
