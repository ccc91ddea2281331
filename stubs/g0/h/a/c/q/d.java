// Shrunk name g0.h.a.c.q.d of com.google.android.gms.tasks.OnCompleteListener (onComplete a(task)).
package g0.h.a.c.q;

public interface d<TResult> {
    void a(h<TResult> task);
}
