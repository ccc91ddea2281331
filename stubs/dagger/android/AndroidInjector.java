// Stand-in for dagger.android.AndroidInjector (dagger-android is not served at 2.61): member injection of one instance.
package dagger.android;

public interface AndroidInjector<T> {

    /** Injects the members of {@code instance}. */
    void inject(T instance);

    /** Creates the injector (a subcomponent) for one instance. */
    interface Factory<T> {
        AndroidInjector<T> create(T instance);
    }
}
