/*
 * Runs as a task that turns the shared static local video track on or off according to enabled,
 * and does nothing until that track exists.
 */
package com.milatro.conference;

/**
 * Enables or disables the local video track.
 */
public final class LocalAudioMuteTask implements Runnable {
    public final boolean enabled;
    public final ConferenceManager manager;

    public LocalAudioMuteTask(ConferenceManager manager, boolean enabled) {
        this.manager = manager;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        if (ConferenceManager.localVideoTrack != null) {
            ConferenceManager.localVideoTrack.setEnabled(enabled);
        }
    }
}
