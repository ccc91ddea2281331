// Shrunk name g0.h.d.c0.f of com.google.firebase.storage.OnProgressListener (onProgress a(snapshot)).
package g0.h.d.c0;

public interface f<T> {
    void a(T snapshot);
}
