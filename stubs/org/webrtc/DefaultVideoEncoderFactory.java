// Stand-in for org.webrtc.DefaultVideoEncoderFactory (WebRTC is not served; its native library cannot load here): codec choice (no codec runs here).
package org.webrtc;

public class DefaultVideoEncoderFactory implements VideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
