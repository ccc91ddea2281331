// Stand-in for com.google.android.gms.tasks.OnSuccessListener (Play services are not served).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
