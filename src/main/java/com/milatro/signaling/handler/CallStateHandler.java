/*
 * Applies call progress codes from the server to a known call. It stores the code as callStatus,
 * maps it to a signaling state and display strings, notifies the listener, and hangs up on codes
 * of 400 and above. On a 200 it records the answering device as sessionTag and promotes the status
 * to 1000 when the peer connection is ready. For outgoing calls, a 200 also schedules a second
 * executor task that applies the stored SDP and queued candidates for that device. SIP codes and
 * reasons reach the listener only for app-to-phone calls; other calls get -1 and an empty reason.
 */
package com.milatro.signaling.handler;

import com.milatro.MilatroClient;
import com.milatro.call.CallPeerConnection;
import com.milatro.call.SignalingMessage;
import com.milatro.call.MilatroCall;
import com.milatro.net.packet.Packet;

import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallStateHandler extends SignalingHandler {

    @Override
    public void handle(final MilatroClient client, final Packet packet) {
        if (client == null) {
            return;
        }
        client.executor.execute(new Runnable() {
            @Override
            public void run() {
                // Unlike most handlers here, this one parses the packet inside the executor task.
                packet.parseData();
                try {
                    final String callId = packet.getString("callId");
                    int code = packet.getInt("code");
                    final String deviceId = packet.getStringOrDefault("deviceId", "");
                    String end = "", sip = "";

                    MilatroCall.SignalingState signalingState = MilatroCall.SignalingState.CALLING;
                    final MilatroCall call = client.callsByCallId.get(callId);
                    if (call == null) {
                        return;
                    }
                    int sipcode = -1;
                    if (call.isAppToPhoneCall()) {
                        sipcode = code;
                    }
                    // The raw code is stored before mapping, so an unlisted code below 400, such
                    // as 181, updates callStatus but leaves the state CALLING with empty strings.
                    call.callStatus = code;
                    switch (code) {
                        case 100:
                            // trying
                            signalingState = MilatroCall.SignalingState.CALLING;
                            end = "Calling";
                            sip = "Trying";
                            break;
                        case 180:
                            // ringing
                            signalingState = MilatroCall.SignalingState.RINGING;
                            end = "Ringing";
                            sip = "Ringing";
                            break;
                        case 183:
                            // session progress
                            signalingState = MilatroCall.SignalingState.RINGING;
                            end = "Ringing";
                            sip = "Session Progress";
                            break;
                        case 200:
                            // ok
                            signalingState = MilatroCall.SignalingState.ANSWERED;
                            end = "Starting";
                            sip = "OK";
                            // Recording the answering device makes CallSignalingDataHandler apply
                            // only that device's messages to an outgoing call.
                            call.sessionTag = deviceId;
                            final CallPeerConnection peerConnection = call.mediaSession;
                            // If the peer connection is already ready, status goes straight to
                            // 1000; otherwise CallCreatedHandler's connect callback promotes it
                            // later.
                            if (peerConnection.ready) {
                                call.callStatus = 1000;
                            }
                            // When outgoing is set, stored SDP and queued candidates for callId +
                            // deviceId are applied in a separate executor task.
                            if (call.outgoing) {
                                client.executor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The key concatenates both ids, so call "c1" from device
                                        // "d2" gives "c1d2", the key CallSignalingDataHandler
                                        // queues under.
                                        String key = callId + deviceId;
                                        SignalingMessage sdp = client.sdpMessages.get(key);
                                        if (sdp != null) {
                                            try {
                                                JSONObject data = new JSONObject(sdp.data);
                                                peerConnection.setRemoteSdpFromJson(call, data);
                                                // The stored SDP is removed only after it parses and
                                                // is applied; a JSON error leaves it stored.
                                                client.sdpMessages.remove(key);
                                            } catch (JSONException ex) {
                                                ex.printStackTrace();
                                            }
                                        }

                                        // Queued candidates are drained only after the remote description is set.
                                        if (call.remoteDescriptionSet) {
                                            LinkedBlockingQueue<SignalingMessage> list = client.pendingMessages.get(key);
                                            // poll drains the queue in FIFO order; a candidate
                                            // that fails to parse is skipped without stopping the
                                            // rest.
                                            while (!list.isEmpty()) {
                                                SignalingMessage message = list.poll();
                                                try {
                                                    JSONObject data1 = new JSONObject(message.data);
                                                    peerConnection.addIceCandidateFromJson(data1);
                                                } catch (JSONException ex) {
                                                    ex.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                            break;
                        case 486:
                        case 603:
                            signalingState = MilatroCall.SignalingState.BUSY;
                            // 486 and 603 both map to BUSY, with "Busy Here" used as both the end
                            // text and the SIP reason.
                            end = sip = "Busy Here";
                            break;
                        default:
                            // Any other code of 400 or above ends the call; unlisted codes below
                            // 400 keep CALLING.
                            if (code >= 400) {
                                // hangup
                                end = "Ended";
                                signalingState = MilatroCall.SignalingState.ENDED;
                                sip = "";
                            }
                            break;
                    }
                    call.signalingState = signalingState;

                    if (call.callListener != null) {
                        call.callListener.onSignalingStateChange(call, signalingState, end, sipcode, call.isAppToPhoneCall() ? sip : "");
                    }

                    // Since 486 and 603 are both at least 400, the code >= 400 test alone decides,
                    // so busy calls are hung up too, after the callback.
                    if (code == 486 || code == 603 || code >= 400) {
                        call.hangup();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
