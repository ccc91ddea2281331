/*
 * Handles a server notice that a call has ended. On the executor it finds the call by call id,
 * marks it ENDED with status 487, reports "Ended" to the listener and then hangs up. The 487
 * status is the one CallCreatedHandler checks to stop a call whose creation reply arrives later.
 * Unknown call ids are ignored.
 */
package com.milatro.signaling.handler;

import com.milatro.MilatroClient;
import com.milatro.call.MilatroCall;
import com.milatro.net.packet.Packet;

import org.json.JSONException;

public final class CallEndHandler extends SignalingHandler {

    @Override
    public void handle(final MilatroClient client, final Packet packet) {
        if (client == null) {
            return;
        }
        packet.parseData();
        client.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String callId = packet.getString("callId");
                    MilatroCall call = client.callsByCallId.get(callId);
                    if (call != null) {
                        call.signalingState = MilatroCall.SignalingState.ENDED;
                        call.callStatus = 487;
                        if (call.callListener != null) {
                            MilatroCall.SignalingState signalingState;
                            String sipReason = "";
                            // Both branches choose ENDED; only app-to-phone calls get the SIP
                            // reason "Bye", and all others get an empty reason.
                            if (call.isAppToPhoneCall()) {
                                signalingState = MilatroCall.SignalingState.ENDED;
                                sipReason = "Bye";
                            } else {
                                signalingState = MilatroCall.SignalingState.ENDED;
                            }
                            call.callListener.onSignalingStateChange(call, signalingState, "Ended", -1, sipReason);
                        }
                        // hangup runs after the listener callback, whether or not a listener is
                        // set.
                        call.hangup();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
