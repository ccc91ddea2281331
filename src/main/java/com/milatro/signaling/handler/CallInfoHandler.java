/*
 * Forwards the "info" JSON object from a packet to the listener of the call with that call id, on
 * the calling thread. An unknown call or a missing listener makes it a no-op.
 */
package com.milatro.signaling.handler;

import com.milatro.MilatroClient;
import com.milatro.call.MilatroCall;
import com.milatro.net.packet.Packet;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallInfoHandler extends SignalingHandler {

    @Override
    public void handle(MilatroClient client, Packet packet) {
        packet.parseData();

        try {
            String callId = packet.getString("callId");
            // info must be a JSON object, and it is passed to the listener as it is.
            JSONObject info = (JSONObject) packet.getValue("info");
            MilatroCall call = client.callsByCallId.get(callId);
            if (call != null) {
                MilatroCall.MilatroCallListener callListener = call.callListener;
                if (callListener != null) {
                    callListener.onCallInfo(call, info);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
