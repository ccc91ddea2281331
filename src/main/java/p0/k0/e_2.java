/*
 * Runtime-retained annotation for methods that carries one optional string element, readable
 * through reflection.
 */
package p0.k0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface e_2 {
    String value() default "";
}
