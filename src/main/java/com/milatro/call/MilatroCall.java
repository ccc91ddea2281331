/*
 * Holds the state of one voice or video call and drives it through signaling and media. Signaling
 * goes out as packets on the client's outgoing queue, and media runs through a CallPeerConnection
 * whose callbacks arrive in mediaListener. An incoming call is registered by the second
 * constructor; initAnswer then reads the stored session packet, builds the ICE server list and
 * starts the media session at status 180, and answer sends 200 and applies the stored remote SDP
 * and queued candidates. answer, hangup, makeCall, initAnswer and setCallListener run as tasks on
 * client.executor. The static audioRouter and SdkGlobals.pendingCount are shared by all calls and
 * decide when audio is shut down.
 */
package com.milatro.call;

import android.content.Context;
import android.media.AudioManager;

import com.milatro.MilatroClient;
import com.milatro.common.AudioDeviceManager;
import com.milatro.common.SdkGlobals;
import com.milatro.common.ServerRequests;
import com.milatro.exception.MilatroError;
import com.milatro.exception.MilatroException;
import com.milatro.listener.StatusListener;
import com.milatro.signaling.OutgoingQueue;
import com.milatro.net.packet.Packet;
import com.milatro.net.packet.RequestType;

import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.MediaStream;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;

/**
 * One instance per call, whether outgoing or incoming. Public fields are read and written directly
 * by the tasks below and by the callbacks in mediaListener.
 */
public class MilatroCall {

