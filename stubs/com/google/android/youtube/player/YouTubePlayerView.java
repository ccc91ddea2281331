// Stand-in for com.google.android.youtube.player.YouTubePlayerView (the YouTube player API is not served): a plain view
// that keeps the lifecycle step its host moved it to. Shrunk names: a() start, b() resume, c() pause, d() stop,
// b(finishing) release the player, a(finishing) destroy.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout {
    public enum State { CREATED, STARTED, RESUMED, PAUSED, STOPPED, RELEASED, DESTROYED }

    private State state = State.CREATED;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public State getState() {
        return state;
    }

    public void a() {
        state = State.STARTED;
    }

    public void b() {
        state = State.RESUMED;
    }

    public void c() {
        state = State.PAUSED;
    }

    public void d() {
        state = State.STOPPED;
    }

    public void b(boolean finishing) {
        state = State.RELEASED;
    }

    public void a(boolean finishing) {
        state = State.DESTROYED;
        removeAllViews();
    }
}
