/*
 * Routes remote SDP and ICE candidate messages to a call's peer connection, or parks them with
 * client.queueMessage under callId plus deviceId when the call is not ready. Outgoing calls apply
 * messages only from the device that matches sessionTag, and only at status 200 or 1000;
 * app-to-phone calls skip these checks. Incoming calls wait for mediaStarted and apply candidates
 * only once candidatesReady is set. A remote SDP on a call at status 1000 can also switch the call
 * to video.
 */
package com.milatro.signaling.handler;

import com.milatro.MilatroClient;
import com.milatro.call.SignalingMessage;
import com.milatro.call.MilatroCall;
import com.milatro.net.packet.Packet;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallSignalingDataHandler extends SignalingHandler {

    @Override
    public void handle(final MilatroClient client, final Packet packet) {
        packet.parseData();
        client.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String callId = packet.getString("callId");
                    MilatroCall call = client.callsByCallId.get(callId);
                    if (call == null) {
                        // chua khoi tao session
                        return;
                    }

                    // Once a call is answered elsewhere, all further signaling for it is dropped.
                    if (call.answeredOnOtherDevice) {
                        return;
                    }

                    // deviceId defaults to empty, so such messages are queued under the call id
                    // alone.
                    String deviceId = packet.getStringOrDefault("deviceId", "");
                    String type = packet.getString("type");
                    String dataStr = packet.getString("data");
                    SignalingMessage message = new SignalingMessage(type, dataStr);
                    // When outgoing is false, the device that sent the latest message becomes the
                    // session tag.
                    if (!call.outgoing) {
                        call.sessionTag = deviceId;
                    }

                    // detect a video call from the BUNDLE group of the remote SDP
                    if (call.getCallStatus() == 1000 && !call.isVideoCall() && type.equals("sdp")) {
                        JSONObject jsonObject = new JSONObject(dataStr);
                        String sdpStr = jsonObject.getString("sdp");
                        String[] sdpSplit = sdpStr.split("\r\n");
                        for (int i = 0; i < sdpSplit.length; i++) {
                            String line = sdpSplit[i];
                            if (line != null && line.contains("a=group:BUNDLE")) {
                                if (line.contains("video")) {
                                    call.setVideoCall(true);
                                }
                                break;
                            }
                        }
                    }

                    if (call.outgoing) {
                        // For app-to-phone outgoing calls, every message, candidate or not, goes
                        // straight to setRemoteSdpFromJson, with no device or status check.
                        if (call.isAppToPhoneCall()) {
                            JSONObject data = new JSONObject(message.data);
                            call.mediaSession.setRemoteSdpFromJson(call, data);
                            return;
                        }
                        int callStatus = call.getCallStatus();
                        if (callStatus == 200 || callStatus == 1000) {
                            // A message from a device other than the answering one, which
                            // CallStateHandler records on a 200, is queued rather than applied.
                            if (call.sessionTag == null || !call.sessionTag.equals(deviceId)) {
                                if (call.client != null) {
                                    call.client.queueMessage(call.getCallId() + deviceId, message);
                                }
                                return;
                            }
                            JSONObject data = new JSONObject(message.data);
                            if (!message.type.equalsIgnoreCase("sdp")) {
                                // Candidates are applied at once only after the remote
                                // description is set; otherwise they are queued.
                                if (call.remoteDescriptionSet) {
                                    call.mediaSession.addIceCandidateFromJson(data);
                                } else if (call.client != null) {
                                    call.client.queueMessage(call.getCallId() + deviceId, message);
                                }
                            } else {
                                call.mediaSession.setRemoteSdpFromJson(call, data);
                            }
                        } else {
                            // Before the answer, everything is queued; the callId + deviceId key
                            // is the same one CallStateHandler looks up in client.sdpMessages and
                            // client.pendingMessages on a 200.
                            if (call.client != null) {
                                call.client.queueMessage(call.getCallId() + deviceId, message);
                            }
                        }
                    } else {
                        // Incoming calls queue everything until media has started, and
                        // phone-to-app calls always queue here.
                        if (!call.mediaStarted || call.isPhoneToAppCall()) {
                            client.queueMessage(call.getCallId() + deviceId, message);
                        } else {
                            JSONObject data = new JSONObject(message.data);
                            if (!message.type.equalsIgnoreCase("sdp")) {
                                // candidate
                                if ((call.getCallStatus() == 200 || call.getCallStatus() == 1000) && call.candidatesReady) {
                                    call.mediaSession.addIceCandidateFromJson(data);
                                } else {
                                    client.queueMessage(call.getCallId() + deviceId, message);
                                }
                            } else {
                                // sdp
                                call.mediaSession.setRemoteSdpFromJson(call, data);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
