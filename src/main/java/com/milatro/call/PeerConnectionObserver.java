/*
 * Each callback looks up the call's current media session afresh and forwards the event to that
 * session's signaling listener, so events are dropped while the call has no session or the session
 * has no listener. Local candidates are copied into IceCandidateData, and ICE states are turned
 * into the listener's own state values.
 */
package com.milatro.call;

import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;

/**
 * Passes a call's peer connection events to its media session's listener: local ICE candidates,
 * ICE connection states (numbered from 1, see SignalingListener.CallState) and the remote stream.
 */
public final class PeerConnectionObserver implements PeerConnection.Observer {
    public final MilatroCall call;

    public PeerConnectionObserver(MilatroCall call) {
        this.call = call;
    }

    /**
     * Returns null when the call has no media session yet or has lost it; every callback checks
     * for that before forwarding.
     */
    private CallPeerConnection.SignalingListener listener() {
        CallPeerConnection session = call.mediaSession;
        return session != null ? session.listener : null;
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
        CallPeerConnection.SignalingListener listener = listener();
        if (listener != null && candidate != null) {
            listener.onIceCandidate(new IceCandidateData(candidate.sdpMid, candidate.sdpMLineIndex, candidate.sdp));
        }
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
        CallPeerConnection.SignalingListener listener = listener();
        if (listener != null && newState != null) {
            // The state is found by the WebRTC enum's position, so CallState.VALUES must list its
            // states in the same order as IceConnectionState's constants.
            listener.onSignalState(CallPeerConnection.SignalingListener.CallState.VALUES[newState.ordinal()]);
        }
    }

    @Override
    public void onAddStream(MediaStream stream) {
        CallPeerConnection.SignalingListener listener = listener();
        if (listener != null) {
            listener.onRemoteStream(stream);
        }
    }
}
