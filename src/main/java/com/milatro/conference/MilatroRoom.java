/*
 * Client-side handle for one conference room. joinRoom and makeRoom check that the client is
 * connected, start an AudioDeviceManager if none exists, register the room with the client and
 * queue the server request. leaveRoom and disconnectRoom stop that audio, unregister the room and
 * end the conference session. Stream operations are posted as tasks to conferenceHandler's
 * handler, so conferenceHandler must be set before publishing or subscribing.
 */
package com.milatro.conference;

import android.media.AudioManager;

import com.milatro.MilatroClient;
import com.milatro.common.AudioDeviceManager;
import com.milatro.common.ServerRequests;
import com.milatro.common.SdkGlobals;
import com.milatro.exception.MilatroError;
import com.milatro.exception.MilatroException;
import com.milatro.listener.MilatroRoomListener;
import com.milatro.net.packet.Packet;
import com.milatro.net.packet.RequestType;

public class MilatroRoom {
    public MilatroClient client;
    public int roomId;
    public MilatroRoomListener roomListener;
    public String roomName;
    public boolean connected;
    public ConferenceManager conferenceHandler;
    public AudioDeviceManager audioController;
    /**
     * Values 1 to 4 reapply the currently selected device, so routing is restored when focus is
     * gained; any other value leaves routing alone.
     */
    public AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public final void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case 1:
                case 2:
                case 4:
                    MilatroRoom.this.audioController.applyAudioDevice(MilatroRoom.this.audioController.selectedDevice);
                    break;
                case 3:
                    MilatroRoom.this.audioController.applyAudioDevice(MilatroRoom.this.audioController.selectedDevice);
                    break;
            }

        }
    };

    public MilatroRoom(MilatroClient client) {
        this.client = client;
    }

    public MilatroRoom(MilatroClient client, int roomId) {
        this.client = client;
        this.roomId = roomId;
    }

    /**
     * Unlike leaveRoom, this only posts the teardown to the conference thread.
     */
    public void disconnectRoom(){
        if (this.client == null) {
            throw new MilatroException("MilatroClient has not been initialized.");
        } else {
            // Audio is restored first and the controller dropped, so a later join creates and
            // starts a fresh one.
            if (this.audioController != null) {
                this.audioController.stop();
                this.audioController = null;
            }
            // Reset before teardown, together with removing this room from the client's map.
            client.hasLocalIpv4 = false;
            client.roomsById.remove(roomId);

            if (conferenceHandler != null) {
                conferenceHandler.handler.post(new RoomDisconnectTask(conferenceHandler));
            }
        }
    }

    public int getId() {
        return roomId;
    }

    public boolean isConnected() {
        return connected;
    }

    public void joinRoom() {
        if (this.client == null) {
            throw new MilatroException("MilatroClient has not been initialized.");
        } else if (!this.client.isConnected()) {
            if (this.roomListener != null) {
                this.roomListener.onRoomError(this, new MilatroError(5, "MilatroClient is not connected."));
            }

        } else if (roomId == 0) {
            throw new MilatroException("Room id missing.");
        } else {
            // Audio is set up when no controller exists; an existing controller is reused without
            // another start call.
            if (this.audioController == null) {
                this.audioController = AudioDeviceManager.create(this.client.context, true);
                this.audioController.start(new AudioDeviceManager.DeviceListener() {
                }, this.focusChangeListener);
            }

            // Registered under roomId before the request is queued; the empty pin means no
            // password is sent.
            client.roomsById.put(roomId, this);
            ServerRequests.sendJoinRoom(client, roomId, "");
        }
    }

    public void leaveRoom() {
        if (this.client == null) {
            throw new MilatroException("MilatroClient has not been initialized.");
        } else {
            if (this.audioController != null) {
                this.audioController.stop();
                this.audioController = null;
            }
            client.hasLocalIpv4 = false;
            client.roomsById.remove(roomId);

            if (conferenceHandler != null) {
                conferenceHandler.disconnect(false);
            }
        }
    }

    public void makeRoom() {
        if (this.client == null) {
            throw new MilatroException("MilatroClient has not been initialized.");
        } else if (!this.client.isConnected()) {
            if (this.roomListener != null) {
                this.roomListener.onRoomError(this, new MilatroError(5, "MilatroClient is not connected."));
            }

        } else {
            if (this.audioController == null) {
                this.audioController = AudioDeviceManager.create(this.client.context, true);
                this.audioController.start(new AudioDeviceManager.DeviceListener() {
                }, this.focusChangeListener);
            }

            // The room is stored in getRooms under the fresh request id instead of roomId. Holding
            // the lock until enqueue means the map entry exists before the packet is queued.
            synchronized(SdkGlobals.counterLock) {
                ++SdkGlobals.requestIdCounter;
                MilatroClient.getRooms().put(SdkGlobals.requestIdCounter, this);
                Packet makeCall = new Packet(RequestType.VIDEO_CONFERENCE_MAKE_ROOM);
                // Sent as a long, unlike the int ids in ServerRequests.
                makeCall.putValue("requestId", (long)SdkGlobals.requestIdCounter);
                makeCall.putValue("roomType", 1);

                if (client.outgoingQueue != null) {
                    client.outgoingQueue.enqueue(makeCall);
                }

            }
        }
    }

    /**
     * stream.room is set before the checks, so it stays set even when an exception follows.
     */
    public void publish(MilatroStream stream){
        stream.room = this;
        if (conferenceHandler == null) {
            throw new MilatroException("Room has not created.");
        }
        if (!stream.isLocal) {
            throw new MilatroException("Can not publish a remote stream.");
        }
        conferenceHandler.handler.post(new StreamPublishTask(conferenceHandler, stream));
    }

    public void setRoomListener(MilatroRoomListener listener) {
        roomListener = listener;
    }

    /**
     * Does nothing before joinRoom or makeRoom has created the audio controller, or after leaving.
     */
    public void setSpeakerphoneOn(boolean enable) {
        if (this.audioController != null) {
            this.audioController.selectSpeakerphone(enable);
        }

    }

    public void subscribe(MilatroStream stream){
        stream.room = this;
        if (conferenceHandler == null) {
            throw new MilatroException("Room has not created.");
        }
        conferenceHandler.handler.post(new StreamSubscribeTask(conferenceHandler, stream));
    }

    public  void unpublish(MilatroStream stream){
        if (conferenceHandler == null) {
            throw new MilatroException("Room has not created.");
        }
        conferenceHandler.handler.post(new StreamUnpublishTask(conferenceHandler, stream));
    }

    public  void unsubscribe(MilatroStream stream){
        if (conferenceHandler == null) {
            throw new MilatroException("Room has not created.");
        }
        conferenceHandler.handler.post(new StreamUnsubscribeTask(conferenceHandler, stream));
    }
}
