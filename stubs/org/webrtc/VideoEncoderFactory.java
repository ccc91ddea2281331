// Stand-in for org.webrtc.VideoEncoderFactory (WebRTC is not served; its native library cannot load here): codec choice (no codec runs here).
package org.webrtc;

public interface VideoEncoderFactory {
}
