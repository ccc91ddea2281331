/*
 * Builds a MilatroCall for an incoming call from the packet and registers it under its call id.
 * The raw packet is kept in client.sessionsByKey under the same id, and the call is handed to
 * onIncomingCall, all on the executor.
 */
package com.milatro.signaling.handler;

import com.milatro.MilatroClient;
import com.milatro.call.MilatroCall;
import com.milatro.listener.MilatroConnectionListener;
import com.milatro.net.packet.Packet;

import org.json.JSONException;
import org.json.JSONObject;

public final class IncomingCallHandler extends SignalingHandler {

    @Override
    public void handle(final MilatroClient client, final Packet packet) {
        packet.parseData();
        client.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String callId = packet.getString("callId");
                    String from = packet.getString("fromNumber");
                    String to = packet.getString("toNumber");
                    // fromInternal is required; if it is missing, the task stops before any call
                    // is created. A call whose caller is not internal is marked phone-to-app.
                    boolean fromInternal = packet.getBoolean("fromInternal");
                    String fromAlias = packet.getStringOrDefault("fromAlias", "");
                    String toAlias = packet.getStringOrDefault("toAlias", "");
                    String customDataFromYourServer = packet.getStringOrDefault("customDataFromYourServer", "");
                    boolean isVideocall = false;
                    JSONObject json = packet.json;
                    if (json != null) {
                        // video is read straight from the raw JSON with optBoolean, so an absent
                        // or non-boolean value gives false.
                        isVideocall = json.optBoolean("video");
                    }
                    boolean phoneToApp = !fromInternal;
                    MilatroCall call = new MilatroCall(client, callId, from, to);
                    call.phoneToAppCall = phoneToApp;
                    call.setVideoCall(isVideocall);
                    call.fromAlias = fromAlias;
                    call.toAlias = toAlias;
                    // outgoing false sends this call's signaling through the incoming branch of
                    // CallSignalingDataHandler, which queues messages until mediaStarted is set.
                    call.outgoing = false;
                    call.customDataFromServer = customDataFromYourServer;
                    client.sessionsByKey.put(callId, packet);
                    // The call is registered before the listener runs, so signaling that arrives
                    // while the app handles the callback can already find it.
                    client.callsByCallId.put(callId, call);

                    MilatroConnectionListener connectionListener = client.connectionListener;
                    if (connectionListener != null) {
                        connectionListener.onIncomingCall(call);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
