// Stand-in for com.google.android.gms.tasks.Task (Play services are not served): the result of asynchronous work.
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    /** getException(), under the shrunk name callers use. */
    public Exception a() {
        return getException();
    }

    /** getResult(), under the shrunk name callers use. */
    public TResult b() {
        return getResult();
    }

    /** addOnCompleteListener(listener), under the shrunk name callers use. */
    public Task<TResult> a(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(listener);
    }
}
