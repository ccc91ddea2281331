/*
 * Stops receiving one remote stream: disposes its peer connection, stops its media, asks the
 * server to unsubscribe by stream id and forgets the stream. A server reply, if one arrives,
 * raises onStreamUnSubscribed or onStreamUnSubscribeError.
 */
package com.milatro.conference;

import com.milatro.exception.MilatroError;
import com.milatro.listener.MilatroRoomListener;

import g0.a.a.c.f.b;

import org.json.JSONArray;

/**
 * Unsubscribe set stream from room.
 */
public final class StreamUnsubscribeTask implements Runnable {
    public final MilatroStream targetStream;
    public final ConferenceManager manager;

    public StreamUnsubscribeTask(ConferenceManager manager, MilatroStream stream) {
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
        manager.sendRequest("unsubscribe", targetStream.getId(), new b() {
            @Override
            public void a(JSONArray args) {
                try {
                    boolean success = args.getBoolean(0);
                    if (manager.room != null) {
                        MilatroRoomListener roomListener = manager.room.roomListener;
                        if (roomListener != null) {
                            if (success) {
                                roomListener.onStreamUnSubscribed(targetStream);
                            } else {
                                roomListener.onStreamUnSubscribeError(targetStream, new MilatroError("Unsubscribe stream failed."));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Both entries are removed right away. Because userStreams is cleared by user id, a later
        // stream from the same user finds no current entry in notifyStreamAdded and reaches
        // onStreamAdded again.
        manager.remoteStreams.remove(targetStream.getId());
        manager.userStreams.remove(targetStream.getUserId());
    }
}
