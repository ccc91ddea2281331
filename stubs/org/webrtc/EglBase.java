// Stand-in for org.webrtc.EglBase (WebRTC is not served; its native library cannot load here): the GL context renderers share (none is made here).
package org.webrtc;

public class EglBase {

    public interface Context {
    }

    private final Context context = new Context() {
    };

    protected EglBase() {
    }

    public static EglBase create() {
        return new EglBase();
    }

    public static EglBase create(Context sharedContext) {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
    }
}
