// Stand-in for com.google.gson.annotations.Expose under its renamed name (g0.h.f.u.a).
package g0.h.f.u;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface a {
    boolean serialize() default true;

    boolean deserialize() default true;
}
