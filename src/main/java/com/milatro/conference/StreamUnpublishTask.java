/*
 * Stops publishing one local stream: disposes its peer connection, stops its media, asks the
 * server to unpublish it by id and drops it from the published map. A server reply, if one
 * arrives, raises onStreamUnPublished or onStreamUnPublishError.
 */
package com.milatro.conference;

import com.milatro.exception.MilatroError;
import com.milatro.listener.MilatroRoomListener;

import g0.a.a.c.f.b;

import org.json.JSONArray;

/**
 * Unpublish set stream from room.
 */
public final class StreamUnpublishTask implements Runnable {
    public final MilatroStream targetStream;
    public final ConferenceManager manager;

    public StreamUnpublishTask(ConferenceManager manager, MilatroStream stream) {
        this.manager = manager;
        this.targetStream = stream;
    }

    @Override
    public void run() {
        if (targetStream.peerConnection != null) {
            targetStream.peerConnection.dispose();
            targetStream.peerConnection = null;
        }
        targetStream.stopStream();
        manager.sendRequest("unpublish", targetStream.getId(), new b() {
            @Override
            public void a(JSONArray args) {
                try {
                    boolean success = args.getBoolean(0);
                    if (manager.room != null) {
                        MilatroRoomListener roomListener = manager.room.roomListener;
                        if (roomListener != null) {
                            if (success) {
                                roomListener.onStreamUnPublished(targetStream);
                            } else {
                                roomListener.onStreamUnPublishError(targetStream, new MilatroError("Unpublish stream failed"));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Removed as soon as the request is handed over rather than inside the reply, so the map
        // drops the stream even when the server refuses. With no socket the request is dropped and
        // no callback arrives.
        manager.publishedStreams.remove(targetStream.getId());
    }
}
