// Restored name g0.h.a.c.q.Task of com.google.android.gms.tasks.Task.
package g0.h.a.c.q;

public abstract class Task<TResult> extends com.google.android.gms.tasks.Task<TResult> {
}
