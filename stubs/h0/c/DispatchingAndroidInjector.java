// Restored name h0.c.DispatchingAndroidInjector of dagger.android.DispatchingAndroidInjector: one instance serves h0.c.b and the real name too.
package h0.c;

import java.util.Map;
import javax.inject.Provider;

public class DispatchingAndroidInjector<T> extends b<T> {

    public DispatchingAndroidInjector(
            Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys,
            Map<String, Provider<dagger.android.AndroidInjector.Factory<?>>> injectorFactoriesWithStringKeys) {
        super(injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
    }

    public DispatchingAndroidInjector(
            Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys) {
        super(injectorFactoriesWithClassKeys);
    }
}
