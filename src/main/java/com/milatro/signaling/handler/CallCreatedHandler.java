/*
 * Handles the server's reply to an outgoing call request. On success it links the waiting call,
 * found by request id, to its server call id. It then builds the ICE server list and starts a peer
 * connection whose local candidates and descriptions go back to the server as CALL_SDP_CANDIDATE
 * packets. On failure it maps the result code to a message and reports it through onError. The
 * packet is parsed on the calling thread and the rest runs on client.executor. The callsById entry
 * is removed at the end of either path, but not when the 487 early return or a JSONException cuts
 * the task short.
 */
package com.milatro.signaling.handler;

import com.milatro.MilatroClient;
import com.milatro.call.CallPeerConnection;
import com.milatro.call.IceCandidateData;
import com.milatro.call.IceServerConfig;
import com.milatro.call.SdpMessage;
import com.milatro.call.MilatroCall;
import com.milatro.common.SdkGlobals;
import com.milatro.common.ServerRequests;
import com.milatro.net.packet.Packet;
import com.milatro.net.packet.RequestType;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaStream;

public final class CallCreatedHandler extends SignalingHandler {

    @Override
    public void handle(final MilatroClient client, final Packet packet) {
        // Fields are parsed here, before the task is queued, so the executor task only reads
        // already parsed values.
        packet.parseData();
        client.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // r is the server result: 0 means the call was created, and any other value
                    // selects one of the error messages in the else branch.
                    int r = packet.getInt("r");
                    int requestId = packet.getInt("requestId");
                    // A missing value becomes an empty string, and it is stored on the call in
                    // both the success and the error path.
                    String customDataFromYourServer = packet.getStringOrDefault("customDataFromYourServer", "");

                    // The call is looked up by the request id the server echoes back; when it is
                    // null, no call state or callback is touched, though the removal at the end
                    // still runs.
                    MilatroCall call = client.callsById.get(requestId);
                    if (r == 0) {
                        // callId is required on success; if it is missing, getString throws and
                        // the task stops before any state changes.
                        String callId = packet.getString("callId");
                        if (call != null) {
                            // kiểm tra trường hợp endcall trước khi call được trả về!
                            int status = call.getCallStatus();
                            // 487 is the status CallEndHandler stores when a call ends, so a call
                            // ended before this reply arrives is stopped on the server and never
                            // gets a peer connection; the return also skips the callsById removal
                            // at the end.
                            if (status == 487) {
                                ServerRequests.sendStopCall(client, callId);
                                return;
                            }
                        }
                        // toType "external", in any letter case, marks an app-to-phone call; any
                        // other value marks it as not app-to-phone.
                        boolean appToPhone = packet.getString("toType").equalsIgnoreCase("external");
                        JSONArray iceServersArray = (JSONArray) packet.getValue("iceServers");
                        LinkedList<IceServerConfig> iceServers = new LinkedList<>();
                        // Each entry must carry urls, username and credential strings; one missing
                        // key throws and aborts the task before the call's state is set. The list
                        // keeps the server's order.
                        for (int i = 0; i < iceServersArray.length(); i++) {
                            JSONObject iceServers_json = iceServersArray.getJSONObject(i);
                            IceServerConfig iceServerConfig = new IceServerConfig(iceServers_json.getString("urls"), iceServers_json.getString("username"), iceServers_json.getString("credential"));
                            iceServers.add(iceServerConfig);
                        }
                        if (call != null) {
                            // State is set before the call is registered under callId and before
                            // the peer connection exists, so handlers that find the call by callId
                            // see it as CALLING with its flags already set.
                            call.signalingState = MilatroCall.SignalingState.CALLING;
                            call.callId = callId;
                            call.appToPhoneCall = appToPhone;
                            call.customDataFromServer = customDataFromYourServer;
                            // Registering under callId is what lets CallStateHandler,
                            // CallEndHandler, CallSignalingDataHandler and the other callId-based
                            // handlers find this call from now on.
                            client.callsByCallId.put(callId, call);
                            // Each local candidate or description is wrapped in a
                            // CALL_SDP_CANDIDATE packet with its own request id and enqueued on
                            // the outgoing queue. The type is "candidate" or "sdp".
                            call.mediaSession = new CallPeerConnection(call, iceServers, new CallPeerConnection.SignalingListener() {
                                @Override
                                public void onIceCandidate(IceCandidateData candidate) {
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("sdpMid", candidate.sdpMid);
                                        jsonObject.put("sdpMLineIndex", candidate.sdpMLineIndex);
                                        jsonObject.put("candidate", candidate.candidate);
                                        // The candidate travels as a JSON object with sdpMid,
                                        // sdpMLineIndex and candidate fields under "data".
                                        Packet p = new Packet(RequestType.CALL_SDP_CANDIDATE);
                                        p.putValue("callId", callId);
                                        int packetRequestId;
                                        // The shared counter is incremented under
                                        // SdkGlobals.counterLock so concurrent senders each get a
                                        // distinct id; for example, a counter at 41 gives this
                                        // packet request id 42.
                                        synchronized (SdkGlobals.counterLock) {
                                            packetRequestId = ++SdkGlobals.requestIdCounter;
                                        }
                                        p.putValue("requestId", packetRequestId);
                                        p.putValue("type", "candidate");
                                        p.putValue("data", jsonObject);
                                        client.outgoingQueue.enqueue(p);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onSdpMessage(SdpMessage sdp) {
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("sdp", sdp.description);
                                        // An SDP type other than these three leaves "type" absent
                                        // from the data object, while the description is still
                                        // sent.
                                        if (sdp.type == SdpMessage.sdpType.OFFER) {
                                            jsonObject.put("type", "offer");
                                        } else if (sdp.type == SdpMessage.sdpType.ANSWER) {
                                            jsonObject.put("type", "answer");
                                        } else if (sdp.type == SdpMessage.sdpType.PRANSWER) {
                                            jsonObject.put("type", "pranswer");
                                        }

                                        Packet p = new Packet(RequestType.CALL_SDP_CANDIDATE);
                                        p.putValue("callId", callId);
                                        p.putValue("data", jsonObject);
                                        int packetRequestId;
                                        synchronized (SdkGlobals.counterLock) {
                                            packetRequestId = ++SdkGlobals.requestIdCounter;
                                        }
                                        p.putValue("requestId", packetRequestId);
                                        p.putValue("type", "sdp");
                                        client.outgoingQueue.enqueue(p);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onSignalState(int state) {
                                    // When media connects, an answered call at status 200 is
                                    // promoted to 1000, the status CallSignalingDataHandler checks
                                    // before applying remote messages and detecting video.
                                    if (state == PeerState.CONNECTED) {
                                        if (call.getCallStatus() == 200) {
                                            call.callStatus = 1000;
                                        }
                                        if (call.callListener != null) {
                                            call.callListener.onMediaStateChange(call, MilatroCall.MediaState.CONNECTED);
                                        }
                                    }
                                    // A disconnect only notifies the listener; it changes neither
                                    // callStatus nor signalingState.
                                    if (state == PeerState.DISCONNECTED) {
                                        if (call.callListener != null) {
                                            call.callListener.onMediaStateChange(call, MilatroCall.MediaState.DISCONNECTED);
                                        }
                                    }
                                }

                                @Override
                                public void onRemoteStream(MediaStream remoteStream) {
                                    // The stream is stored on the call before the listener runs,
                                    // so the callback can read it from the call.
                                    call.remoteStream = remoteStream;
                                    if (call.callListener != null) {
                                        call.callListener.onRemoteStream(call);
                                    }
                                    // The call's current mute flag is applied to the session once
                                    // the remote stream arrives, so a mute set earlier takes
                                    // effect.
                                    call.mediaSession.setLocalAudioMuted(call.isMute());
                                }
                            });
                            // The session starts only after the call is registered under callId,
                            // so signaling that arrives for it can already find the call.
                            call.mediaSession.start(true);
                            SdkGlobals.pendingCount += 1;

                            // For phone-to-app calls the CALLING callback carries SIP code 100 and
                            // reason "Trying"; other calls get code -1 and an empty reason.
                            if (call.callListener != null) {
                                String sipReason = "", end = "Calling";
                                int sipCode = -1;
                                if (call.isPhoneToAppCall()) {
                                    sipReason = "Trying";
                                    sipCode = 100;
                                }
                                call.callListener.onSignalingStateChange(call, MilatroCall.SignalingState.CALLING, end, sipCode, sipReason);
                            }
                        }
                    } else {
                        // This default message is used for any nonzero result outside 1 to 11.
                        String message = "Can not make a call.";
                        switch (r) {
                            case 1:
                                message = "answer_url is empty.";
                                break;
                            case 2:
                                message = "answer_url SCCO format is incorrect.";
                                break;
                            case 3:
                                message = "To type is not internal or external.";
                                break;
                            case 4:
                                message = "From number not found.";
                                break;
                            case 5:
                                message = "From number is not your account's answer.";
                                break;
                            case 6:
                                message = "Sip trunk not found.";
                                break;
                            case 7:
                                message = "Sip trunk is not linked to your account.";
                                break;
                            case 8:
                                message = "Your balance is not enough to make a call.";
                                break;
                            case 9:
                                message = "Can not connect to charging server.";
                                break;
                            case 10:
                                message = "Pricing table is not configured.";
                                break;
                            case 11:
                                message = "This call is blocked.";
                                break;
                            default:
                                break;
                        }
                        // An error is reported only when the call is known and has a listener, and
                        // the raw r is passed as the error code; for example, r 8 arrives as code
                        // 8 with the balance message.
                        if (call != null) {
                            call.customDataFromServer = customDataFromYourServer;
                            if (call.callListener != null) {
                                call.callListener.onError(call, r, message);
                            }
                        }
                    }
                    // Once the server has answered, the request id no longer identifies a pending
                    // call, whether the call was created or refused.
                    client.callsById.remove(requestId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
