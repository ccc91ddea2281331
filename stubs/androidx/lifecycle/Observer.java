// Stand-in for androidx.lifecycle:lifecycle-livedata-core (not served here): Observer of a LiveData.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