    /**
     * Shared by every call because it is static. answer and makeCall create it only when it is
     * null, so a second call reuses the first call's router. hangup always stops it and sets it to
     * null; cleanup does so only when its soundReady test passes.
     */
    public static AudioDeviceManager audioRouter;
    /**
     * Handed to audioRouter.start. Every gain type re-applies the selected route, and loss changes
     * fall through the switch without action.
     */
    public static AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
                    // Re-apply the selected audio route once focus is gained again
                    audioRouter.applyAudioDevice(audioRouter.selectedDevice);
                    break;
            }
        }
    };

    public Context context;
    public String callId;
    public String customId;
    public String from;
    public String fromAlias;
    public String to;
    public String toAlias;
    public String customData;
    public String sessionTag;
    public String customDataFromServer;
    public boolean outgoing;
    public boolean answeredOnOtherDevice;
    public SignalingState signalingState;
    public boolean videoCall;
    /**
     * Status codes set in this class are 180 after initAnswer, 200 after answer, 1000 when media
     * connects after 200, and 487 after hangup. For example, an answered incoming call whose media
     * connects goes 180, then 200, then 1000. Codes 486 and 603 are only read here.
     */
    public int callStatus;
    public MilatroClient client;
    public EglBase.Context eglContext;
    public MilatroCallListener callListener;
    public MediaStream localStream;
    public MediaStream remoteStream;
    public boolean appToPhoneCall;
    public boolean phoneToAppCall;
    public JSONObject extraData;
    /**
     * Set only by makeCall, where it is also the key under which the call is stored in
     * client.callsById.
     */
    public int requestId;
    public int quality;
    public CallPeerConnection mediaSession;
    public boolean muted;
    public boolean mediaStarted;
    public boolean remoteDescriptionSet;
    /**
     * Read by answer, which drains the pending ICE candidates only when this is true. This class
     * never writes it.
     */
    public boolean candidatesReady;
    public boolean hasLocalVideo;
    public SurfaceViewRenderer localRenderer, remoteRenderer;

    /**
     * Outgoing calls are built without a callId and are not registered with the client here.
     */
    public MilatroCall(Context context, MilatroClient client, String from, String to) {
        this.context = context;
        this.client = client;
        this.from = from;
        this.to = to;
        this.outgoing = true;
    }

    /**
     * Registers the call with the client under callId; outgoing stays false.
     */
    public MilatroCall(MilatroClient client, String callId, String from, String to) {
        this.callId = callId;
        this.client = client;
        this.from = from;
        this.to = to;
        client.callsByCallId.put(callId, this);
    }

    /**
     * Drops this call's entries from the client maps and frees media, renderers and, if it is the
     * last session, audio. It throws if client is null. clearResource decides whether the call
     * also leaves callsByCallId. Unlike hangup, it sends nothing to the server and leaves
     * callStatus and SdkGlobals.pendingCount unchanged.
     */
    public final void cleanup(boolean clearResource) {
        if (client == null) {
            throw new MilatroException("MilatroClient has not been initialized.");
        }
        if (callId != null) {
            // The SDP and candidate maps are keyed by callId followed by sessionTag. For callId
            // "c1" and tag "t" the key is "c1t". Entries are removed only when a non-empty tag
            // exists.
            if (sessionTag != null && sessionTag.length() > 0) {
                String signalingKey = callId + sessionTag;
                client.sdpMessages.remove(signalingKey);
                client.pendingMessages.remove(signalingKey);
            }
            client.sessionsByKey.remove(callId);
            if (clearResource) {
                client.callsByCallId.remove(callId);
            }
        }

        // pendingCount counts open media sessions, so a value of 1 or less means no other call is
        // using audio. With two open sessions the count is 2, and the shared router and sound are
        // left running.
        boolean soundReady = SdkGlobals.pendingCount <= 1;

        if (mediaSession != null) {
            mediaSession.close(soundReady);
            mediaSession = null;
        }

        if (localRenderer != null) {
            localRenderer.release();
            localRenderer = null;
        }

        if (remoteRenderer != null) {
            remoteRenderer.release();
            remoteRenderer = null;
        }

        if (soundReady) {
            if (audioRouter != null) {
                audioRouter.stop();
                audioRouter = null;
            }
        }
    }

    /**
     * Receives events from CallPeerConnection. It turns local SDP and ICE candidates into
     * CALL_SDP_CANDIDATE packets and reports media state and the remote stream to callListener.
     */
    public CallPeerConnection.SignalingListener mediaListener = new CallPeerConnection.SignalingListener() {
        @Override
        public void onSignalState(int state) {
            // Only status 200 is promoted to 1000, so a call still at 180 keeps its status even
            // though CONNECTED is reported.
            if (state == CallPeerConnection.SignalingListener.mediaStateCodes.connected) {
                if (callStatus == 200) {
                    callStatus = 1000;
                }
                if (callListener != null) {
                    callListener.onMediaStateChange(MilatroCall.this, MediaState.CONNECTED);
                }
            }
            if (state == CallPeerConnection.SignalingListener.mediaStateCodes.disconnected) {
                if (callListener != null) {
                    callListener.onMediaStateChange(MilatroCall.this, MediaState.DISCONNECTED);
                }
            }
        }

        @Override
        public void onSdpMessage(SdpMessage sdpMessage) {
            try {
                JSONObject json = new JSONObject();
                json.put("sdp", sdpMessage.description);
                if (sdpMessage.type == SdpMessage.Type.OFFER) {
                    json.put("type", "offer");
                } else if (sdpMessage.type == SdpMessage.Type.ANSWER) {
                    json.put("type", "answer");
                } else if (sdpMessage.type == SdpMessage.Type.PRANSWER) {
                    json.put("type", "pranswer");
                }

                Packet packet = new Packet(RequestType.CALL_SDP_CANDIDATE);
                packet.putValue("callId", (Object) callId);
                packet.putValue("data", json);
                // The shared request id counter is incremented under counterLock so that
                // concurrent senders never get the same id. Every sender in this class uses the
                // same pattern.
                synchronized (SdkGlobals.counterLock) {
                    packet.putValue("requestId", (Object) Integer.valueOf(++SdkGlobals.requestIdCounter));
                }
                packet.putValue("type", (Object) "sdp");
                client.outgoingQueue.enqueue(packet);
            } catch (final JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onIceCandidate(IceCandidateData candidate) {
            try {
                JSONObject json = new JSONObject();
                json.put("sdpMid", candidate.sdpMid);
                json.put("sdpMLineIndex", candidate.sdpMLineIndex);
                json.put("candidate", candidate.candidate);

                Packet packet = new Packet(RequestType.CALL_SDP_CANDIDATE);
                packet.putValue("callId", (Object) callId);
                synchronized (SdkGlobals.counterLock) {
                    packet.putValue("requestId", (Object) Integer.valueOf(++SdkGlobals.requestIdCounter));
                }
                packet.putValue("type", (Object) "candidate");
                packet.putValue("data", json);
                client.outgoingQueue.enqueue(packet);
            } catch (final JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRemoteStream(MediaStream remoteStream) {
            MilatroCall.this.remoteStream = remoteStream;
            if (callListener != null) {
                callListener.onRemoteStream(MilatroCall.this);
            }
            mediaSession.setMuted(muted);
        }
    };

    /**
     * Runs on the client executor. It needs the client's reconnecting flag set and the call not
     * answered on another device; otherwise it reports error -1 or -2. It throws on the executor
     * thread if initAnswer has not created mediaSession. It then routes audio, reports 200 to the
     * server, notifies ANSWERED, applies the stored remote SDP and finally adds queued candidates.
     * Candidates come last because WebRTC accepts remote ICE candidates only after a remote
     * description is set.
     */
    public void answer() {
        client.executor.execute(new Runnable() {
            @Override
            public void run() {
                if (client == null) {
                    throw new MilatroException("MilatroClient has not been initialized.");
                }
                if (!client.reconnecting) {
                    if (callListener != null) {
                        callListener.onError(MilatroCall.this, -1, "MilatroClient has not been connected yet.");
                    }
                    return;
                }
                if (answeredOnOtherDevice) {
                    if (callListener != null) {
                        callListener.onError(MilatroCall.this, -2, "This call is answered from another device.");
                    }
                    return;
                }
                if (mediaSession == null) {
                    throw new MilatroException("initAnswer method has not been called.");
                }

                // Created lazily with an empty device listener, in the same way as in makeCall.
                if (audioRouter == null) {
                    audioRouter = AudioDeviceManager.create(context, videoCall);
                    audioRouter.start(new AudioDeviceManager.DeviceListener() {
                    }, audioFocusListener);
                }

                ServerRequests.sendCallState(client, callId, 200);

                callStatus = 200;
                signalingState = SignalingState.ANSWERED;

                if (callListener != null) {
                    callListener.onSignalingStateChange(MilatroCall.this, SignalingState.ANSWERED, "Starting", -1, "");
                }
                // Java string concatenation turns a null sessionTag into "null", so with callId
                // "c1" and no tag the key is "c1null". hangup builds the key the same way.
                String signalingKey = callId + sessionTag;
                SignalingMessage sdpMessage = client.sdpMessages.get(signalingKey);
                if (sdpMessage != null) {
                    try {
                        JSONObject data = new JSONObject(sdpMessage.data);
                        mediaSession.setRemoteSdpFromJson(MilatroCall.this, data);
                        // The stored offer is removed only after it was applied. If parsing fails,
                        // it stays in the map.
                        client.sdpMessages.remove(signalingKey);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (candidatesReady) {
                    LinkedBlockingQueue<SignalingMessage> pendingQueue = client.pendingMessages.get(signalingKey);
                    // Each queued candidate is parsed and added separately. A malformed one is
                    // printed and skipped, and the rest are still added.
                    while (!pendingQueue.isEmpty()) {
                        SignalingMessage queuedMessage = pendingQueue.poll();
                        try {
                            JSONObject data = new JSONObject(queuedMessage.data);
                            mediaSession.addIceCandidateFromJson(data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Posted to the static CallPeerConnection executor rather than the client executor. Without a
     * media session nothing happens.
     */
    public void enableVideo(boolean enable) {
        if (mediaSession != null) {
            CallPeerConnection.executor.execute(new MediaToggleRunnable(mediaSession, enable));
        }
    }

    public String getCallId() {
        return callId;
    }

    public int getCallStatus() {
        return callStatus;
    }

    public String getCustomDataFromYourServer() {
        return customDataFromServer;
    }

    public String getCustomId() {
        return customId;
    }

    public String getFrom() {
        return from;
    }

    public String getFromAlias() {
        return fromAlias;
    }

    /**
     * Created on first use. hangup and cleanup release it and set it to null, so the next call
     * gets a new renderer.
     */
    public SurfaceViewRenderer getLocalView() {
        if (localRenderer == null) {
            localRenderer = new SurfaceViewRenderer(context);
        }
        return localRenderer;
    }

    public SurfaceViewRenderer getRemoteView() {
        if (remoteRenderer == null) {
            remoteRenderer = new SurfaceViewRenderer(context);
        }
        return remoteRenderer;
    }

    public SignalingState getState() {
        return signalingState;
    }

    /**
     * Nothing is posted, and the listener is never called, when there is no media session.
     */
    public void getStats(CallStatsListener statsListener) {
        if (mediaSession != null) {
            CallPeerConnection.executor.execute(new CallStatsRunnable(mediaSession, statsListener));
        }
    }

    public String getTo() {
        return to;
    }

    public String getToAlias() {
        return toAlias;
    }

    /**
     * Queued on the client executor. It clears the call from the client maps, sends the request
     * chosen by the current state, marks the call 487 and ENDED, closes media, releases both
     * renderers and stops the shared audio router.
     */
    public void hangup() {
        client.executor.execute(new Runnable() {
            @Override
            public void run() {
                if (client == null) {
                    throw new MilatroException("MilatroClient has not been initialized.");
                }
                if (callId != null) {
                    String signalingKey = callId + sessionTag;
                    client.sdpMessages.remove(signalingKey);
                    client.pendingMessages.remove(signalingKey);
                    client.sessionsByKey.remove(callId);
                    // Calls that are already ended, busy, declined or handled elsewhere send
                    // nothing. Outgoing or answered calls send a stop request. An incoming call
                    // that was never answered is closed by reporting state 486.
                    if (answeredOnOtherDevice
                            || callStatus == 486
                            || callStatus == 603
                            || callStatus == 487) {
                        // No end-of-call request is sent in these states.
                    } else if (outgoing || callStatus == 1000
                            || callStatus == 200
                            || callStatus == 487) {
                        ServerRequests.sendStopCall(client, callId);
                    } else {
                        ServerRequests.sendCallState(client, callId, 486);
                    }
                    client.callsByCallId.remove(callId);
                }

                // Once 487 is set, a later initAnswer reports ENDED and returns, and hold, unHold
                // and transfer treat the call as not answered.
                callStatus = 487;
                signalingState = SignalingState.ENDED;

                // soundReady is read before the decrement below. For example, with one open
                // session the count is 1, so soundReady is true, and the count then drops to 0.
                boolean soundReady = SdkGlobals.pendingCount <= 1;

                if (mediaSession != null) {
                    SdkGlobals.pendingCount--;
                    mediaSession.close(soundReady);
                    mediaSession = null;
                }

                if (localRenderer != null) {
                    localRenderer.release();
                    localRenderer = null;
                }

                if (remoteRenderer != null) {
                    remoteRenderer.release();
                    remoteRenderer = null;
                }

                // Unlike cleanup, this stops the shared router whatever soundReady is.
                if (audioRouter != null) {
                    audioRouter.stop();
                    audioRouter = null;
                }
            }
        });
    }

    public void hold(final StatusListener listener) {
        if (client == null) {
            throw new MilatroException("MilatroClient has not been initialized.");
        }
        // Hold needs an answered voice call (200 or 1000); video calls get -1, as in unHold. With
        // no media session no callback is made at all.
        if (videoCall) {
            listener.onError(new MilatroError(-1, "Only can hold a voice call."));
            return;
        }
        if (callStatus != 200
                && callStatus != 1000) {
            listener.onError(new MilatroError(-1, "Call not answered."));
            return;
        }

        if (mediaSession != null) {
            // Success is reported as soon as the local media is put on hold; there is no server
            // round trip.
            mediaSession.setHold(true);
            listener.onSuccess();
        }
    }

    /**
     * The task is queued on the executor of the client this call already holds. The milatroClient
     * and context arguments replace the fields only inside the task, after the reconnecting, ended
     * and other-device checks.
     */
    public void initAnswer(final Context context, final MilatroClient milatroClient) {
        client.executor.execute(new Runnable() {
            @Override
            public void run() {
                if (milatroClient == null) {
                    throw new MilatroException("MilatroClient has not been initialized.");
                }
                if (!milatroClient.reconnecting) {
                    if (callListener != null) {
                        callListener.onError(MilatroCall.this, -1, "MilatroClient has not been connected yet.");
                    }
                    return;
                }
                // A call already hung up (487) reports ENDED instead of starting media.
                if (callStatus == 487) {
                    signalingState = SignalingState.ENDED;
                    if (callListener != null) {
                        callListener.onSignalingStateChange(MilatroCall.this, SignalingState.ENDED, "Ended", -1, "");
                    }
                    return;
                }

                if (answeredOnOtherDevice) {
                    if (callListener != null) {
                        callListener.onHandledOnAnotherDevice(MilatroCall.this, signalingState, "This call is handled from another device.");
                    }
                    return;
                }

                MilatroCall.this.context = context;
                MilatroCall.this.client = milatroClient;

                // Ringing (180) is sent before the stored packet is read, and it is sent even when
                // no packet exists for this callId.
                ServerRequests.sendCallState(client, callId, 180);

                // With no stored session packet for callId, nothing more happens. mediaSession
                // stays null, so a later answer throws.
                Packet response = client.sessionsByKey.get(callId);
                if (response != null) {
                    try {
                        response.parseData();
                        // A packet whose fromInternal is false marks the call as phone-to-app.
                        boolean fromClient = response.getBoolean("fromInternal");

                        JSONObject extraData = null;
                        if (response.json != null) {
                            extraData = response.json.optJSONObject("data");
                        }
                        // Each iceServers entry must carry string fields urls, username and
                        // credential. A missing field throws a JSONException before callStatus and
                        // mediaSession are set, and that exception is caught below.
                        JSONArray servers = (JSONArray) response.getValue("iceServers");
                        LinkedList<IceServerConfig> iceServerList = new LinkedList<>();
                        for (int i = 0; i < servers.length(); i++) {
                            JSONObject server = servers.getJSONObject(i);
                            iceServerList.add(new IceServerConfig(server.getString("urls"),
                                    server.getString("username"), server.getString("credential")));
                        }

                        phoneToAppCall = !fromClient;
                        MilatroCall.this.extraData = extraData;

                        callStatus = 180;
                        mediaSession = new CallPeerConnection(MilatroCall.this, iceServerList, mediaListener);
                        mediaSession.start(false);
                        // Counts this open media session. hangup decrements the count, and cleanup
                        // and hangup read it to decide on audio teardown.
                        SdkGlobals.pendingCount++;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    public boolean isAppToPhoneCall() {
        return appToPhoneCall;
    }

    public boolean isMute() {
        return muted;
    }

    public boolean isPhoneToAppCall() {
        return phoneToAppCall;
    }

    public boolean isSpeakerPhoneOn() {
        // Reports false until answer or makeCall has created the shared router.
        return audioRouter != null && audioRouter.audioManager.isSpeakerphoneOn();
    }

    public boolean isVideoCall() {
        return videoCall;
    }

    /**
     * Starts an outgoing call on the client executor. The call is stored in client.callsById under
     * a new request id before the CALL_START packet is queued, so a reply can be matched to it. If
     * the outgoing queue is null, the packet is not sent, but the call stays in callsById.
     */
    public void makeCall() {
        client.executor.execute(new Runnable() {
            @Override
            public void run() {
                if (client == null) {
                    throw new MilatroException("MilatroClient has not been initialized.");
                }
                if (!client.reconnecting) {
                    if (callListener != null) {
                        callListener.onError(MilatroCall.this, -1, "MilatroClient has not been connected yet.");
                    }
                    return;
                }

                if (audioRouter == null) {
                    audioRouter = AudioDeviceManager.create(context, videoCall);
                    audioRouter.start(new AudioDeviceManager.DeviceListener() {
                    }, audioFocusListener);
                }

                synchronized (SdkGlobals.counterLock) {
                    requestId = ++SdkGlobals.requestIdCounter;
                }
                client.callsById.put(requestId, MilatroCall.this);

                Packet packet = new Packet(RequestType.CALL_START);
                packet.putValue("requestId", (Object) Integer.valueOf(requestId));
                packet.putValue("toNumber", (Object) MilatroCall.this.getTo());
                packet.putValue("fromNumber", (Object) MilatroCall.this.getFrom());
                packet.putValue("video", Boolean.valueOf(MilatroCall.this.isVideoCall()));
                // The custom field is included only when setCustom was called before makeCall.
                if (customData != null) {
                    packet.putValue("custom", (Object) customData);
                }
                OutgoingQueue queue = client.outgoingQueue;
                if (queue != null) {
                    queue.enqueue(packet);
                }
            }
        });
    }

    public void mute(boolean mute) {
        // The flag is kept even without a media session, and onRemoteStream applies it once the
        // remote stream arrives.
        this.muted = mute;
        if (mediaSession != null) {
            mediaSession.setMuted(muted);
        }
    }

    /**
     * Sends 486 directly on the caller's thread. It neither clears the client maps nor changes
     * callStatus.
     */
    public void reject() {
        if (client == null) {
            throw new MilatroException("MilatroClient has not been initialized.");
        }
        ServerRequests.sendCallState(client, callId, 486);
    }

    /**
     * Runs only when the local stream has at least one video track. The renderer is released and
     * re-initialised with eglContext before the first track is attached, so repeated calls start
     * from a fresh init. The local view is always mirrored, and the argument is passed to
     * setZOrderMediaOverlay.
     */
    public void renderLocalView(boolean mirror) {
        if (localStream != null && localStream.videoTracks != null && localStream.videoTracks.size() > 0) {
            SurfaceViewRenderer renderer = getLocalView();
            renderer.release();
            renderer.init(eglContext, null);
            renderer.setMirror(true);
            renderer.setZOrderMediaOverlay(mirror);
            localStream.videoTracks.get(0).addSink(renderer);
        }
    }

    /**
     * Works like renderLocalView for the remote stream's first video track, except that the view
     * is never mirrored.
     */
    public void renderRemoteView(boolean mirror) {
        if (remoteStream != null && remoteStream.videoTracks != null && remoteStream.videoTracks.size() > 0) {
            SurfaceViewRenderer renderer = getRemoteView();
            renderer.release();
            renderer.init(eglContext, null);
            renderer.setMirror(false);
            renderer.setZOrderMediaOverlay(mirror);
            remoteStream.videoTracks.get(0).addSink(renderer);
        }
    }

    /**
     * Sends an info payload for this call. Its request id is not tracked, so no reply is routed
     * back, and nothing is sent when the outgoing queue is null.
     */
    public void sendCallInfo(JSONObject data) {
        Packet packet = new Packet(RequestType.CALL_INFO);
        synchronized (SdkGlobals.counterLock) {
            packet.putValue("requestId", (Object) Integer.valueOf(++SdkGlobals.requestIdCounter));
        }
        packet.putValue("callId", (Object) callId);
        packet.putValue("info", data);
        OutgoingQueue queue = client.outgoingQueue;
        if (queue != null) {
            queue.enqueue(packet);
        }
    }

    public void sendDTMF(String dtmf, StatusListener listener) {
        if (client == null) {
            throw new MilatroException("MilatroClient has not been initialized.");
        }
        int requestId;
        synchronized (SdkGlobals.counterLock) {
            requestId = ++SdkGlobals.requestIdCounter;
        }
        // The listener is stored under the request id before the packet is queued, so the response
        // can be routed to it.
        SdkGlobals.statusListeners.put(requestId, listener);
        Packet packet = new Packet(RequestType.CALL_DTMF);
        packet.putValue("requestId", Long.valueOf(requestId));
        packet.putValue("callId", (Object) callId);
        packet.putValue("digits", (Object) dtmf);
        OutgoingQueue queue = client.outgoingQueue;
        if (queue != null) {
            queue.enqueue(packet);
        }
    }

    public void setCallListener(final MilatroCallListener callListener) {
        // The listener is set as an executor task, so tasks queued after this call see it. Tasks
        // already queued may still call the previous listener.
        client.executor.execute(new Runnable() {
            @Override
            public void run() {
                MilatroCall.this.callListener = callListener;
            }
        });
    }

    public void setCustom(String data) {
        customData = data;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setSpeakerphoneOn(boolean speaker) {
        // Has no effect until answer or makeCall has created the shared router.
        if (audioRouter != null) {
            audioRouter.selectSpeakerphone(speaker);
        }
    }

    public void setVideoCall(boolean videoCall) {
        this.videoCall = videoCall;
    }

    /**
     * Transfers the call to another user id.
     *
     * @param toUserId id of the user to transfer the call to.
     * @param listener receives the success or failure of the transfer.
     */
    public void transferToUserId(String toUserId, StatusListener listener) {
        if (client == null) {
            throw new MilatroException("MilatroClient has not been initialized.");
        }
        // Checks run in order: the call must be app-to-phone or phone-to-app (otherwise -1), and
        // then answered with status 200 or 1000 (otherwise -2).
        if (!appToPhoneCall && !phoneToAppCall) {
            listener.onError(new MilatroError(-1, "Only can transfer in an app-to-phone or a phone-to-app call"));
        } else if (callStatus == 200
                || callStatus == 1000) {
            int requestId;
            synchronized (SdkGlobals.counterLock) {
                requestId = ++SdkGlobals.requestIdCounter;
            }
            SdkGlobals.statusListeners.put(requestId, listener);
            Packet packet = new Packet(RequestType.TRANSFER_CALL);
            packet.putValue("requestId", Long.valueOf(requestId));
            packet.putValue("callId", (Object) callId);
            // The target is described as an internal user whose number and alias are both
            // toUserId.
            JSONObject target = new JSONObject();
            try {
                target.put("number", toUserId);
                target.put("type", "internal");
                target.put("alias", toUserId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            packet.putValue("to", target);
            OutgoingQueue queue = client.outgoingQueue;
            if (queue != null) {
                queue.enqueue(packet);
            }
        } else {
            listener.onError(new MilatroError(-2, "Call not answered."));
        }
    }

    /**
     * Resumes a held call (unhold).
     *
     * @param listener receives the success or failure of the unhold.
     */
    public void unHold(final StatusListener listener) {
        if (client == null) {
            throw new MilatroException("MilatroClient has not been initialized.");
        }
        // Unlike hold, this reports -2 when the call is not answered. As in hold, no callback is
        // made when there is no media session.
        if (videoCall) {
            listener.onError(new MilatroError(-1, "Only can hold a voice call."));
        } else if (callStatus == 200
                || callStatus == 1000) {
            if (mediaSession != null) {
                mediaSession.setHold(false);
                listener.onSuccess();
            }
        } else {
            listener.onError(new MilatroError(-2, "Call not answered."));
        }
    }

    /**
     * Uses the static capturer shared through CallPeerConnection and switches only when it is a
     * CameraVideoCapturer and this call has a media session. handler receives the outcome from
     * WebRTC.
     */
    public void switchCamera(CameraVideoCapturer.CameraSwitchHandler handler) {
        if (mediaSession != null) {
            VideoCapturer videoCapturer = CallPeerConnection.videoCapturer;
            if (videoCapturer != null && videoCapturer instanceof CameraVideoCapturer) {
                ((CameraVideoCapturer) videoCapturer).switchCamera(handler);
            }
        }
    }

    /**
     * Each state carries a fixed numeric value from 0 to 4, stored as a short.
     */
    public enum SignalingState {
        CALLING(0),
        RINGING(1),
        ANSWERED(2),
        BUSY(3),
        ENDED(4);

        public final short value;

        SignalingState(int value) {
            this.value = (short) value;
        }

        public final short getValue() {
            return value;
        }
    }

    /**
     * This class calls onSignalingStateChange, onMediaStateChange, onError,
     * onHandledOnAnotherDevice and onRemoteStream. It never calls onLocalStream or onCallInfo.
     */
    public interface MilatroCallListener {
        void onSignalingStateChange(MilatroCall milatroCall, SignalingState signalingState, String reason, int sipCode, String sipReason);

        void onMediaStateChange(MilatroCall milatroCall, MediaState mediaState);

        void onError(MilatroCall milatroCall, int code, String desc);

        void onHandledOnAnotherDevice(MilatroCall milatroCall, SignalingState signalingState, String desc);

        void onLocalStream(MilatroCall milatroCall);

        void onRemoteStream(MilatroCall milatroCall);

        void onCallInfo(MilatroCall milatroCall, JSONObject data);
    }

    /**
     * Reported from mediaListener when the connection reaches the connected or disconnected code.
     */
    public enum MediaState {
        CONNECTED(0),
        DISCONNECTED(1);

        public final short value;

        MediaState(int value) {
            this.value = (short) value;
        }

        public final short getValue() {
            return value;
        }
    }

    public interface CallStatsListener {
        void onCallStats(MilatroCallStats callStats);
    }

    /**
     * Plain holder handed to CallStatsListener.onCallStats.
     */
    public static class MilatroCallStats {
        public long timeStamp;
        public int callBytesReceived;
        public int callPacketsLost;
        public int callPacketsReceived;
    }
}
