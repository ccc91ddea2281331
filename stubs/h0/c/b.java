// Renamed dagger.android.DispatchingAndroidInjector (h0.c.b): the stand-in under this name.
package h0.c;

import java.util.Map;
import javax.inject.Provider;

public class b<T> extends dagger.android.DispatchingAndroidInjector<T> {

    public b(Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys,
             Map<String, Provider<dagger.android.AndroidInjector.Factory<?>>> injectorFactoriesWithStringKeys) {
        super(injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
    }

    public b(Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys) {
        super(injectorFactoriesWithClassKeys);
    }
}
