// Stand-in for org.webrtc.SoftwareVideoEncoderFactory (WebRTC is not served; its native library cannot load here): codec choice (no codec runs here).
package org.webrtc;

public class SoftwareVideoEncoderFactory implements VideoEncoderFactory {
}
