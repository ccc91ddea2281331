// Stand-in for org.webrtc.DataChannel (WebRTC is not served; its native library cannot load here): a data channel.
package org.webrtc;

public class DataChannel {
    private final String label;

    public DataChannel(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }
}
