// Restored name g0.h.a.c.q.OnCompleteListener of com.google.android.gms.tasks.OnCompleteListener, over the restored Task.
package g0.h.a.c.q;

public interface OnCompleteListener<TResult> extends com.google.android.gms.tasks.OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);

    @Override
    default void onComplete(com.google.android.gms.tasks.Task<TResult> task) {
        onComplete((Task<TResult>) task);
    }
}
