// Stand-in for dagger.android.DispatchingAndroidInjector (not served at 2.61): dispatches by the instance's class to the factory bound for it.
package dagger.android;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

public class DispatchingAndroidInjector<T> implements AndroidInjector<T> {

    private final Map<String, Provider<AndroidInjector.Factory<?>>> injectorFactories;

    /** Factories keyed by class (the @ClassKey map) and by class name (the @StringKey map). */
    public DispatchingAndroidInjector(
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys,
            Map<String, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithStringKeys) {
        Map<String, Provider<AndroidInjector.Factory<?>>> merged = new HashMap<>();
        if (injectorFactoriesWithClassKeys != null) {
            for (Map.Entry<Class<?>, Provider<AndroidInjector.Factory<?>>> entry
                    : injectorFactoriesWithClassKeys.entrySet()) {
                merged.put(entry.getKey().getName(), entry.getValue());
            }
        }
        if (injectorFactoriesWithStringKeys != null) {
            for (Map.Entry<String, Provider<AndroidInjector.Factory<?>>> entry
                    : injectorFactoriesWithStringKeys.entrySet()) {
                if (merged.put(entry.getKey(), entry.getValue()) != null) {
                    throw new IllegalStateException("Multiple injector factories bound for " + entry.getKey());
                }
            }
        }
        this.injectorFactories = Collections.unmodifiableMap(merged);
    }

    /** Factories keyed by class only. */
    public DispatchingAndroidInjector(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys) {
        this(injectorFactoriesWithClassKeys, null);
    }

    /** Injects {@code instance} if a factory is bound for its class; returns whether it did. */
    @SuppressWarnings("unchecked")
    public boolean maybeInject(T instance) {
        Provider<AndroidInjector.Factory<?>> factoryProvider = injectorFactories.get(instance.getClass().getName());
        if (factoryProvider == null) {
            return false;
        }
        // A factory bound to the wrong type is not caught here, while dagger wraps the resulting
        // ClassCastException in InvalidInjectorBindingException.
        AndroidInjector.Factory<T> factory = (AndroidInjector.Factory<T>) factoryProvider.get();
        AndroidInjector<T> injector = factory.create(instance);
        if (injector == null) {
            throw new NullPointerException(factory.getClass().getName() + ".create(I) should not return null.");
        }
        injector.inject(instance);
        return true;
    }

    @Override
    public void inject(T instance) {
        if (!maybeInject(instance)) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getName()
                    + ". Bound: " + injectorFactories.keySet());
        }
    }
}
