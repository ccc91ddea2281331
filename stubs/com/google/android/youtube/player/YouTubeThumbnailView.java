// Stand-in for com.google.android.youtube.player.YouTubeThumbnailView (the YouTube player API is not served): a plain image view; no YouTube app runs here, so initializing reports SERVICE_MISSING.
package com.google.android.youtube.player;

import android.content.Context;

public class YouTubeThumbnailView extends g0.h.a.f.a.h {

    public interface OnInitializedListener extends g0.h.a.f.a.h.a {
    }

    public YouTubeThumbnailView(Context context) {
        super(context);
    }

    public void initialize(String developerKey, g0.h.a.f.a.h.a listener) {
        new android.os.Handler(android.os.Looper.getMainLooper())
                .post(() -> listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING));
    }
}
