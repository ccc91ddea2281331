/*
 * Runs a WebRTC conference session: connect decodes a Base64 JSON token from the room, opens the
 * server connection, registers event handlers, sends the token, stores the returned ICE servers
 * and announces the remote streams already present. Most peer connection work is posted to one
 * background handler, which initVideoThread must create before connect, disconnect or any handler
 * that posts. For each stream an SdpHandler and PeerObserver pair creates an offer, creates it
 * again once ICE gathering completes, keeps that second offer, then sends the publish or subscribe
 * request followed by the offer. Three concurrent maps track remote streams, the current stream
 * per user and local published streams, while static fields hold the factory and local media
 * shared by every manager.
 */
package com.milatro.conference;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Base64;

import com.milatro.MilatroClient;
import com.milatro.common.SdpGlobals;
import com.milatro.exception.MilatroError;
import com.milatro.listener.MilatroRoomListener;
import com.milatro.net.packet.Packet;
import com.milatro.net.packet.RequestType;

import g0.a.a.b$k;
import g0.a.a.c.f.b;
import g0.a.a.c.f.c;
import g0.a.a.c.f.d;
import g0.a.a.c.f.f;
import g0.a.a.c.f.f$a;
import g0.a.a.c.f.g;
import g0.a.a.c.f.i;
import g0.a.a.k;

import java.io.UnsupportedEncodingException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CameraEnumerator;
import org.webrtc.DataChannel;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

public final class ConferenceManager {
    public final String productName = "Milatro";

    /**
     * Set to true by StreamPublishTask, under the manager's lock, before it builds the factory and
     * local media. Only disconnect(false) sets it back to false, so the next publish builds
     * everything again.
     */
    public static boolean factoryInitialized = false;
    /**
     * These capture objects and the factory are static, so every manager in the process shares one
     * camera, one microphone and one factory. StreamPublishTask creates them together and
     * disconnect(false) disposes them.
     */
    public static VideoCapturer videoCapturer;
    public static VideoSource videoSource;
    public static VideoTrack localVideoTrack;
    public static AudioSource audioSource;
    public static AudioTrack localAudioTrack;
    public static MediaStream localMediaStream;
    public static PeerConnectionFactory peerConnectionFactory;

    public MilatroClient client;
    public MilatroRoom room;

    /**
     * Created in StreamPublishTask; its context feeds the video encoder and decoder factories and
     * the capture SurfaceTextureHelper.
     */
    public EglBase eglBase;
    public EglBase.Context eglBaseContext;
    public SurfaceTextureHelper surfaceTextureHelper;

    public Context context;

    /**
     * Guards the one-time creation of the handler in initVideoThread and the one-time factory
     * setup in StreamPublishTask.
     */
    public Object lock = new Object();

    /**
     * Null until initVideoThread runs. Posted runnables run one at a time in posting order, so
     * work posted here on stream maps and peer connections does not interleave.
     */
    public Handler handler = null;

    /**
     * State flow in this code: IDLE at start, READY after initVideoThread, CONNECTING while
     * connect runs, CONNECTED after a successful token reply or back to READY on failure,
     * DISCONNECTED from disconnect, and READY again after RoomDisconnectTask.
     */
    public static final class RoomState {
        protected RoomState() {
        }

        public static final int IDLE = 1;
        public static final int READY = 2;
        public static final int CONNECTING = 3;
        public static final int CLOSING = 4;
        public static final int CONNECTED = 5;
        public static final int DISCONNECTED = 6;

        public static final int[] STATES = new int[]{IDLE, READY, CONNECTING, CLOSING, CONNECTED, DISCONNECTED};
    }

    /**
     * Volatile so a write made on the handler thread or in a connection callback is visible to
     * reads on other threads.
     */
    public volatile int state = RoomState.IDLE;

    /**
     * Holds the result handed to the connect callback; null before that and after disconnect.
     * While it is null, both sendRequest overloads drop the request and its callback never runs.
     */
    public volatile f socket = null;
    /**
     * Appended to by addIceServers on each successful token reply and passed to every new peer
     * connection.
     */
    public volatile ArrayList<PeerConnection.IceServer> iceServers = new ArrayList<>();
    public boolean autoReconnect = true;

    /**
     * Streams of other users keyed by stream id. userStreams is keyed by user id and holds the
     * stream subscribeStream last took on for that user. publishedStreams holds local streams,
     * first by their own id and, after the publish reply, by the id the server returns.
     */
    public ConcurrentHashMap<String, MilatroStream> remoteStreams = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, MilatroStream> userStreams = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, MilatroStream> publishedStreams = new ConcurrentHashMap<>();

