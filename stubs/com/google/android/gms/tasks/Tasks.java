// Stand-in for com.google.android.gms.tasks.Tasks (Play services are not served): made and awaited tasks.
package com.google.android.gms.tasks;

import g0.h.a.c.q.h;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Tasks {

    private Tasks() {
    }

    public static <TResult> h<TResult> forResult(TResult result) {
        h<TResult> task = new h<>();
        task.trySetResult(result);
        return task;
    }

    public static <TResult> h<TResult> forException(Exception e) {
        h<TResult> task = new h<>();
        task.trySetException(e);
        return task;
    }

    /** Blocks until the task completes (not on the main thread, as Play services require). */
    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
        ((h<TResult>) task).awaitCompletion(-1);
        return resultOf(task);
    }

    /**
     * Neither await checks for the main thread, unlike Play services, which throw
     * IllegalStateException there. Both also cast the task to h, so any other Task subclass fails
     * with ClassCastException where Play services accept it.
     */
    public static <TResult> TResult await(Task<TResult> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        if (!((h<TResult>) task).awaitCompletion(unit.toMillis(timeout))) {
            throw new TimeoutException("Timed out waiting for Task");
        }
        return resultOf(task);
    }

    private static <TResult> TResult resultOf(Task<TResult> task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new java.util.concurrent.CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    static CountDownLatch latch() {
        return new CountDownLatch(1);
    }
}
