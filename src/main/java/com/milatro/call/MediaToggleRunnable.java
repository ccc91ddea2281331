/*
 * Applies one local video change to a CallPeerConnection by working directly on its instance
 * fields and on the shared static factory, audio source, capturer and video source. The upgrade
 * path repeats the video setup and quality table from start. It then replaces the local stream and
 * sends a fresh offer through SdpCreateObserver, and SdpSetObserver hands that offer to the
 * signalling listener once it is set.
 */
package com.milatro.call;

import org.webrtc.MediaConstraints;
import org.webrtc.SurfaceTextureHelper;

/**
 * Turns local video on or off. For a call that already has local video it only toggles the existing
 * track. For an audio call, enabling rebuilds the stream with a camera track and sends a new
 * offer, while disabling does nothing.
 */
public final class MediaToggleRunnable implements Runnable {
    public final CallPeerConnection callPeerConnection;
    public final boolean enabled;

    public MediaToggleRunnable(CallPeerConnection callPeerConnection, boolean enabled) {
        this.callPeerConnection = callPeerConnection;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // start sets hasLocalVideo, and so does the upgrade below, so any enable after an upgrade
        // only toggles the track.
        if (this.callPeerConnection.call.hasLocalVideo) {
            if (this.callPeerConnection.videoTrack != null) {
                this.callPeerConnection.videoTrack.setEnabled(this.enabled);
            }
        } else if (this.enabled) {
            // Upgrade an audio-only call to video by rebuilding the local stream and renegotiating
            this.callPeerConnection.call.eglContext = CallPeerConnection.eglContext;
            // Needs an active peer connection plus the shared factory and audio source from start.
            // The old stream, including its audio track, is disposed before the new one is built.
            this.callPeerConnection.peerConnection.removeStream(this.callPeerConnection.localStream);
            this.callPeerConnection.localStream.dispose();
            this.callPeerConnection.localStream = CallPeerConnection.peerConnectionFactory.createLocalMediaStream("ARDAMS" + System.currentTimeMillis());
            this.callPeerConnection.audioTrack = CallPeerConnection.peerConnectionFactory.createAudioTrack("ARDAMSa0" + System.currentTimeMillis(), CallPeerConnection.audioSource);
            this.callPeerConnection.audioTrack.setEnabled(true);
            this.callPeerConnection.localStream.addTrack(this.callPeerConnection.audioTrack);
            // A new capturer, texture helper and source are created in the same order as start,
            // and initialize runs before startCapture.
            CallPeerConnection.videoCapturer = this.callPeerConnection.createVideoCapturer();
            this.callPeerConnection.surfaceHelper = SurfaceTextureHelper.create("CaptureThread", CallPeerConnection.eglContext);
            CallPeerConnection.videoSource = CallPeerConnection.peerConnectionFactory.createVideoSource(CallPeerConnection.videoCapturer.isScreencast());
            int width = 800;
            int height = 480;
            int quality = this.callPeerConnection.call.quality;
            // Same table as start: 0 or an unknown value gives 800x480, 1 gives 1280x720, 2 gives
            // 1920x1080, all at 30 fps.
            if (quality == 0) {
                width = 800;
                height = 480;
            } else if (quality != 1) {
                if (quality == 2) {
                    width = 1920;
                    height = 1080;
                }
            } else {
                width = 1280;
                height = 720;
            }
            CallPeerConnection.videoCapturer.initialize(this.callPeerConnection.surfaceHelper, this.callPeerConnection.context, CallPeerConnection.videoSource.getCapturerObserver());
            CallPeerConnection.videoCapturer.startCapture(width, height, 30);
            this.callPeerConnection.videoTrack = CallPeerConnection.peerConnectionFactory.createVideoTrack("ARDAMSv0" + System.currentTimeMillis(), CallPeerConnection.videoSource);
            this.callPeerConnection.videoTrack.setEnabled(true);
            this.callPeerConnection.localStream.addTrack(this.callPeerConnection.videoTrack);
            // Marking the call as video first means a later remote offer is answered with video
            // receive on, and hasLocalVideo makes later toggles only enable or disable the track.
            this.callPeerConnection.call.setVideoCall(true);
            this.callPeerConnection.call.hasLocalVideo = true;
            MilatroCall milatroCall = this.callPeerConnection.call;
            milatroCall.localStream = this.callPeerConnection.localStream;
            MilatroCall.MilatroCallListener milatroCallListener = milatroCall.callListener;
            if (milatroCallListener != null) {
                milatroCallListener.onLocalStream(milatroCall);
            }
            this.callPeerConnection.peerConnection.addStream(this.callPeerConnection.localStream);
            MediaConstraints mediaConstraints = new MediaConstraints();
            mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
            // Video receive is requested too, unlike the audio-only offer in renegotiate; mode 0
            // leaves the SDP direction untouched.
            mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
            SdpCreateObserver sdpCreateObserver = new SdpCreateObserver(true, this.callPeerConnection.call);
            this.callPeerConnection.peerConnection.createOffer(sdpCreateObserver, mediaConstraints);
        }
    }
}