    /**
     * Handles a stream-added event: parses the first argument into a new stream, forwards an added
     * notice with a fresh request id to the client's outgoing queue, and keeps the stream only
     * when it belongs to another user.
     */
    public d addStreamListener = new d() {
        @Override
        public void a(JSONArray args) {
            try {
                MilatroStream stream = new MilatroStream(context);
                stream.updateFromJson(args.getJSONObject(0));

                if (client != null) {
                    Packet requestPacket = new Packet(RequestType.VIDEO_CONFERENCE_STREAM_ADDED);
                    requestPacket.putValue("streamId", (Object) stream.getId());
                    requestPacket.putValue("roomId", (Object) Integer.valueOf(room.getId()));
                    requestPacket.putValue("attributes", stream.attributes);
                    // The counter is incremented under the shared lock so two senders holding it
                    // cannot read the same id.
                    synchronized (SdpGlobals.requestLock) {
                        requestPacket.putValue("requestId", (Object) Integer.valueOf(++SdpGlobals.requestId));
                    }
                    client.outgoingQueue.handle(requestPacket);
                }

                // A stream owned by this client's user is marked local and not tracked here; any
                // other stream goes into remoteStreams and through notifyStreamAdded, which either
                // offers it to the app or swaps it in for that user's older stream.
                stream.isLocal = stream.getUserId().equals(client.getUserId());
                if (!stream.isLocal) {
                    remoteStreams.put(stream.getId(), stream);
                    notifyStreamAdded(stream);
                }
            } catch (JSONException e) {
            }
        }
    };

    /**
     * This handler, and the publish P2P, data stream and end call handlers below, are registered
     * in connect but have empty bodies, so those events are received and dropped.
     */
    public d subscribeP2PListener = new d() {
        @Override
        public void a(JSONArray args) {
        }
    };

    public d publishP2PListener = new d() {
        @Override
        public void a(JSONArray args) {
        }
    };

    public d dataStreamListener = new d() {
        @Override
        public void a(JSONArray args) {
        }
    };

