package com.milatro.call;

/**
 * One signaling message buffered for a call: its type ("sdp" or "candidate") and the JSON text of
 * its data.
 */
public final class SignalingMessage {
    public final String type;
    public final String data;

    public SignalingMessage(String type, String data) {
        this.type = type;
        this.data = data;
    }
}
