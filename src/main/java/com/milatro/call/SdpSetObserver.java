/*
 * onSetSuccess posts its work to the client executor, and that work reads the call's current
 * mediaSession, skipping everything when it is null. Queued candidates sit in the client's
 * pendingMessages under the call ID plus session tag. They are drained only at call status 200 or
 * 1000. Incoming calls set the remote offer and then the local answer, while outgoing calls set
 * the local offer and then the remote answer. So the drain waits for whichever description comes
 * second, when both are in place. The answer to a remote offer is created in a further task queued
 * on CallPeerConnection.executor.
 */
package com.milatro.call;

import com.milatro.MilatroClient;

import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaConstraints;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Runs after a description is set. On the local side it sends the SDP to the listener and drains
 * queued candidates for incoming calls. On the remote side it drains them for outgoing calls and,
 * for a remote offer, creates the answer.
 */
public final class SdpSetObserver implements SdpObserver {
    public MilatroCall call;
    /**
     * True when SdpCreateObserver set a local description, false when applyRemoteDescription set a
     * remote one.
     */
    public boolean local;
    /**
     * Read only on the remote side, where true leads to creating an answer.
     */
    public boolean remoteOffer;

    public SdpSetObserver(boolean local, boolean remoteOffer, MilatroCall milatroCall) {
        this.local = local;
        this.remoteOffer = remoteOffer;
        this.call = milatroCall;
    }

    @Override
    public final void onCreateFailure(String error) {
    }

    @Override
    public final void onCreateSuccess(SessionDescription sessionDescription) {
    }

    private MilatroCall getCall() {
        return this.call;
    }

    private boolean isLocal() {
        return this.local;
    }

    private boolean isRemoteOffer() {
        return this.remoteOffer;
    }

    @Override
    public final void onSetFailure(String error) {
        boolean isLocalDescription = this.local;
    }

    @Override
    public final void onSetSuccess() {
        final MilatroClient milatroClient = this.call.client;
        milatroClient.executor.execute(new Runnable() {
            @Override
            public final void run() {
                final CallPeerConnection callPeerConnection = getCall().mediaSession;
                if (callPeerConnection == null) {
                    return;
                }
                if (isLocal()) {
                    // localDescription was stored by SdpCreateObserver just before it called
                    // setLocalDescription.
                    SessionDescription sessionDescription = callPeerConnection.localDescription;
                    if (callPeerConnection.listener != null) {
                        // The WebRTC type is mapped back to SdpType codes; ANSWER becomes 3, and
                        // any type other than the three listed keeps the OFFER default.
                        int sdpType = SdpMessage.SdpType.OFFER;
                        if (sessionDescription.type == SessionDescription.Type.OFFER) {
                            sdpType = SdpMessage.SdpType.OFFER;
                        } else if (sessionDescription.type == SessionDescription.Type.PRANSWER) {
                            sdpType = SdpMessage.SdpType.PRANSWER;
                        } else if (sessionDescription.type == SessionDescription.Type.ANSWER) {
                            sdpType = SdpMessage.SdpType.ANSWER;
                        }
                        SdpMessage sdpMessage = new SdpMessage(sdpType, sessionDescription.description);
                        callPeerConnection.listener.onSdpMessage(sdpMessage);
                    }
                    // candidatesReady is set after each local description, even when no listener
                    // is attached.
                    getCall().candidatesReady = true;
                    // Apply ICE candidates queued while the description was not yet set
                    if (!getCall().outgoing && (getCall().getCallStatus() == 200 || getCall().getCallStatus() == 1000)) {
                        String key = getCall().getCallId() + getCall().sessionTag;
                        LinkedBlockingQueue<SignalingMessage> pendingQueue = milatroClient.pendingMessages.get(key);
                        if (pendingQueue != null) {
                            // poll empties the queue one message at a time. A message that fails
                            // to parse is printed and skipped without stopping the loop.
                            while (!pendingQueue.isEmpty()) {
                                SignalingMessage signalingMessage = pendingQueue.poll();
                                try {
                                    callPeerConnection.addIceCandidateFromJson(new JSONObject(signalingMessage.data));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } else {
                    // remoteDescriptionSet is set after every remote description, not only offers.
                    getCall().remoteDescriptionSet = true;
                    // Outgoing calls drain here, after the remote description. Incoming calls
                    // drain after their local description instead.
                    if (getCall().outgoing && (getCall().getCallStatus() == 200 || getCall().getCallStatus() == 1000)) {
                        String key = getCall().getCallId() + getCall().sessionTag;
                        LinkedBlockingQueue<SignalingMessage> pendingQueue = milatroClient.pendingMessages.get(key);
                        if (pendingQueue != null) {
                            while (!pendingQueue.isEmpty()) {
                                SignalingMessage signalingMessage = pendingQueue.poll();
                                try {
                                    callPeerConnection.addIceCandidateFromJson(new JSONObject(signalingMessage.data));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // Only a remote offer leads to an answer; a remote answer or pranswer stops here.
                if (!isLocal() && isRemoteOffer()) {
                    final MediaConstraints mediaConstraints = new MediaConstraints();
                    mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
                    // Video receive follows the call's current video flag, so a call upgraded by
                    // MediaToggleRunnable answers with video.
                    if (getCall().isVideoCall()) {
                        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
                    } else {
                        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"));
                    }
                    // createsOffer false keeps the answer's SDP direction unchanged (mode 0).
                    final SdpCreateObserver sdpCreateObserver = new SdpCreateObserver(false, getCall());
                    // The answer is created in its own task on the static executor rather than
                    // inside this one.
                    CallPeerConnection.executor.execute(new Runnable() {
                        @Override
                        public final void run() {
                            callPeerConnection.peerConnection.createAnswer(sdpCreateObserver, mediaConstraints);
                        }
                    });
                }
            }
        });
    }
}
