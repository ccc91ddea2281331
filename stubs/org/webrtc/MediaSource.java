// Stand-in for org.webrtc.MediaSource (WebRTC is not served; its native library cannot load here): a source of media.
package org.webrtc;

public class MediaSource {
    private boolean disposed;

    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }
}
