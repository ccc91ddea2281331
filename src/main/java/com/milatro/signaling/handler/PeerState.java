package com.milatro.signaling.handler;

import com.milatro.call.CallPeerConnection;

/**
 * Media connection states reported to a call's signaling listener.
 */
final class PeerState {
    static final int CONNECTED = CallPeerConnection.SignalingListener.mediaStateCodes.connected;
    static final int DISCONNECTED = CallPeerConnection.SignalingListener.mediaStateCodes.disconnected;

    private PeerState() {
    }
}
