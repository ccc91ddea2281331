/*
 * Manages one WebRTC peer connection for a MilatroCall, along with the media objects behind it.
 * start builds the factory and the local audio stream, adds a camera track for video calls, then
 * creates the connection. It then either sends an offer or applies a remote offer already stored
 * on the client. Remote SDP and ICE candidates arrive as JSON through setRemoteSdpFromJson and
 * addIceCandidateFromJson, and the SdpCreateObserver and SdpSetObserver callbacks carry
 * negotiation forward on the client's executor. The factory, EGL base, capturer, sources and
 * executor are static fields, so every instance shares them, and only stop(true) releases the
 * media ones.
 */
package com.milatro.call;

import android.content.Context;

import com.milatro.MilatroClient;

import java.util.LinkedList;
import java.util.concurrent.ScheduledExecutorService;

import media.egl.EglBaseFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.SoftwareVideoDecoderFactory;
import org.webrtc.SoftwareVideoEncoderFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

public final class CallPeerConnection {
    /**
     * EGL context of the shared EGL base, set by start and handed to the call and to the capture
     * texture helper; stop(true) clears it.
     */
    public static EglBase.Context eglContext;
    /**
     * Cleared by stop(true) together with the shared media objects.
     */
    public static boolean factoryActive;
    /**
     * ICE server entries that buildIceServers turns into PeerConnection.IceServer objects when
     * start creates the connection.
     */
    public LinkedList<IceServerConfig> iceServerConfigs;
    /**
     * Local SDP stored by SdpCreateObserver, after any hold rewrite, just before
     * setLocalDescription; SdpSetObserver reads it back to send to the listener once the set
     * succeeds.
     */
    public SessionDescription localDescription;
    public boolean ready;
    public static EglBase eglBase;
    public static PeerConnectionFactory peerConnectionFactory;
    public static VideoCapturer videoCapturer;
    public static AudioSource audioSource;
    public static VideoSource videoSource;
    /**
     * Static, so each constructor overwrites it with its call's client executor and every instance
     * then queues work on the most recently assigned one.
     */
    public static ScheduledExecutorService executor;
    public final String audioTrackIdPrefix = "ARDAMSa0";
    public final String videoTrackIdPrefix = "ARDAMSv0";
    /**
     * True from start until the next stop; it makes repeated stop calls, or a stop without a
     * start, return at once.
     */
    public boolean started = false;
    public MilatroCall call = null;
    public Context context = null;
    public SignalingListener listener = null;
    /**
     * Created by start and disposed and nulled by stop; methods here and in MediaToggleRunnable
     * that dereference it directly need start to have run first.
     */
    public PeerConnection peerConnection = null;
    /**
     * Per-instance, yet disposed only by stop(true), together with the shared media.
     */
    public SurfaceTextureHelper surfaceHelper = null;
    public MediaStream localStream = null;
    public VideoTrack videoTrack = null;
    public AudioTrack audioTrack = null;

    /** Picks the first front-facing camera, falling back to any other camera. */
    public static VideoCapturer createCapturer(CameraEnumerator cameraEnumerator) {
        // Two passes make a front camera win even when a back camera is listed first; a device
        // whose capturer comes back null is skipped and the search moves on.
        String[] deviceNames = cameraEnumerator.getDeviceNames();
        for (String deviceName : deviceNames) {
            if (cameraEnumerator.isFrontFacing(deviceName)) {
                VideoCapturer createCapturer = cameraEnumerator.createCapturer(deviceName, null);
                if (createCapturer != null) {
                    return createCapturer;
                }
            }
        }
        for (String deviceName : deviceNames) {
            if (!cameraEnumerator.isFrontFacing(deviceName)) {
                VideoCapturer createCapturer2 = cameraEnumerator.createCapturer(deviceName, null);
                if (createCapturer2 != null) {
                    return createCapturer2;
                }
            }
        }
        // Reached when no device yields a capturer, including an empty device list; start and
        // MediaToggleRunnable call isScreencast on the result, so video needs at least one working
        // camera.
        return null;
    }

    /**
     * Copies the configs in list order; an empty list gives a configuration with no ICE servers.
     */
    private LinkedList<PeerConnection.IceServer> buildIceServers() {
        LinkedList<PeerConnection.IceServer> linkedList = new LinkedList<>();
        for (IceServerConfig next : this.iceServerConfigs) {
            linkedList.add(new PeerConnection.IceServer(next.urls, next.username, next.password));
        }
        return linkedList;
    }

