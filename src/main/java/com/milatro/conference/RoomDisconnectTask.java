/*
 * Ends a manager's room session but keeps the shared local media. It releases subscribed streams
 * while the connection is still open, so their unsubscribe requests are sent. It then detaches the
 * local stream from publishing connections, disposes them, clears all three stream maps, closes
 * the connection and leaves the state at READY so connect can run again.
 */
package com.milatro.conference;

import java.util.AbstractMap;

/**
 * Disconnect the current room.
 */
public final class RoomDisconnectTask implements Runnable {
    public final ConferenceManager manager;

    public RoomDisconnectTask(ConferenceManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.state = ConferenceManager.RoomState.DISCONNECTED;

        manager.remoteStreams.clear();
        for (String key : ((AbstractMap<String, MilatroStream>) manager.userStreams).keySet()) {
            MilatroStream stream = manager.userStreams.get(key);
            if (stream != null) {
                manager.releaseStream(stream);
            }
        }

        // Cleared after the loop, because releaseStream leaves map entries in place.
        manager.userStreams.clear();
        for (String key : ((AbstractMap<String, MilatroStream>) manager.publishedStreams).keySet()) {
            MilatroStream stream = manager.publishedStreams.get(key);
            if (stream.peerConnection != null) {
                stream.peerConnection.removeStream(ConferenceManager.localMediaStream);
                stream.peerConnection.dispose();
                stream.peerConnection = null;
            }
        }
        manager.publishedStreams.clear();

        if (manager.socket != null) {
            manager.socket.a();
            manager.socket = null;
        }

        manager.state = ConferenceManager.RoomState.READY;
    }
}
