/*
 * Builds request packets for the server and hands them to the client's outgoing queue. Join,
 * stop-call and call-state requests take a fresh id from SdkGlobals.requestIdCounter under
 * counterLock, while the push-token requests use the id the caller passes in. When
 * client.outgoingQueue is null, the packet is built and then dropped without being sent.
 */
package com.milatro.common;

import com.milatro.MilatroClient;
import com.milatro.net.socket.PacketSender;
import com.milatro.net.packet.Packet;
import com.milatro.net.packet.RequestType;

public final class ServerRequests {

    public static void sendJoinRoom(MilatroClient client, int roomId, String roomPin) {
        Packet packet = new Packet(RequestType.VIDEO_CONFERENCE_JOIN_ROOM);
        // The increment and the read happen under one lock, so two threads cannot put the same id;
        // the rest of the packet needs no lock.
        synchronized(SdkGlobals.counterLock) {
            SdkGlobals.requestIdCounter++;

            packet.putValue("requestId", SdkGlobals.requestIdCounter);
        }

        packet.putValue("roomId", roomId);
        // roomPin must not be null, since length() is called on it; an empty pin leaves
        // roomPassword out of the packet.
        if (roomPin.length() > 0) {
            packet.putValue("roomPassword", roomPin);
        }

        // Read into a local once, so the null check and the enqueue use the same sender.
        PacketSender sender = client.outgoingQueue;
        if (sender != null) {
            sender.enqueue(packet);
        }
    }

    public static void sendStopCall(MilatroClient client, String callId) {
        Packet packet = new Packet(RequestType.CALL_STOP);
        synchronized(SdkGlobals.counterLock) {
            SdkGlobals.requestIdCounter++;

            packet.putValue("requestId", SdkGlobals.requestIdCounter);
        }

        packet.putValue("callId", callId);
        PacketSender sender = client.outgoingQueue;
        if (sender != null) {
            sender.enqueue(packet);
        }
    }

    public static void sendCallState(MilatroClient client, String callId, int code) {
        Packet packet = new Packet(RequestType.CALL_STATE);
        synchronized(SdkGlobals.counterLock) {
            SdkGlobals.requestIdCounter++;

            packet.putValue("requestId", SdkGlobals.requestIdCounter);
        }

        packet.putValue("callId", callId);
        packet.putValue("code", code);
        PacketSender sender = client.outgoingQueue;
        if (sender != null) {
            sender.enqueue(packet);
        }
    }

    /**
     * Unlike unregister, register sends production and voip flags and carries no userId or
     * projectId.
     */
    public static void sendPushTokenRegister(MilatroClient client, String deviceToken, String packageName, int requestId) {
        Packet packet = new Packet(RequestType.PUSH_DEVICE_TOKEN_REGISTER);
        packet.putValue("requestId", requestId);
        packet.putValue("deviceType", 2);
        packet.putValue("production", true);
        packet.putValue("voip", true);
        packet.putValue("packageName", packageName);
        packet.putValue("deviceToken", deviceToken);
        PacketSender sender = client.outgoingQueue;
        if (sender != null) {
            sender.enqueue(packet);
        }

    }

    public static void sendPushTokenUnregister(MilatroClient client, String deviceToken, String packageName, String userId, int projectId, int requestId) {
        Packet packet = new Packet(RequestType.PUSH_DEVICE_TOKEN_UNREGISTER);
        packet.putValue("requestId", requestId);
        packet.putValue("deviceType", 2);
        packet.putValue("packageName", packageName);
        packet.putValue("deviceToken", deviceToken);
        packet.putValue("projectId", projectId);
        packet.putValue("userId", userId);
        PacketSender sender = client.outgoingQueue;
        if (sender != null) {
            sender.enqueue(packet);
        }

    }
}