    /**
     * The true argument makes Camera1 capture to a texture; either enumerator then goes through
     * the front-first choice in createCapturer.
     */
    public final VideoCapturer createVideoCapturer() {
        CameraEnumerator cameraEnumerator;
        if (isCamera2Supported()) {
            cameraEnumerator = new Camera2Enumerator(this.context.getApplicationContext());
        } else {
            cameraEnumerator = new Camera1Enumerator(true);
        }
        return createCapturer(cameraEnumerator);
    }

    private boolean isCamera2Supported() {
        return Camera2Enumerator.isSupported(this.context.getApplicationContext());
    }

    /**
     * Expects the keys sdpMid, sdpMLineIndex (int) and candidate. A missing key, a wrong type, or
     * a null peerConnection before start is caught and printed, and the candidate is dropped.
     * SdpSetObserver uses this method to drain queued candidates.
     */
    public final void addIceCandidateFromJson(JSONObject jsonObject) {
        try {
            addIceCandidate(new IceCandidateData(jsonObject.getString("sdpMid"), jsonObject.getInt("sdpMLineIndex"), jsonObject.getString("candidate")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The type may be a name or a wire code, compared case-insensitively. The wire codes are one
     * lower than SdpType: "2" and "answer" both map to ANSWER (3). Any other type is treated as an
     * offer. Every failure, such as a missing sdp key, is caught and printed.
     */
    public final void setRemoteSdpFromJson(MilatroCall milatroCall, JSONObject jsonObject) {
        int sdpType;
        try {
            String type = jsonObject.getString("type");
            String sdp = jsonObject.getString("sdp");
            // For example a type of "OFFER" or "0" gives SdpType.OFFER (1), and "Answer" gives
            // ANSWER (3).
            if (type.equalsIgnoreCase("0") || type.equalsIgnoreCase("offer")) {
                sdpType = SdpMessage.SdpType.OFFER;
            } else if (type.equalsIgnoreCase("1") || type.equalsIgnoreCase("pranswer")) {
                sdpType = SdpMessage.SdpType.PRANSWER;
            } else {
                sdpType = (type.equalsIgnoreCase("2") || type.equalsIgnoreCase("answer")) ? SdpMessage.SdpType.ANSWER : SdpMessage.SdpType.OFFER;
            }
            // The SdpType code is turned back into a SessionDescription.Type by
            // applyRemoteDescription.
            applyRemoteDescription(milatroCall, new SdpMessage(sdpType, sdp));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the caller's ICE list itself, replacing the empty list created first, and takes the
     * context and client executor from the call. It builds no media; start must run before
     * anything that uses peerConnection.
     */
    public CallPeerConnection(MilatroCall milatroCall, LinkedList<IceServerConfig> iceServerConfigs, SignalingListener signalingListener) {
        this.iceServerConfigs = new LinkedList<>();
        this.listener = null;
        this.ready = false;
        this.call = milatroCall;
        this.context = milatroCall.context;
        this.listener = signalingListener;
        this.iceServerConfigs = iceServerConfigs;
        executor = milatroCall.client.executor;
    }

    /**
     * Needs the peerConnection that start creates; the candidate is matched to a media section by
     * its sdpMid and mline index.
     */
    private void addIceCandidate(IceCandidateData iceCandidateData) {
        StringBuilder sb = new StringBuilder();
        sb.append("add ice candidate ");
        sb.append(iceCandidateData.candidate);
        IceCandidate iceCandidate = new IceCandidate(iceCandidateData.sdpMid, iceCandidateData.sdpMLineIndex, iceCandidateData.candidate);
        this.peerConnection.addIceCandidate(iceCandidate);
    }

    /**
     * Any code other than 1, 2 or 3 becomes OFFER, the same default the JSON parser uses.
     */
    private void applyRemoteDescription(MilatroCall milatroCall, SdpMessage sdpMessage) {
        SessionDescription.Type type;
        boolean isOffer;
        int sdpType = sdpMessage.type;
        if (sdpType == SdpMessage.SdpType.OFFER) {
            type = SessionDescription.Type.OFFER;
        } else if (sdpType == SdpMessage.SdpType.PRANSWER) {
            type = SessionDescription.Type.PRANSWER;
        } else if (sdpType == SdpMessage.SdpType.ANSWER) {
            type = SessionDescription.Type.ANSWER;
        } else {
            type = SessionDescription.Type.OFFER;
        }
        // A remote offer has to be answered once it is set
        if (type == SessionDescription.Type.OFFER) {
            isOffer = true;
        } else {
            isOffer = false;
        }
        // With local false, the observer drains queued candidates for outgoing calls on success
        // and, for an offer, creates the answer.
        SdpSetObserver sdpSetObserver = new SdpSetObserver(false, isOffer, milatroCall);
        SessionDescription sessionDescription = new SessionDescription(type, sdpMessage.description);
        // The call returns at once; the outcome reaches SdpSetObserver, which then posts its work
        // to the client executor.
        this.peerConnection.setRemoteDescription(sdpSetObserver, sessionDescription);
    }

    /**
     * With createOffer true this side sends the offer. With false it waits for a remote offer,
     * first applying one already stored under the call ID plus session tag. Each run recreates the
     * static factory and EGL base, overwriting whatever another instance had stored there.
     */
    public final void start(boolean createOffer) {
        this.started = true;
        boolean isVideoCall = this.call.isVideoCall();
        // hasLocalVideo records whether the call began as video. MediaToggleRunnable uses it to choose
        // between toggling the track and upgrading the call.
        this.call.hasLocalVideo = isVideoCall;
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(this.context.getApplicationContext()).createInitializationOptions());
        EglBase createdEglBase = EglBaseFactory.create();
        eglBase = createdEglBase;
        eglContext = createdEglBase.getEglBaseContext();
        // Software encoder and decoder factories are used, so codec choice does not depend on the
        // device's hardware codecs.
        peerConnectionFactory = PeerConnectionFactory.builder().setVideoEncoderFactory(new SoftwareVideoEncoderFactory()).setVideoDecoderFactory(new SoftwareVideoDecoderFactory()).createPeerConnectionFactory();
        // The legacy goog audio constraints turn on echo cancellation, gain control, the high-pass
        // filter and noise suppression, and turn audio mirroring off.
        MediaConstraints mediaConstraints = new MediaConstraints();
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "true"));
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googExperimentalEchoCancellation", "true"));
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl", "true"));
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googExperimentalAutoGainControl", "true"));
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googHighpassFilter", "true"));
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "true"));
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googExperimentalNoiseSuppression", "true"));
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googAudioMirroring", "false"));
        audioSource = peerConnectionFactory.createAudioSource(mediaConstraints);
        // The current time in milliseconds is appended to the stream and track IDs, so streams
        // rebuilt later by renegotiate or MediaToggleRunnable get fresh IDs.
        MediaStream createLocalMediaStream = peerConnectionFactory.createLocalMediaStream("ARDAMS" + System.currentTimeMillis());
        this.localStream = createLocalMediaStream;
        AudioTrack createAudioTrack = peerConnectionFactory.createAudioTrack("ARDAMSa0" + System.currentTimeMillis(), audioSource);
        this.audioTrack = createAudioTrack;
        createAudioTrack.setEnabled(true);
        this.localStream.addTrack(this.audioTrack);
        // Only video calls get a camera track here; an audio call can gain one later through
        // MediaToggleRunnable.
        if (isVideoCall) {
            videoCapturer = createVideoCapturer();
            this.surfaceHelper = SurfaceTextureHelper.create("CaptureThread", eglContext);
            videoSource = peerConnectionFactory.createVideoSource(videoCapturer.isScreencast());
            // Quality 0 and unknown values capture at 800x480
            int width = 800;
            int height = 480;
            int quality = this.call.quality;
            // Quality 1 gives 1280x720 and quality 2 gives 1920x1080; for example quality 3 keeps
            // the 800x480 default. Every size is captured at 30 fps.
            if (quality != 0) {
                if (quality == 1) {
                    width = 1280;
                    height = 720;
                } else if (quality == 2) {
                    width = 1920;
                    height = 1080;
                }
            }
            // The capturer must be initialized with the helper and the source's observer before
            // startCapture; the camera then picks its closest supported format to the requested
            // size.
            videoCapturer.initialize(this.surfaceHelper, this.context, videoSource.getCapturerObserver());
            videoCapturer.startCapture(width, height, 30);
            VideoTrack createVideoTrack = peerConnectionFactory.createVideoTrack("ARDAMSv0" + System.currentTimeMillis(), videoSource);
            this.videoTrack = createVideoTrack;
            createVideoTrack.setEnabled(true);
            this.localStream.addTrack(this.videoTrack);
            // Only video calls get the EGL context here; MediaToggleRunnable sets it when it
            // upgrades an audio call.
            this.call.eglContext = eglContext;
        }
        MilatroCall milatroCall = this.call;
        milatroCall.localStream = this.localStream;
        // onLocalStream fires before the peer connection is created.
        MilatroCall.MilatroCallListener milatroCallListener = milatroCall.callListener;
        if (milatroCallListener != null) {
            milatroCallListener.onLocalStream(milatroCall);
        }
        SdpCreateObserver sdpCreateObserver = new SdpCreateObserver(true, this.call);
        PeerConnectionObserver peerConnectionObserver = new PeerConnectionObserver(this.call);
        LinkedList<PeerConnection.IceServer> iceServers = buildIceServers();
        PeerConnection.RTCConfiguration rtcConfiguration = new PeerConnection.RTCConfiguration(iceServers);
        // App-to-phone calls use MAXCOMPAT, which negotiates a separate transport per media
        // section; other calls use BALANCED, one transport per media type.
        if (this.call.isAppToPhoneCall()) {
            rtcConfiguration.bundlePolicy = PeerConnection.BundlePolicy.MAXCOMPAT;
        } else {
            rtcConfiguration.bundlePolicy = PeerConnection.BundlePolicy.BALANCED;
        }
        // RTCP must share the RTP transport and TCP candidates are not gathered. Gathering keeps
        // running after the first round, so new candidates can appear when the network changes.
        rtcConfiguration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        rtcConfiguration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        rtcConfiguration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        this.peerConnection = peerConnectionFactory.createPeerConnection(rtcConfiguration, peerConnectionObserver);
        // mediaStarted is set before the stream is attached and before any offer is made.
        this.call.mediaStarted = true;
        // The whole local stream is attached as one unit; renegotiate and MediaToggleRunnable
        // remove it and attach a rebuilt one the same way.
        this.peerConnection.addStream(this.localStream);
        // Video is requested from the far end only for video calls; SdpCreateObserver then sets
        // the created offer as the local description.
        if (createOffer) {
            MediaConstraints offerConstraints = new MediaConstraints();
            offerConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
            if (isVideoCall) {
                offerConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
            } else {
                offerConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"));
            }
            this.peerConnection.createOffer(sdpCreateObserver, offerConstraints);
            // The offer path skips the stored-offer lookup below.
            return;
        }
        // Apply a remote offer that arrived before the connection was ready
        if (!this.call.isPhoneToAppCall()) {
            MilatroClient milatroClient = this.call.client;
            if (milatroClient != null) {
                // The key is the call ID followed directly by the session tag, for example ID
                // "abc" with tag "7" gives "abc7". SdpSetObserver looks up pending candidates with
                // the same form.
                String key = this.call.getCallId() + this.call.sessionTag;
                SignalingMessage signalingMessage = milatroClient.sdpMessages.get(key);
                if (signalingMessage != null) {
                    try {
                        setRemoteSdpFromJson(this.call, new JSONObject(signalingMessage.data));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless start ran and stop has not run since. The peer connection is always
     * disposed. The shared audio source, capturer, this connection's texture helper, video source,
     * factory and EGL base are released only when releaseFactory is true, in that order.
     */
    public final void stop(boolean releaseFactory) {
        if (!this.started) {
            return;
        }
        this.started = false;
        if (this.peerConnection != null) {
            this.peerConnection.dispose();
            this.peerConnection = null;
        }
        if (releaseFactory) {
            // The factory is marked inactive before any shared object is released.
            factoryActive = false;
            if (audioSource != null) {
                audioSource.dispose();
                audioSource = null;
            }
            if (videoCapturer != null) {
                try {
                    // stopCapture can throw InterruptedException; it is rethrown unchecked, which
                    // skips the remaining releases in this block.
                    videoCapturer.stopCapture();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                // The capturer is stopped and disposed before the sources and factory it feeds.
                videoCapturer.dispose();
                videoCapturer = null;
            }
            if (this.surfaceHelper != null) {
                this.surfaceHelper.dispose();
                this.surfaceHelper = null;
            }
            if (videoSource != null) {
                videoSource.dispose();
                videoSource = null;
            }
            // The factory goes after every source created from it and before the EGL base.
            if (peerConnectionFactory != null) {
                peerConnectionFactory.dispose();
                peerConnectionFactory = null;
            }
            if (eglBase != null) {
                eglBase.release();
                eglBase = null;
            }
            eglContext = null;
        }
    }

    /**
     * True mutes, disabling the audio track. The change runs on the shared
     * executor after work already queued there, and it is a no-op when no track exists.
     */
    public final void setLocalAudioMuted(final boolean mute) {
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                // The field is read when the task runs, so a track rebuilt by renegotiate before
                // then is the one affected.
                AudioTrack currentAudioTrack = audioTrack;
                if (currentAudioTrack != null) {
                    currentAudioTrack.setEnabled(!mute);
                }
            }
        });
    }

    /** Rebuilds the local audio-only stream and sends a new offer, either send-only (hold) or send-receive. */
    public final void renegotiate(boolean hold) {
        // Needs a started connection: peerConnection, localStream, the static factory and
        // audioSource must all be non-null. Any video track in the old stream is lost, because the
        // new stream carries audio only.
        this.peerConnection.removeStream(this.localStream);
        this.localStream.dispose();
        this.localStream = peerConnectionFactory.createLocalMediaStream("ARDAMS" + System.currentTimeMillis());
        // The new track reuses the shared audio source, so the processing constraints set in start
        // carry over.
        this.audioTrack = peerConnectionFactory.createAudioTrack("ARDAMSa0" + System.currentTimeMillis(), audioSource);
        this.audioTrack.setEnabled(true);
        this.localStream.addTrack(this.audioTrack);
        MilatroCall milatroCall = this.call;
        milatroCall.localStream = this.localStream;
        MilatroCall.MilatroCallListener milatroCallListener = milatroCall.callListener;
        if (milatroCallListener != null) {
            milatroCallListener.onLocalStream(milatroCall);
        }
        this.peerConnection.addStream(this.localStream);
        MediaConstraints mediaConstraints = new MediaConstraints();
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"));
        // hold true passes mode 1 and false passes mode 2; for example setHold(false) leads to an
        // offer whose sendonly and inactive lines are rewritten to sendrecv.
        SdpCreateObserver sdpCreateObserver = new SdpCreateObserver(true, this.call, hold ? 1 : 2);
        this.peerConnection.createOffer(sdpCreateObserver, mediaConstraints);
    }

    /**
     * Ends this connection; releaseShared also releases the media shared by all calls.
     */
    public final void close(boolean releaseShared) {
        stop(releaseShared);
    }

    /**
     * Same as setLocalAudioMuted, so the change happens later on the executor rather than before
     * this returns.
     */
    public final void setMuted(boolean mute) {
        setLocalAudioMuted(mute);
    }

    /**
     * Puts the call on hold (send-only audio) or resumes it, by a new offer.
     */
    public final void setHold(final boolean hold) {
        // The null check runs when the task executes, so a hold requested after stop is dropped.
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                if (peerConnection != null) {
                    renegotiate(hold);
                }
            }
        });
    }

    /**
     * SdpSetObserver calls onSdpMessage with each local description once it has been set.
     */
    public interface SignalingListener {
        void onIceCandidate(IceCandidateData iceCandidateData);

        void onRemoteStream(MediaStream mediaStream);

        void onSdpMessage(SdpMessage sdpMessage);

        void onSignalState(int state);

        /**
         * Plain int codes 1 to 7, with VALUES listing them in ascending order; by the numbering
         * below, 3 is CONNECTED and 6 is DISCONNECTED.
         */
        final class CallState {
            public static final int STATE_1 = 1;
            public static final int STATE_2 = 2;
            public static final int STATE_3 = 3;
            public static final int STATE_4 = 4;
            public static final int STATE_5 = 5;
            public static final int STATE_6 = 6;
            public static final int STATE_7 = 7;
            public static final int[] VALUES = {STATE_1, STATE_2, STATE_3, STATE_4, STATE_5, STATE_6, STATE_7};
        }

        /**
         * The states passed to onSignalState are the ICE connection states numbered from 1 (NEW)
         * to 7 (CLOSED); these two are the ones the calls react to.
         */
        final class mediaStateCodes {
            public static final int connected = CallState.STATE_3;
            public static final int disconnected = CallState.STATE_6;
        }
    }
}
