// Renamed dagger.android.AndroidInjector (h0.c.a), with its Factory as a_2: hands on to the stand-in.
package h0.c;

public interface a<T> extends dagger.android.AndroidInjector<T> {

    interface a_2<T> extends dagger.android.AndroidInjector.Factory<T> {
    }
}
