// Stand-in for org.webrtc.RendererCommon (WebRTC is not served; its native library cannot load here): renderer scaling types.
package org.webrtc;

public class RendererCommon {
    public enum ScalingType {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED
    }
}
