/*
 * Publishes a local stream. The stream enters the published map, stamped with the client's user
 * details and the current time. The shared factory and local audio and video media are built if
 * needed and attached to the stream, its listener learns that media is available, and
 * publishStream starts the offer. The first run builds the EGL context, factory, local media
 * stream, microphone track and camera capture; later runs reuse these static objects until
 * disconnect(false) clears factoryInitialized.
 */
package com.milatro.conference;

import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;

/**
 * Publish set stream to room.
 */
public final class StreamPublishTask implements Runnable {
    public final MilatroStream targetStream;
    public final ConferenceManager manager;

    public StreamPublishTask(ConferenceManager manager, MilatroStream stream) {
        this.manager = manager;
        this.targetStream = stream;
    }

    @Override
    public void run() {
        // Keyed by the stream's current id for now; after the publish reply, SdpHandler moves it
        // under the id the server returns.
        manager.publishedStreams.put(targetStream.getId(), targetStream);
        targetStream.isLocal = true;
        targetStream.userInfo = manager.client.userInfo;
        targetStream.userId = manager.client.getUserId();
        targetStream.createdAt = System.currentTimeMillis();

        // A stream that already has media, such as one published before, skips the setup and is
        // published again as it is.
        if (targetStream.mediaStream == null) {
            synchronized (manager.lock) {
                if (!ConferenceManager.factoryInitialized) {
                    // The flag is checked and set under the manager's lock, before the build
                    // starts.
                    ConferenceManager.factoryInitialized = true;

                    manager.eglBase = EglBase.create();

                    manager.eglBaseContext = manager.eglBase.getEglBaseContext();

                    PeerConnectionFactory.InitializationOptions optionsInit =
                            PeerConnectionFactory.InitializationOptions.builder(manager.context.getApplicationContext()).createInitializationOptions();

                    // Initialization has to come before the factory builder is used.
                    PeerConnectionFactory.initialize(optionsInit);
                    // The encoder factory shares the EGL context, enables the Intel VP8 encoder
                    // and leaves H.264 High Profile off; the decoder factory shares the same
                    // context.
                    DefaultVideoEncoderFactory encoderFactory = new DefaultVideoEncoderFactory(manager.eglBaseContext, true, false);
                    DefaultVideoDecoderFactory decoderFactory = new DefaultVideoDecoderFactory(manager.eglBaseContext);

                    ConferenceManager.peerConnectionFactory = PeerConnectionFactory.builder()
                            .setVideoEncoderFactory(encoderFactory)
                            .setVideoDecoderFactory(decoderFactory).createPeerConnectionFactory();

                    MediaConstraints audioConstraints = new MediaConstraints();
                    audioConstraints.optional.add(new MediaConstraints.KeyValuePair("googEchoCancellation2", "true"));
                    audioConstraints.optional.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "true"));

                    ConferenceManager.localMediaStream = ConferenceManager.peerConnectionFactory.createLocalMediaStream("ARDAMS");
                    ConferenceManager.audioSource = ConferenceManager.peerConnectionFactory.createAudioSource(audioConstraints);
                    ConferenceManager.localAudioTrack = ConferenceManager.peerConnectionFactory.createAudioTrack("ARDAMSa0", ConferenceManager.audioSource);
                    ConferenceManager.localMediaStream.addTrack(ConferenceManager.localAudioTrack);

                    // Uses Camera2 when the device supports it, otherwise Camera1 capturing to
                    // textures; front cameras are preferred.
                    ConferenceManager.videoCapturer = ConferenceManager.createCameraCapturer(Camera2Enumerator.isSupported(manager.context.getApplicationContext())
                            ? new Camera2Enumerator(manager.context.getApplicationContext()) : new Camera1Enumerator(true));
                    manager.surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", manager.eglBaseContext);
                    ConferenceManager.videoSource = ConferenceManager.peerConnectionFactory.createVideoSource(ConferenceManager.videoCapturer.isScreencast());
                    ConferenceManager.videoCapturer.initialize(manager.surfaceTextureHelper, manager.context, ConferenceManager.videoSource.getCapturerObserver());
                    // Capture starts at 800×480 and 30 frames per second.
                    ConferenceManager.videoCapturer.startCapture(800, 480, 30);

                    ConferenceManager.localVideoTrack = ConferenceManager.peerConnectionFactory.createVideoTrack("ARDAMSv0", ConferenceManager.videoSource);
                    ConferenceManager.localVideoTrack.setEnabled(true);
                    ConferenceManager.localMediaStream.addTrack(ConferenceManager.localVideoTrack);
                }
            }

            // Every published stream points at the same static local media stream.
            targetStream.mediaStream = ConferenceManager.localMediaStream;
        }

        // The listener is told about media before the publish offer is created.
        ConferenceManager.notifyMediaAvailable(targetStream);
        ConferenceManager.publishStream(manager, targetStream);
    }
}
