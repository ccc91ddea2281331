/*
 * Holds one media stream: its id, flags, attributes and WebRTC objects. Local streams get a
 * LOCAL_STREAM_ID name from the shared request counter, updateFromJson fills fields from a JSON
 * description, and toJson builds one. Stats and other actions are posted to the room's conference
 * handler, so they do nothing until the stream belongs to a room that has one. renderView attaches
 * the first video track to a renderer created on first use, detaching it from any view used
 * before.
 */
package com.milatro.conference;

import android.content.Context;
import android.os.Handler;

import com.milatro.common.SdkGlobals;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RendererCommon;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

public class MilatroStream {

    public Context context;
    public String streamId;
    public MilatroRoom room;
    public boolean isLocal;
    public boolean isScreen;
    public long createdAt;
    public boolean hasAudio = true;
    public boolean hasData;
    public boolean hasVideo = true;
    public boolean muted;
    public String userId;
    public String customId;
    public MilatroStreamListener streamListener;
    public JSONObject attributes = new JSONObject();
    public JSONObject userInfo;
    public boolean ended;
    public MediaConstraints constraints;
    public boolean started;
    public SessionDescription sessionDescription;
    /**
     * Holds one of the StreamState codes; it starts at initial and stopStream sets stopped.
     */
    public int state = StreamState.initial;
    public PeerConnection peerConnection = null;
    public MediaStream mediaStream;
    public SurfaceViewRenderer localView;
    public SurfaceViewRenderer renderedView;

    public MilatroStream(Context context) {
        synchronized (SdkGlobals.counterLock) {
            // Bumping the counter under counterLock gives streams built on different threads
            // different ids; updateFromJson may later replace the id.
            streamId = "LOCAL_STREAM_ID" + String.valueOf(++SdkGlobals.requestIdCounter);
        }
        this.context = context;
        this.isLocal = true;
    }

    public MilatroStream(Context context, MilatroStreamConfig config) {
        synchronized (SdkGlobals.counterLock) {
            streamId = "LOCAL_STREAM_ID" + String.valueOf(++SdkGlobals.requestIdCounter);
        }
        this.context = context;
        this.isLocal = true;
        // Audio and video flags come from the config; other fields keep their defaults.
        this.hasAudio = config.audio;
        this.hasVideo = config.video;
    }

