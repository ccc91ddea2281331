// Stand-in for com.google.android.youtube.player.YouTubeInitializationResult (the YouTube player API is not served); b(activity, intent, code) makes the dialog button that starts the intent.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR,
    UNKNOWN_ERROR,
    SERVICE_MISSING,
    SERVICE_VERSION_UPDATE_REQUIRED,
    SERVICE_DISABLED,
    SERVICE_INVALID,
    ERROR_CONNECTING_TO_SERVICE,
    CLIENT_LIBRARY_UPDATE_REQUIRED,
    NETWORK_ERROR,
    DEVELOPER_KEY_INVALID,
    INVALID_APPLICATION_SIGNATURE;

    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING || this == SERVICE_DISABLED || this == SERVICE_VERSION_UPDATE_REQUIRED;
    }

    /** A dialog button listener that starts the intent for a result. */
    public static DialogInterface.OnClickListener b(Activity activity, Intent intent, int requestCode) {
        return (dialog, which) -> {
            if (intent != null) {
                try {
                    activity.startActivityForResult(intent, requestCode);
                } catch (RuntimeException ignored) {
                    // no app to handle it
                }
            }
            dialog.dismiss();
        };
    }
}
