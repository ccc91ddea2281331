// Stand-in for com.google.android.youtube.player.YouTubeThumbnailLoader (the YouTube player API is not served): keeps the video it is set to.
package com.google.android.youtube.player;

public class YouTubeThumbnailLoader {

    private String videoId;
    private boolean released;

    public void setVideo(String videoId) {
        if (released) {
            throw new IllegalStateException("This YouTubeThumbnailLoader has been released");
        }
        this.videoId = videoId;
    }

    public String getVideo() {
        return videoId;
    }

    public void release() {
        released = true;
    }
}
