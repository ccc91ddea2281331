// Restored name h0.c.AndroidInjector of dagger.android.AndroidInjector: hands on to the stand-in.
package h0.c;

public interface AndroidInjector<T> extends a<T> {

    interface Factory<T> extends a.a_2<T> {
    }
}
