// Stand-in for org.webrtc.VideoSink (WebRTC is not served; its native library cannot load here): where video frames go (a renderer).
package org.webrtc;

public interface VideoSink {
}
