// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (Play services are not served): completes its task with the work's result.
package com.google.android.gms.tasks;

import g0.h.a.c.q.h;

public class TaskCompletionSource<TResult> {

    private final h<TResult> task = new h<>();

    /**
     * The library's class also has a constructor taking a CancellationToken; this stub has none.
     */
    public TaskCompletionSource() {
    }

    public h<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!task.trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    public void setException(Exception e) {
        if (!task.trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        return task.trySetException(e);
    }
}