    /**
     * data, audio and video are always written as true, whatever this stream's own flags are.
     * attributes is created if null, and its name, actualName, type, timestamp and userInfo keys
     * are overwritten on each call, so the stored attributes change too. A non-null streamType is
     * written as "state".
     */
    public final JSONObject toJson(String streamType) {
        JSONObject json = new JSONObject();

        try {
            if (streamType != null) {
                json.put("state", streamType);
            }

            json.put("data", true);
            json.put("audio", true);
            json.put("video", true);

            if (this.attributes == null) {
                this.attributes = new JSONObject();
            }
            this.attributes.put("name", this.userId);
            this.attributes.put("actualName", this.userId);
            this.attributes.put("type", "public");
            this.attributes.put("timestamp", System.currentTimeMillis());
            this.attributes.put("userInfo", this.userInfo);

            json.put("attributes", this.attributes);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    public final void stopStream() {
        this.state = StreamState.stopped;
        this.mediaStream = null;
    }

    /**
     * Each field is read in its own try, so a missing or mistyped key leaves only that field
     * unchanged. Example: {"id":"s1","audio":false} sets streamId and hasAudio and keeps hasData,
     * hasVideo and isScreen.
     */
    public final void updateFromJson(JSONObject json) {
        try {
            this.streamId = json.getString("id");
        } catch (JSONException e) {
        }

        try {
            this.hasData = json.getBoolean("data");
        } catch (JSONException e) {
        }

        try {
            this.hasVideo = json.getBoolean("video");
        } catch (JSONException e) {
        }

        try {
            this.hasAudio = json.getBoolean("audio");
        } catch (JSONException e) {
        }

        try {
            this.isScreen = json.getBoolean("screen");
        } catch (JSONException e) {
        }

        // If attributes is present but has no userInfo.userId, attributes is still replaced while
        // userId and createdAt keep their old values; a missing timestamp gives createdAt 0.
        try {
            this.attributes = json.getJSONObject("attributes");
            if (this.attributes != null) {
                this.userId = this.attributes.getJSONObject("userInfo").getString("userId");
                this.createdAt = this.attributes.optLong("timestamp");
            }
        } catch (JSONException e) {
        }

    }

    public void enableVideo(boolean enable) {
        if (room != null) {
            ConferenceManager conferenceHandler = room.conferenceHandler;
            if (conferenceHandler != null) {
                Handler handler = conferenceHandler.handler;
                if (handler != null) {
                    handler.post(new LocalAudioMuteTask(conferenceHandler, enable));
                }
            }
        }
    }

    public String getCustomId() {
        return customId;
    }

    public String getId() {
        return streamId;
    }

    public MilatroRoom getRoom() {
        return room;
    }

    /**
     * With no room or handler, nothing is posted and the listener is not used.
     */
    public void getStats(MilatroStreamStatsListener listener) {
        if (room != null) {
            ConferenceManager conferenceHandler = room.conferenceHandler;
            if (conferenceHandler != null) {
                conferenceHandler.handler.post(new StreamStatsTask(conferenceHandler, this, listener));
            }
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Created on first use with aspect-fit scaling and reused after that; renderView initializes
     * it, not this method.
     */
    public SurfaceViewRenderer getView() {
        if (this.localView == null) {
            this.localView = new SurfaceViewRenderer(this.context);
            this.localView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        }
        return localView;
    }

    /**
     * muted is stored even without a room, but it reaches the conference handler only when one
     * exists, through a direct call rather than a posted task.
     */
    public void mute(boolean isMuted) {
        muted = isMuted;
        if (room != null) {
            ConferenceManager conferenceHandler = room.conferenceHandler;
            if (conferenceHandler != null) {
                conferenceHandler.setLocalAudioMuted(muted);
            }
        }
    }

    /**
     *
     * @param zOrderMediaOverlay Z Order Media Overlay
     */
    public void renderView(boolean zOrderMediaOverlay) {
        // Renders only when the stream has at least one video track. The old sink is detached and
        // the renderer released before init with the handler's EGL context, so a repeated call
        // re-initializes the same view instead of adding a second sink. Local video is mirrored
        // and remote video is not.
        if (room != null) {
            ConferenceManager conferenceHandler = room.conferenceHandler;
            if (conferenceHandler != null) {
                SurfaceViewRenderer renderer = getView();
                if (renderer != null) {
                    if (mediaStream != null && mediaStream.videoTracks.size() > 0) {
                        VideoTrack track = mediaStream.videoTracks.get(0);
                        if (renderedView != null) {
                            track.removeSink(renderedView);
                        }
                        renderer.release();
                        renderer.init(conferenceHandler.eglBaseContext, null);
                        if (!isLocal) {
                            renderer.setMirror(false);
                        } else {
                            renderer.setMirror(true);
                        }
                        renderer.setZOrderMediaOverlay(zOrderMediaOverlay);
                        mediaStream.videoTracks.get(0).addSink(renderer);
                        renderedView = renderer;
                    }
                }
            }
        }
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setStreamListener(MilatroStreamListener listener) {
        this.streamListener = listener;
    }

    /**
     * Acts only for a CameraVideoCapturer: it flips the handler's autoReconnect flag, uses it as
     * the mirror setting for each published stream's local view, then requests the camera switch.
     */
    public void switchCamera() {
        if (room != null) {
            ConferenceManager conferenceHandler = room.conferenceHandler;
            if (!(conferenceHandler == null || ConferenceManager.videoCapturer == null)) {
                if (ConferenceManager.videoCapturer instanceof CameraVideoCapturer) {
                    conferenceHandler.autoReconnect = !conferenceHandler.autoReconnect;

                    for(String id : conferenceHandler.publishedStreams.keySet()) {
                        MilatroStream s = conferenceHandler.publishedStreams.get(id);
                        if(s.localView != null) {
                            s.localView.setMirror(conferenceHandler.autoReconnect);
                        }
                    }

                    ((CameraVideoCapturer) ConferenceManager.videoCapturer).switchCamera(null);
                }
            }
        }
    }

    public interface MilatroStreamListener {
        void onStreamMediaAvailable(MilatroStream stream);
    }

    public interface MilatroStreamStatsListener {
        void onCallStats(MilatroStreamStats stats);
    }

    public static final class StreamState {
        public static final int initial = 1;
        public static final int publishing = 2;
        public static final int published = 3;
        public static final int subscribing = 4;
        public static final int stopped = 5;
        public static final int subscribed = 6;
        public static final int failed = 7;

        /**
         * All seven state codes in ascending order.
         */
        public static final int[] values = new int[]{1, 2, 3, 4, 5, 6, 7};

        protected StreamState() {
        }
    }

    public static class MilatroStreamStats {
        public double timeStamp;
        public int packetsLost;
        public int packetsReceived;
        public int bytesReceived;
    }
}
