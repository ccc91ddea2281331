/*
 * Builds, once when the class loads, a fixed table from service code to the handler object for
 * that code. A caller looks up a received packet's code in processors and calls handle on the
 * result. Each handler is a single shared instance, so it serves every client and packet.
 */
package com.milatro.net.processor;

import com.milatro.MilatroClient;
import com.milatro.net.packet.Packet;
import com.milatro.net.packet.RequestType;
import com.milatro.signaling.handler.CallCreatedHandler;
import com.milatro.signaling.handler.CallEndHandler;
import com.milatro.signaling.handler.CallErrorHandler;
import com.milatro.signaling.handler.CallInfoHandler;
import com.milatro.signaling.handler.CallSignalingDataHandler;
import com.milatro.signaling.handler.CallStateHandler;
import com.milatro.signaling.handler.ConnectResponseHandler;
import com.milatro.signaling.handler.DtmfResultHandler;
import com.milatro.signaling.handler.IncomingCallHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Handles one kind of packet received from the signaling server. processors maps each service
 * code to its handler; packets with other codes are ignored.
 */
public abstract class SignalingProcessor {
    /**
     * Keyed by boxed Short, so a lookup must pass a Short: get with an Integer of the same value
     * finds nothing and returns null.
     */
    public static final Map<Short, SignalingProcessor> processors;

    static {
        Map<Short, SignalingProcessor> map = new HashMap<>();
        // Only codes 1 to 9 get a handler; TRANSFER_CALL, CUSTOM_MESSAGE, the two push token codes
        // and the four conference codes have no entry, so looking them up yields null.
        map.put(RequestType.AUTHEN.code, new ConnectResponseHandler());
        map.put(RequestType.CALL_START.code, new CallCreatedHandler());
        map.put(RequestType.INCOMING_CALL.code, new IncomingCallHandler());
        map.put(RequestType.CALL_SDP_CANDIDATE.code, new CallSignalingDataHandler());
        map.put(RequestType.CALL_STATE.code, new CallStateHandler());
        map.put(RequestType.CALL_STOP.code, new CallEndHandler());
        map.put(RequestType.CALL_INFO.code, new CallInfoHandler());
        map.put(RequestType.CALL_DTMF.code, new DtmfResultHandler());
        map.put(RequestType.CALL_ERROR.code, new CallErrorHandler());
        // Wrapped read-only, so calling put on processors at runtime throws instead of changing
        // dispatch.
        processors = Collections.unmodifiableMap(map);
    }

    public abstract void handle(MilatroClient client, Packet packet);
}
