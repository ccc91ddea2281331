package com.milatro.call;

/**
 * An ICE candidate as exchanged with the signaling server.
 */
public final class IceCandidateData {
    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String candidate;

    public IceCandidateData(String sdpMid, int sdpMLineIndex, String candidate) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.candidate = candidate;
    }
}
