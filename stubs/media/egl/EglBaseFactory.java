// Stand-in for WebRTC's EglBase factory (EglBase.create()) under its renamed name media.egl.EglBaseFactory.
package media.egl;

import org.webrtc.EglBase;

public final class EglBaseFactory {
    private EglBaseFactory() {
    }

    public static EglBase create() {
        return EglBase.create();
    }
}
