// Stand-in for com.google.android.gms.common.api.ResolvableApiException (Play services are not served).
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.IntentSender;

/**
 * Lacks the library's getResolution(), which returns the status's PendingIntent.
 */
public class ResolvableApiException extends ApiException {

    public ResolvableApiException(Status status) {
        super(status);
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (b.hasResolution()) {
            activity.startIntentSenderForResult(b.e.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }
}
