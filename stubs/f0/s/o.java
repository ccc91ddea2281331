// Stand-in for androidx.lifecycle.OnLifecycleEvent under its renamed name f0.s.o (read by LifecycleRegistry).
package f0.s;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface o {
    e_2.a value();
}
