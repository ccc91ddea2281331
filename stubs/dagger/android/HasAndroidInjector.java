// Stand-in for dagger.android.HasAndroidInjector (dagger-android is not served at 2.61).
package dagger.android;

public interface HasAndroidInjector {
    AndroidInjector<Object> androidInjector();
}
