// Stand-in for com.google.android.gms.tasks.OnFailureListener (Play services are not served).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
