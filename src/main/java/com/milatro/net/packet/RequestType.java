package com.milatro.net.packet;

/**
 * Service codes of the signaling protocol. A request and the server's reply to it carry the same
 * code; INCOMING_CALL and CALL_ERROR only come from the server.
 */
public enum RequestType {
    AUTHEN(1),
    CALL_START(2),
    INCOMING_CALL(3),
    CALL_SDP_CANDIDATE(4),
    CALL_STATE(5),
    CALL_STOP(6),
    CALL_INFO(7),
    CALL_DTMF(8),
    CALL_ERROR(9),
    TRANSFER_CALL(10),
    CUSTOM_MESSAGE(11),
    PUSH_DEVICE_TOKEN_REGISTER(12),
    PUSH_DEVICE_TOKEN_UNREGISTER(13),
    VIDEO_CONFERENCE_MAKE_ROOM(20),
    VIDEO_CONFERENCE_JOIN_ROOM(21),
    VIDEO_CONFERENCE_STREAM_ADDED(22),
    VIDEO_CONFERENCE_STREAM_REMOVED(23);

    public final short code;

    RequestType(int code) {
        this.code = (short) code;
    }

    /** The type with this code, or null for an unknown code. */
    public static RequestType fromCode(short code) {
        for (RequestType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
