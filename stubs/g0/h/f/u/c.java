// Stand-in for com.google.gson.annotations.SerializedName under its renamed name (g0.h.f.u.c); GsonBuilder e/e_2
// names fields by it.
package g0.h.f.u;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface c {
    String value();

    String[] alternate() default {};
}
