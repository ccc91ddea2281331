// Stand-in for org.webrtc.DefaultVideoDecoderFactory (WebRTC is not served; its native library cannot load here): codec choice (no codec runs here).
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
