// Stand-in for org.webrtc.PeerConnection (WebRTC is not served; its native library cannot load here): a plain connection that lets the call code run: it writes and keeps descriptions, gathers one local candidate and reports the states a connection goes through (connected once both descriptions and a remote candidate are known); no media flows.
package org.webrtc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PeerConnection {

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        public IceServer(String uri) {
            this(uri, "", "");
        }

        public IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }

        @Override
        public String toString() {
            return uri + " [" + username + ":" + password + "]";
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    /** Every callback has a body, so an observer overrides the ones it uses. */
    public interface Observer {
        default void onSignalingChange(SignalingState newState) {
        }

        default void onIceConnectionChange(IceConnectionState newState) {
        }

        default void onIceConnectionReceivingChange(boolean receiving) {
        }

        default void onIceGatheringChange(IceGatheringState newState) {
        }

        default void onIceCandidate(IceCandidate candidate) {
        }

        default void onIceCandidatesRemoved(IceCandidate[] candidates) {
        }

        default void onAddStream(MediaStream stream) {
        }

        default void onRemoveStream(MediaStream stream) {
        }

        default void onDataChannel(DataChannel dataChannel) {
        }

        default void onRenegotiationNeeded() {
        }

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }
    }

    /**
     * Every connection shares this one daemon thread, so all their queued observer callbacks run
     * in submission order on it; WebRTC uses its native signaling thread instead.
     */
    private static final ExecutorService SIGNALING = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "webrtc-signaling");
        t.setDaemon(true);
        return t;
    });

    private final RTCConfiguration configuration;
    private final Observer observer;
    private final List<MediaStream> localStreams = new ArrayList<>();
    private final List<MediaStream> remoteStreams = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private volatile SessionDescription localDescription;
    private volatile SessionDescription remoteDescription;
    private volatile SignalingState signalingState = SignalingState.STABLE;
    private volatile IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private volatile IceGatheringState iceGatheringState = IceGatheringState.NEW;
    private final long sessionId = System.nanoTime();
    private long bytesSent;
    private long bytesReceived;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
    }

    private String sdp(SessionDescription.Type type) {
        boolean audio = false;
        boolean video = false;
        for (MediaStream s : localStreams) {
            audio |= !s.audioTracks.isEmpty();
            video |= !s.videoTracks.isEmpty();
        }
        // Builds a fixed SDP from the local tracks, with no ICE credentials or fingerprints; with
        // no local stream it still offers audio.
        StringBuilder sdp = new StringBuilder("v=0\r\no=- ").append(sessionId).append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        if (audio || localStreams.isEmpty()) {
            sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:audio\r\na=rtpmap:111 opus/48000/2\r\n");
        }
        if (video) {
            sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:video\r\na=rtpmap:96 VP8/90000\r\n");
        }
        sdp.append("a=type:").append(type.canonicalForm()).append("\r\n");
        return sdp.toString();
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        // The constraints are ignored here, whereas WebRTC passes them to its native offer.
        SIGNALING.execute(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER,
                sdp(SessionDescription.Type.OFFER))));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        SIGNALING.execute(() -> {
            if (remoteDescription == null) {
                sdpObserver.onCreateFailure("CreateAnswer can't be called before SetRemoteDescription.");
            } else {
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER,
                        sdp(SessionDescription.Type.ANSWER)));
            }
        });
    }

    private void signaling(SignalingState state) {
        if (signalingState != state) {
            signalingState = state;
            observer.onSignalingChange(state);
        }
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        SIGNALING.execute(() -> {
            localDescription = description;
            // Any type but OFFER, PRANSWER included, gives STABLE here, and onSetFailure is never
            // called; WebRTC moves to HAVE_LOCAL_PRANSWER for a provisional answer.
            signaling(description.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER
                    : SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            // Gathers only once per connection, yielding a single loopback host candidate and
            // ignoring the configured ICE servers.
            if (iceGatheringState != IceGatheringState.COMPLETE) {
                iceGatheringState = IceGatheringState.GATHERING;
                observer.onIceGatheringChange(iceGatheringState);
                observer.onIceCandidate(new IceCandidate("audio", 0,
                        "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host generation 0"));
                iceGatheringState = IceGatheringState.COMPLETE;
                observer.onIceGatheringChange(iceGatheringState);
            }
            connectIfReady();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        SIGNALING.execute(() -> {
            boolean first = remoteDescription == null;
            remoteDescription = description;
            signaling(description.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER
                    : SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            // Only the first remote description creates a remote stream, with one track per media
            // kind whose m= line the text contains.
            if (first && description.description != null) {
                MediaStream remote = new MediaStream("remote" + sessionId);
                if (description.description.contains("m=audio")) {
                    remote.addTrack(new AudioTrack("remote-audio"));
                }
                if (description.description.contains("m=video")) {
                    remote.addTrack(new VideoTrack("remote-video"));
                }
                remoteStreams.add(remote);
                observer.onAddStream(remote);
                for (AudioTrack t : remote.audioTracks) {
                    observer.onAddTrack(new RtpReceiver(t), new MediaStream[]{remote});
                }
                for (VideoTrack t : remote.videoTracks) {
                    observer.onAddTrack(new RtpReceiver(t), new MediaStream[]{remote});
                }
            }
            connectIfReady();
        });
    }

    /** ICE connects once both descriptions are set and the far side's address is known (a remote candidate). */
    private void connectIfReady() {
        boolean remoteAddress;
        synchronized (remoteCandidates) {
            remoteAddress = !remoteCandidates.isEmpty();
        }
        remoteAddress |= remoteDescription != null && remoteDescription.description != null
                && remoteDescription.description.contains("a=candidate:");
        // Goes from NEW through CHECKING to CONNECTED at once and never reports COMPLETED, FAILED
        // or DISCONNECTED.
        if (localDescription != null && remoteDescription != null && remoteAddress
                && iceConnectionState == IceConnectionState.NEW) {
            iceConnectionState = IceConnectionState.CHECKING;
            observer.onIceConnectionChange(iceConnectionState);
            iceConnectionState = IceConnectionState.CONNECTED;
            observer.onIceConnectionChange(iceConnectionState);
            observer.onIceConnectionReceivingChange(true);
        }
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        // Accepts any candidate without checking it and always returns true.
        synchronized (remoteCandidates) {
            remoteCandidates.add(candidate);
        }
        SIGNALING.execute(this::connectIfReady);
        return true;
    }

    public boolean addStream(MediaStream stream) {
        localStreams.add(stream);
        SIGNALING.execute(observer::onRenegotiationNeeded);
        return true;
    }

    public void removeStream(MediaStream stream) {
        localStreams.remove(stream);
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    public IceConnectionState iceConnectionState() {
        return iceConnectionState;
    }

    public IceGatheringState iceGatheringState() {
        return iceGatheringState;
    }

    /** Reports the transports (no media flows here, so no bytes move). */
    public void getStats(RTCStatsCollectorCallback callback) {
        SIGNALING.execute(() -> {
            long now = System.currentTimeMillis() * 1000L;
            Map<String, RTCStats> stats = new HashMap<>();
            Map<String, Object> members = new HashMap<>();
            // Both counters stay zero, since nothing here ever changes them.
            members.put("bytesSent", java.math.BigInteger.valueOf(bytesSent));
            members.put("bytesReceived", java.math.BigInteger.valueOf(bytesReceived));
            members.put("dtlsState", iceConnectionState == IceConnectionState.CONNECTED ? "connected" : "new");
            stats.put("RTCTransport_audio_1", new RTCStats(now, "transport", "RTCTransport_audio_1", members));
            callback.onStatsDelivered(new RTCStatsReport(now, stats));
        });
    }

    public void close() {
        if (iceConnectionState != IceConnectionState.CLOSED) {
            iceConnectionState = IceConnectionState.CLOSED;
            signalingState = SignalingState.CLOSED;
            observer.onIceConnectionChange(IceConnectionState.CLOSED);
            observer.onSignalingChange(SignalingState.CLOSED);
        }
    }

    public void dispose() {
        // Clears the stream lists without disposing the streams, whereas WebRTC's dispose also
        // disposes its local streams.
        close();
        localStreams.clear();
        remoteStreams.clear();
    }
}
