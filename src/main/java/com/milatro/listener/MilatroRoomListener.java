package com.milatro.listener;

import com.milatro.conference.MilatroRoom;
import com.milatro.conference.MilatroStream;
import com.milatro.exception.MilatroError;

/**
 * Events of a conference room and its streams. The boolean of the publish and subscribe events
 * tells whether it happened again after a reconnect.
 */
public interface MilatroRoomListener {
    void onRoomConnected(MilatroRoom room);

    void onRoomDisconnected(MilatroRoom room);

    void onRoomError(MilatroRoom room, MilatroError error);

    void onStreamAdded(MilatroStream stream);

    void onStreamRemoved(MilatroStream stream);

    void onStreamPublished(MilatroStream stream, boolean isReconnecting);

    void onStreamPublishError(MilatroStream stream, MilatroError error, boolean isReconnecting);

    void onStreamSubscribed(MilatroStream stream, boolean isReconnecting);

    void onStreamSubscribeError(MilatroStream stream, MilatroError error, boolean isReconnecting);

    void onStreamUnPublished(MilatroStream stream);

    void onStreamUnPublishError(MilatroStream stream, MilatroError error);

    void onStreamUnSubscribed(MilatroStream stream);

    void onStreamUnSubscribeError(MilatroStream stream, MilatroError error);
}
