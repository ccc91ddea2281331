// Stand-in for org.webrtc.MediaStreamTrack (WebRTC is not served; its native library cannot load here): a track that can be switched on and off.
package org.webrtc;

public abstract class MediaStreamTrack {

    private final String id;
    private boolean enabled = true;
    private boolean disposed;

    protected MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public abstract String kind();

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        this.enabled = enable;
        return true;
    }

    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }
}
