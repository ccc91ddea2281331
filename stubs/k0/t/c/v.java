// Stand-in for kotlin.jvm.internal.Reflection under its shrunk name k0.t.c.v: a(Class) = getOrCreateKotlinClass, the
// field a = its ReflectionFactory (a(ref) = property0/property1, a(Class, String) = getOrCreateKotlinPackage).
package k0.t.c;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

public class v extends Reflection {
    public static final Factory a = new Factory();

    /** getOrCreateKotlinClass(Class). */
    public static KClass a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** The reflection factory, under its shrunk member names. */
    public static class Factory {
        /** property1 of a k0 property reference: the reference itself, typed as k0.w.KProperty. */
        public k0.w.KProperty a(q reference) {
            Reflection.property1(reference);
            return reference;
        }

        /** property0 of a k0 property reference: the reference itself, typed as k0.w.KProperty. */
        public k0.w.KProperty a(o reference) {
            Reflection.property0(reference);
            return reference;
        }

        public KProperty1 a(PropertyReference1 reference) {
            return Reflection.property1(reference);
        }

        /** getOrCreateKotlinPackage(Class, moduleName). */
        public KDeclarationContainer a(Class<?> javaClass, String moduleName) {
            return Reflection.getOrCreateKotlinPackage(javaClass, moduleName);
        }

        public KProperty1 property1(PropertyReference1 reference) {
            return Reflection.property1(reference);
        }
    }
}
