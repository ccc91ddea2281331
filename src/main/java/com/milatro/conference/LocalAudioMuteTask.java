package com.milatro.conference;

/**
 * Enables or disables the local video track.
 */
public final class LocalAudioMuteTask implements Runnable {
    public final boolean muted;
    public final ConferenceManager manager;

    public LocalAudioMuteTask(ConferenceManager manager, boolean muted) {
        this.manager = manager;
        this.muted = muted;
    }

    @Override
    public void run() {
        // Does nothing until StreamPublishTask has created the shared local video track.
        if (ConferenceManager.localVideoTrack != null) {
            ConferenceManager.localVideoTrack.setEnabled(muted);
        }
    }
}
