/*
 * Reports server-side call errors to the call's listener, on the calling thread. Only result code
 * 1 (the call is not known to the server) and code 2 (the call was answered on another device) are
 * handled; any other code, or an unknown call id, is dropped.
 */
package com.milatro.signaling.handler;

import com.milatro.MilatroClient;
import com.milatro.call.MilatroCall;
import com.milatro.net.packet.Packet;

import org.json.JSONException;

public final class CallErrorHandler extends SignalingHandler {

    @Override
    public void handle(MilatroClient client, Packet packet) {
        packet.parseData();
        try {
            int r = packet.getInt("r");
            String callId = packet.getString("callId");
            if (r == 2 || r == 1) {
                MilatroCall call = client.callsByCallId.get(callId);
                if (call != null) {
                    String message = "";
                    if (r == 1) {
                        message = "This call does not exist on Milatro server.";
                    } else if (r == 2) {
                        message = "This call is answered from another device.";
                    }
                    MilatroCall.MilatroCallListener callListener = call.callListener;
                    if (callListener != null) {
                        // The code is negated, so r 2 reaches onError as -2; this keeps these
                        // codes apart from the positive creation error codes that
                        // CallCreatedHandler passes.
                        callListener.onError(call, -r, message);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