    /**
     * Handles a stream-removed event by its id. Ids not found in remoteStreams are ignored. For a
     * known stream it forwards a removed notice, then tears the stream down on the handler thread.
     */
    public d removeStreamListener = new d() {
        @Override
        public void a(JSONArray args) {
            try {
                String streamId = args.getJSONObject(0).getString("id");
                final MilatroStream stream = remoteStreams.get(streamId);
                if (client != null && stream != null) {
                    Packet requestPacket = new Packet(RequestType.VIDEO_CONFERENCE_STREAM_REMOVED);
                    requestPacket.putValue("streamId", (Object) stream.getId());
                    requestPacket.putValue("roomId", (Object) Integer.valueOf(room.getId()));
                    requestPacket.putValue("attributes", stream.attributes);
                    synchronized (SdpGlobals.requestLock) {
                        requestPacket.putValue("requestId", (Object) Integer.valueOf(++SdpGlobals.requestId));
                    }
                    client.outgoingQueue.handle(requestPacket);
                    final ConferenceManager conference = ConferenceManager.this;
                    stream.state = MilatroStream.StreamState.subscribing;
                    // Posted so that disposing the peer connection runs on the handler thread with
                    // the rest of the peer connection work.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            conference.releaseStream(stream);
                            conference.remoteStreams.remove(stream.getId());
                            MilatroStream lastStream = conference.userStreams.get(stream.getUserId());
                            // onStreamRemoved fires only when the removed stream is the user's
                            // current one in userStreams. An older stream that notifyStreamAdded
                            // already replaced is released quietly.
                            if (lastStream != null && lastStream.getId().equals(stream.getId())) {
                                conference.userStreams.remove(stream.getUserId());
                                MilatroRoom room = conference.room;
                                if (room != null) {
                                    MilatroRoomListener roomListener = room.roomListener;
                                    if (roomListener != null) {
                                        roomListener.onStreamRemoved(lastStream);
                                    }
                                }
                            }
                        }
                    });
                }
            } catch (JSONException e) {
            }
        }
    };

    public d endCallListener = new d() {
        @Override
        public void a(JSONArray args) {
        }
    };

    /**
     * Routes server signaling. A message carrying streamId belongs to a local published stream
     * (sender side); without it, peerId selects a remote stream. Messages for unknown streams are
     * dropped. An "answer" becomes the remote description, "ready" reports a finished publish or
     * subscribe to the room listener, and any other type is ignored.
     */
    public d signalingListener = new d() {
        @Override
        public void a(JSONArray args) {
            try {
                JSONObject jsonObject = args.getJSONObject(0);
                MilatroStream stream;
                boolean isSender = false;

                // optString with a null fallback yields null when the key is absent, which is what
                // selects the remote-stream branch.
                String streamId = jsonObject.optString("streamId", null);
                if (streamId == null) {
                    String peerId = jsonObject.optString("peerId");
                    stream = remoteStreams.get(peerId);
                } else {
                    stream = publishedStreams.get(streamId);
                    isSender = true;
                }
                if (stream == null) {
                    return;
                }

                JSONObject mess = jsonObject.getJSONObject("mess");

                String type = mess.getString("type");

                if (type == null) {
                    return;
                }

                if (type.equals("answer")) {
                    String sdpString = mess.getString("sdp");
                    final SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.ANSWER, sdpString);
                    final MilatroStream target = stream;
                    // Posted so setRemoteDescription runs on the handler thread. It is skipped
                    // when the stream's peer connection was disposed in the meantime.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (target.peerConnection != null) {
                                target.peerConnection.setRemoteDescription(new SdpHandler(target, false), sessionDescription);
                            }
                        }
                    });
                } else if (type.equals("ready")) {
                    MilatroRoomListener roomListener = room.roomListener;
                    if (isSender) {
                        if (roomListener != null) {
                            // started tells a first publish from a repeat. After a reconnect,
                            // publishStream runs again for the same stream, and its next "ready"
                            // reports true as the second argument.
                            if (!stream.started) {
                                stream.started = true;
                                roomListener.onStreamPublished(stream, false);
                            } else {
                                roomListener.onStreamPublished(stream, true);
                            }
                        }
                        // Each time a publish becomes ready, the stream's muted flag is applied
                        // again to the shared local audio track.
                        setLocalAudioMuted(stream.muted);
                    } else {
                        if (roomListener != null) {
                            // ended plays the same first-time/repeat role for subscriptions that
                            // started plays for publishing.
                            if (!stream.ended) {
                                stream.ended = true;
                                roomListener.onStreamSubscribed(stream, false);
                            } else {
                                roomListener.onStreamSubscribed(stream, true);
                            }
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Observes the SDP steps of one peer connection. publish picks the server action name,
     * "publish" or "subscribe", and the branch that onSetSuccess takes. Every WebRTC callback is
     * posted to the manager's handler before it does any work.
     */
    public final class SdpHandler implements SdpObserver {
        public SessionDescription localDescription = null;
        public MilatroStream stream;
        public boolean publish = false;
        public String action = "subscribe";
        /**
         * Set by PeerObserver when ICE gathering reaches COMPLETE. Until then, created offers are
         * applied as the local description but not kept, so localDescription only ever holds an
         * offer created after gathering finished.
         */
        public boolean iceGatheringComplete = false;

        public SdpHandler(MilatroStream stream, boolean publish) {
            this.stream = stream;
            this.publish = publish;
            action = publish ? "publish" : "subscribe";
        }

        @Override
        public void onCreateSuccess(final SessionDescription sessionDescription) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (localDescription != null) {
                        return;
                    }
                    if (iceGatheringComplete) {
                        localDescription = sessionDescription;
                        stream.sessionDescription = localDescription;
                    }
                    // The local description is not set when the peer connection is gone or its ICE
                    // state is CLOSED.
                    if (stream.peerConnection != null && stream.peerConnection.iceConnectionState() != PeerConnection.IceConnectionState.CLOSED) {
                        stream.peerConnection.setLocalDescription(SdpHandler.this, sessionDescription);
                    }
                }
            });
        }

        @Override
        public void onSetSuccess() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (localDescription == null) {
                        return;
                    }
                    if (stream.peerConnection.getRemoteDescription() == null) {
                        if (publish) {
                            // Publish path: sends the stream's JSON, reads the server-assigned
                            // stream id from the first reply element, and then sends the kept
                            // offer as a signaling message for that id. Any exception in this
                            // step, such as a missing reply element, reports onStreamPublishError,
                            // with the second argument telling whether the stream had been
                            // published before.
                            JSONObject obj = stream.toJson("erizo");
                            getOuter().sendRequest(action, obj, new b() {
                                @Override
                                public void a(JSONArray args) {
                                    try {
                                        String streamId = args.getString(0);
                                        // The entry is moved from stream.getId() to the server's
                                        // id, because signalingListener looks published streams up
                                        // by the streamId that server messages carry.
                                        getOuter().publishedStreams.remove(stream.getId());
                                        stream.streamId = streamId;
                                        getOuter().publishedStreams.put(streamId, stream);

                                        JSONObject msg = new JSONObject();
                                        JSONObject data = new JSONObject();
                                        try {
                                            msg.put("type", "offer");
                                            msg.put("sdp", localDescription.description);
                                            data.put("streamId", streamId);
                                            data.put("msg", msg);
                                        } catch (JSONException e) {
                                        }
                                        getOuter().sendRequest("signaling_message", data, null);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        final MilatroRoom room = getOuter().room;
                                        if (room != null) {
                                            MilatroRoomListener roomListener = room.roomListener;
                                            if (roomListener != null) {
                                                if (!stream.started) {
                                                    roomListener.onStreamPublishError(stream, new MilatroError("Publish stream failed."), false);
                                                } else {
                                                    roomListener.onStreamPublishError(stream, new MilatroError("Publish stream failed."), true);
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            // Subscribe path: sends the stream's JSON plus its id. A true first
                            // reply element sends the kept offer in a signaling message that
                            // reuses the same object with msg added; false reports
                            // onStreamSubscribeError.
                            final JSONObject obj = stream.toJson(null);
                            try {
                                obj.put("streamId", stream.getId());
                            } catch (JSONException e) {
                            }
                            getOuter().sendRequest(action, obj, new b() {
                                @Override
                                public void a(JSONArray args) {
                                    try {
                                        if (args.getBoolean(0)) {
                                            JSONObject msg = new JSONObject();
                                            try {
                                                msg.put("type", "offer");
                                                msg.put("sdp", localDescription.description);
                                                obj.put("msg", msg);
                                            } catch (JSONException e) {
                                            }
                                            getOuter().sendRequest("signaling_message", obj, null);
                                        } else {
                                            MilatroRoom room = getOuter().room;
                                            if (room != null) {
                                                MilatroRoomListener roomListener = room.roomListener;
                                                if (roomListener != null) {
                                                    if (!stream.ended) {
                                                        roomListener.onStreamSubscribeError(stream, new MilatroError("Subscribe stream failed."), false);
                                                    } else {
                                                        roomListener.onStreamSubscribeError(stream, new MilatroError("Subscribe stream failed."), true);
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }

        @Override
        public void onCreateFailure(String s) {
        }

        @Override
        public void onSetFailure(String s) {
        }

        /**
         * Gives the anonymous callbacks nested inside this handler a way to reach the manager.
         */
        final ConferenceManager getOuter() {
            return ConferenceManager.this;
        }
    }

    /**
     * Only ICE gathering completion and added media streams trigger work here; every other
     * callback of the observer is empty.
     */
    public final class PeerObserver implements PeerConnection.Observer {
        public SdpHandler sdpHandler;
        public MilatroStream stream;

        public PeerObserver(SdpHandler sdpHandler, MilatroStream stream) {
            this.sdpHandler = sdpHandler;
            this.stream = stream;
        }

        @Override
        public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        }

        @Override
        public void onIceConnectionReceivingChange(boolean b) {
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
            if (iceGatheringState == PeerConnection.IceGatheringState.COMPLETE) {
                final SdpHandler sdpHandler = this.sdpHandler;
                // The flag is set before the new offer is posted, so onCreateSuccess keeps the
                // offer that this posted call produces.
                sdpHandler.iceGatheringComplete = true;
                // Re-create the offer once all ICE candidates are gathered
                sdpHandler.getOuter().handler.post(new Runnable() {
                    @Override
                    public void run() {
                        MilatroStream stream = sdpHandler.stream;
                        if (stream != null && stream.peerConnection != null) {
                            stream.peerConnection.createOffer(sdpHandler, stream.constraints);
                        }
                    }
                });
            }
        }

        @Override
        public void onIceCandidate(IceCandidate iceCandidate) {
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        }

        @Override
        public void onAddStream(final MediaStream mediaStream) {
            // Connections that publish local media ignore incoming streams. For a subscription, a
            // media stream with at least one audio or video track is attached to the stream and
            // reported to its listener.
            MilatroStream localStream = sdpHandler.stream;
            if (localStream != null && localStream.isLocal) {
                return;
            }
            if (mediaStream.videoTracks.size() > 0 || mediaStream.audioTracks.size() > 0) {
                if (this.stream != null) {
                    stream.mediaStream = mediaStream;
                    notifyMediaAvailable(stream);
                }
            }
        }

        @Override
        public void onRemoveStream(MediaStream mediaStream) {
        }

        @Override
        public void onDataChannel(DataChannel dataChannel) {
        }

        @Override
        public void onRenegotiationNeeded() {
        }

        @Override
        public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
        }
    }

    /**
     * Takes the client's context. No handler exists yet; initVideoThread has to run before
     * connect.
     */
    public ConferenceManager(MilatroClient client) {
        this.client = client;
        this.context = client.context;
    }

    /**
     * Decodes Base64, then reads the bytes as UTF-8. It returns null only on
     * UnsupportedEncodingException; input that is not valid Base64 makes
     * android.util.Base64.decode throw IllegalArgumentException.
     */
    public static String decodeToken(String token) {
        try {
            byte[] data = Base64.decode(token.getBytes(), Base64.DEFAULT);
            String result = new String(data, "UTF-8");
            return result;
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Makes two passes over the cameras: front-facing devices first, then all the others. The
     * first device whose createCapturer returns non-null wins, and null comes back when no device
     * yields a capturer, including when there are no devices.
     */
    public static VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find front facing camera
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        // Front facing camera not found, try something else
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        return null;
    }

    /**
     * Creates at most one handler thread per manager, checked under lock. Every call sets the
     * state to READY, which is the state connect needs in order to proceed.
     */
    public final void initVideoThread() {
        synchronized (lock) {
            if (handler == null) {
                HandlerThread thread = new HandlerThread("VideoThread");
                thread.start();
                handler = new Handler(thread.getLooper());
            }
        }
        state = RoomState.READY;
    }

    /**
     * All connection work runs on the handler thread. The room is stored before the state checks,
     * so even an ignored call replaces this.room. The call proceeds from any state except IDLE,
     * CONNECTING and CONNECTED.
     */
    public final void connect(final MilatroRoom room) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ConferenceManager.this.room = room;

                if (state == RoomState.IDLE) {
                    return;
                }

                if (state == RoomState.CONNECTED || state == RoomState.CONNECTING) {
                    return;
                }

                state = RoomState.CONNECTING;

                // The room name carries the Base64 token, whose JSON needs a "host" and, for the
                // connection query, a "secure" flag. A null token or a failed decode returns
                // without any listener call.
                String token = room.roomName;

                if (token == null) {
                    return;
                }

                token = decodeToken(token);
                if (token == null) {
                    return;
                }

                try {
                    final JSONObject jsonObject = new JSONObject(token);
                    String host = jsonObject.getString("host");

                    if (!host.startsWith("https://")) {
                        host = "https://" + host;
                    }

                    if (g0.a.a.c.a.d == null) {
                        g0.a.a.c.a.d = new g0.a.a.c.a(k.f);
                    }
                    g0.a.a.c.a manager = g0.a.a.c.a.d;
                    // On a connection error the state goes back to READY. onRoomError with code
                    // 2000 is raised only while client.hasLocalIpv4 is false; the first successful
                    // token reply sets that flag to true, so errors after that point raise no
                    // callback.
                    c connectCallback = new c() {
                        @Override
                        public void a(Exception e, f result) {
                            if (e != null) {
                                e.printStackTrace();
                                final ConferenceManager outer = ConferenceManager.this;
                                outer.state = RoomState.READY;
                                MilatroClient client = outer.client;
                                if (client != null) {
                                    MilatroRoom room = outer.room;
                                    if (room != null) {
                                        MilatroRoomListener roomListener = room.roomListener;
                                        if (!client.hasLocalIpv4 && roomListener != null) {
                                            roomListener.onRoomError(room, new MilatroError(2000, "Connect room server failed."));
                                        }
                                    }
                                }
                                return;
                            }

                            try {
                                // If the token lacks a "secure" boolean, getBoolean throws before
                                // the connection message is sent; the exception is logged and
                                // setup continues.
                                JSONObject query = new JSONObject();
                                query.put("reconnect", true);
                                query.put("secure", jsonObject.getBoolean("secure"));
                                query.put("force new connection", true);
                                JSONArray params = new JSONArray();
                                params.put(query);
                                result.a("connection", params, null);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }

                            // The socket is stored before the token is sent, because sendRequest
                            // drops anything sent while socket is null.
                            socket = result;

                            d temp = ConferenceManager.this.addStreamListener;
                            result.a.a("onAddStream", temp);
                            temp = ConferenceManager.this.subscribeP2PListener;
                            result.a.a("onSubscribeP2P", temp);
                            temp = ConferenceManager.this.publishP2PListener;
                            result.a.a("onPublishP2P", temp);
                            temp = ConferenceManager.this.dataStreamListener;
                            result.a.a("onDataStream", temp);
                            temp = ConferenceManager.this.removeStreamListener;
                            result.a.a("onRemoveStream", temp);
                            temp = ConferenceManager.this.endCallListener;
                            result.a.a("endCall", temp);
                            temp = ConferenceManager.this.signalingListener;
                            result.a.a("signaling_message_erizo", temp);

                            // The (Object) cast selects the overload that sends the token as the
                            // only argument, without the extra "null" that the JSONObject overload
                            // appends.
                            ConferenceManager.this.sendRequest("token", (Object) jsonObject, new b() {
                                @Override
                                public void a(JSONArray args) {
                                    try {
                                        final ConferenceManager outer = ConferenceManager.this;
                                        if (outer.client == null || outer.room == null)
                                            return;
                                        // The reply's first element must equal "success", ignoring
                                        // case; the second element carries iceServers and streams.
                                        // Any other first element returns the state to READY and
                                        // raises onRoomError with code 3000, again only before the
                                        // first success.
                                        if (!"success".equalsIgnoreCase(args.getString(0))) {
                                            outer.state = RoomState.READY;
                                            MilatroRoomListener roomListener = outer.room.roomListener;
                                            if (!outer.client.hasLocalIpv4 && roomListener != null) {
                                                roomListener.onRoomError(outer.room, new MilatroError(3000, "Connect room failed."));
                                            }
                                            return;
                                        }
                                        outer.state = RoomState.CONNECTED;

                                        JSONObject data = args.getJSONObject(1);
                                        JSONArray iceServers = data.getJSONArray("iceServers");
                                        ConferenceManager.addIceServers(outer, iceServers);

                                        outer.room.connected = true;
                                        MilatroRoomListener roomListener = outer.room.roomListener;
                                        // On the first success the app gets onRoomConnected. On
                                        // later successes the published streams are published
                                        // again on the handler thread with fresh peer connections.
                                        if (!outer.client.hasLocalIpv4) {
                                            outer.client.hasLocalIpv4 = true;
                                            if (roomListener != null) {
                                                roomListener.onRoomConnected(outer.room);
                                            }
                                        } else {
                                            // Reconnected: publish the local streams again
                                            outer.handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    for (String key : ((AbstractMap<String, MilatroStream>) publishedStreams).keySet()) {
                                                        MilatroStream stream = publishedStreams.get(key);
                                                        ConferenceManager.publishStream(outer, stream);
                                                    }
                                                }
                                            });
                                        }

                                        JSONArray streams = data.getJSONArray("streams");
                                        if (streams != null && streams.length() > 0) {
                                            // Keep only the newest stream of each remote user
                                            Map<String, MilatroStream> streamMap = new HashMap<>();
                                            for (int i = 0; i < streams.length(); i++) {
                                                data = streams.getJSONObject(i);
                                                MilatroStream stream = new MilatroStream(context);
                                                stream.updateFromJson(data);
                                                String userId = stream.getUserId();
                                                if (userId.equals(client.getUserId())) {
                                                    continue;
                                                }

                                                MilatroStream last = streamMap.get(userId);
                                                long timestampLocal = stream.createdAt;
                                                if (last != null) {
                                                    long timestampOther = last.createdAt;
                                                    // Only a strictly older stream is skipped. For a
                                                    // user with streams created at 100 and then 200, the
                                                    // entry created at 200 is kept. With equal times,
                                                    // the later array entry replaces the earlier one.
                                                    if (timestampLocal < timestampOther) {
                                                        continue;
                                                    }
                                                }
                                                streamMap.put(userId, stream);
                                            }

                                            for (String key : streamMap.keySet()) {
                                                MilatroStream stream = streamMap.get(key);
                                                outer.remoteStreams.put(stream.getId(), stream);
                                                outer.notifyStreamAdded(stream);
                                            }
                                        }
                                    } catch (JSONException e) {

                                    }
                                }
                            });
                        }
                    };

                    b$k requestCallback = new b$k();
                    i endpoint = new i(host);
                    g transport = new g(manager, endpoint);
                    f$a connection = new f$a(endpoint, connectCallback, requestCallback, transport);
                    transport.d.add(new f(transport, "", connection));
                    transport.a(requestCallback);

                } catch (JSONException e) {
                    state = RoomState.READY;
                    MilatroRoomListener roomListener = room.roomListener;
                    if (roomListener != null) {
                        roomListener.onRoomError(room, new MilatroError("Connect room failed."));
                    }
                }
            }
        });
    }

    /**
     * With no current stream for the user, the app gets onStreamAdded and decides whether to
     * subscribe. With one, the new stream replaces it on the handler thread: the old stream, if
     * its id differs, is released and dropped, its listener moves to the new stream, and the
     * subscription starts without asking the app. userStreams is filled only by subscribeStream,
     * so a stream that was added but never subscribed leads to onStreamAdded again.
     */
    public final void notifyStreamAdded(final MilatroStream stream) {
        final MilatroStream last = userStreams.get(stream.getUserId());
        if (last == null) {
            MilatroRoom room = this.room;
            if (room != null) {
                MilatroRoomListener roomListener = room.roomListener;
                if (roomListener != null) {
                    stream.room = room;
                    roomListener.onStreamAdded(stream);
                }
            }
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!last.getId().equals(stream.getId())) {
                        releaseStream(last);
                        remoteStreams.remove(last.getId());
                    }
                    stream.setStreamListener(last.streamListener);
                    stream.room = room;
                    subscribeStream(stream);
                }
            });
        }
    }

    /**
     * Sends obj as the single argument. With no socket the call returns and the callback never
     * runs.
     */
    public final void sendRequest(String action, Object obj, b callback) {
        if (socket == null) {
            return;
        }
        JSONArray params = new JSONArray();
        params.put(obj);
        socket.a(action, params, callback);
    }

    /**
     * Java picks this overload when the argument's static type is JSONObject; it adds the string
     * "null" as a second argument.
     */
    public final void sendRequest(String action, JSONObject obj, b callback) {
        if (socket == null) {
            return;
        }
        JSONArray params = new JSONArray();
        params.put(obj);
        params.put("null");
        socket.a(action, params, callback);
    }

    /**
     * Disconnects from the room.
     *
     * @param autoDispose if true, the local media stream is only detached from the published peer connections;
     *                    if false, all streams and local media are released and onRoomDisconnected is called.
     */
    public final void disconnect(final boolean autoDispose) {
        // Streams the user subscribed to are released while the socket is still open, so their
        // unsubscribe requests still go out. The socket is then closed. In the !autoDispose
        // branch, published streams are released after the socket is null, so their unpublish
        // requests are dropped and no onStreamUnPublished follows.
        handler.post(new Runnable() {
            @Override
            public void run() {
                state = RoomState.DISCONNECTED;

                remoteStreams.clear();
                for (String key : ((AbstractMap<String, MilatroStream>) userStreams).keySet()) {
                    MilatroStream stream = userStreams.get(key);
                    if (stream != null) {
                        releaseStream(stream);
                    }
                }

                for (String key : ((AbstractMap<String, MilatroStream>) publishedStreams).keySet()) {
                    MilatroStream stream = publishedStreams.get(key);
                    if (stream.peerConnection != null) {
                        if (autoDispose) {
                            // With autoDispose the shared local stream is detached first; in both
                            // cases each publishing connection is disposed and cleared.
                            stream.peerConnection.removeStream(localMediaStream);
                        }
                        stream.peerConnection.dispose();
                        stream.peerConnection = null;
                    }
                }

                if (socket != null) {
                    socket.a();
                    socket = null;
                }

                // Only the full teardown disposes the static capture objects and factory and
                // notifies the room listener.
                if (!autoDispose) {
                    for (String key : ((AbstractMap<String, MilatroStream>) publishedStreams).keySet()) {
                        MilatroStream stream = publishedStreams.get(key);
                        releaseStream(stream);
                    }

                    publishedStreams.clear();
                    userStreams.clear();

                    if (audioSource != null) {
                        audioSource.dispose();
                        audioSource = null;
                    }
                    if (videoCapturer != null) {
                        try {
                            videoCapturer.stopCapture();
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                        videoCapturer.dispose();
                        videoCapturer = null;
                    }
                    if (videoSource != null) {
                        videoSource.dispose();
                        videoSource = null;
                    }

                    if (peerConnectionFactory != null) {
                        peerConnectionFactory.dispose();
                        peerConnectionFactory = null;
                    }
                    if (eglBase != null) {
                        eglBase.release();
                        eglBase = null;
                    }

                    // Reset so that the next StreamPublishTask builds the factory and local media
                    // again.
                    factoryInitialized = false;

                    if (client != null && room != null) {
                        MilatroRoomListener roomListener = room.roomListener;
                        if (roomListener != null) {
                            roomListener.onRoomDisconnected(room);
                            room.connected = false;
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns a fresh constraints object on each call, carrying the optional RTP data channel and
     * DTLS-SRTP flags, and it is used for every new peer connection.
     */
    public static MediaConstraints createMediaConstraints() {
        MediaConstraints constraints = new MediaConstraints();
        constraints.optional.add(new MediaConstraints.KeyValuePair("RtpDataChannels", "true"));
        constraints.optional.add(new MediaConstraints.KeyValuePair("EnableDtlsSrtp", "true"));
        constraints.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
        return constraints;
    }

    /**
     * Each entry needs a "url"; username and credential default to empty strings. An entry that
     * fails to parse is logged and skipped while the rest are still added.
     */
    public static void addIceServers(ConferenceManager conference, JSONArray iceServers) {
        for (int i = 0; i < iceServers.length(); i++) {
            try {
                JSONObject iceServer = iceServers.getJSONObject(i);
                String url = iceServer.getString("url");
                String username = iceServer.optString("username", "");
                String credential = iceServer.optString("credential", "");
                PeerConnection.IceServer server = new PeerConnection.IceServer(url, username, credential);
                conference.iceServers.add(server);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Muted disables the shared local audio track and unmuted enables it. Nothing happens before
     * initVideoThread or while no audio track exists.
     */
    public final void setLocalAudioMuted(final boolean muted) {
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (localAudioTrack != null) {
                        localAudioTrack.setEnabled(!muted);
                    }
                }
            });
        }
    }

    /**
     * The stream becomes the user's current stream before anything else. A stream that already has
     * media only gets its listener notified. Otherwise a new peer connection with no local tracks
     * offers to receive audio and video, and createOffer starts the SdpHandler sequence.
     */
    public final void subscribeStream(MilatroStream stream) {
        userStreams.put(stream.getUserId(), stream);
        if (stream.mediaStream != null) {
            notifyMediaAvailable(stream);
            return;
        }

        final SdpHandler sdpHandler = new SdpHandler(stream, false);
        final PeerObserver observer = new PeerObserver(sdpHandler, stream);

        PeerConnection peerConnection = ConferenceManager.peerConnectionFactory.createPeerConnection(iceServers, createMediaConstraints(), observer);

        stream.isLocal = false;
        stream.state = MilatroStream.StreamState.publishing;
        stream.peerConnection = peerConnection;
        stream.constraints = new MediaConstraints();
        stream.constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        stream.constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        peerConnection.createOffer(sdpHandler, stream.constraints);
    }

    /**
     * Same sequence as subscribeStream, but the shared local media stream is added first, so it
     * must already exist. StreamPublishTask creates it, and the reconnect path reuses it.
     */
    public static void publishStream(ConferenceManager client, MilatroStream stream) {
        MediaConstraints constraints = createMediaConstraints();

        final SdpHandler sdpHandler = client.new SdpHandler(stream, true);
        final PeerObserver pcObserver = client.new PeerObserver(sdpHandler, stream);
        final PeerConnection peerConnection = ConferenceManager.peerConnectionFactory.createPeerConnection(client.iceServers, constraints, pcObserver);
        peerConnection.addStream(localMediaStream);

        stream.isLocal = true;
        stream.state = MilatroStream.StreamState.subscribed;
        stream.peerConnection = peerConnection;
        stream.constraints = new MediaConstraints();
        stream.constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        stream.constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        peerConnection.createOffer(sdpHandler, stream.constraints);
    }

    /**
     * Nothing is reported when the stream has no listener.
     */
    public static void notifyMediaAvailable(MilatroStream stream) {
        MilatroStream.MilatroStreamListener streamListener = stream.streamListener;
        if (streamListener != null) {
            streamListener.onStreamMediaAvailable(stream);
        }
    }

    /**
     * Disposes the peer connection, releases the local view, stops the stream, then asks the
     * server to unpublish a local stream or unsubscribe a remote one. The room listener hears back
     * only on a true reply while a room is set. Map entries are left for the callers to remove.
     */
    public final void releaseStream(final MilatroStream stream) {
        if (stream == null) {
            return;
        }
        if (stream.peerConnection != null) {
            stream.peerConnection.dispose();
            stream.peerConnection = null;
        }
        if (stream.localView != null) {
            stream.localView.release();
        }
        stream.stopStream();
        if (stream.isLocal) {
            sendRequest("unpublish", stream.getId(), new b() {
                @Override
                public void a(JSONArray args) {
                    try {
                        boolean success = args.getBoolean(0);
                        if (success && room != null) {
                            MilatroRoomListener roomListener = room.roomListener;
                            if (roomListener != null) {
                                roomListener.onStreamUnPublished(stream);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            sendRequest("unsubscribe", stream.getId(), new b() {
                @Override
                public void a(JSONArray args) {
                    try {
                        boolean success = args.getBoolean(0);
                        if (success && room != null) {
                            MilatroRoomListener roomListener = room.roomListener;
                            if (roomListener != null) {
                                roomListener.onStreamUnSubscribed(stream);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
