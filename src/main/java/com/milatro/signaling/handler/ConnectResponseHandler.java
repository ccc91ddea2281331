/*
 * Processes the server's reply to a connection attempt, on the calling thread. When r is 0 it
 * marks the client connected, stores the user and project identity and requeues pending outgoing
 * packets. It then resends any push token registration or unregistrations kept in TokenStore, and
 * either reports a first connect and starts the heartbeat or reports a reconnect and rejoins
 * rooms. Any other r closes the signaling connection with its reconnecting flag cleared and
 * reports a MilatroError whose message is chosen by r. connecting is cleared at the end of both
 * paths; any exception, not only JSON ones, is caught and printed, which skips that reset.
 */
package com.milatro.signaling.handler;

import android.content.Context;

import com.milatro.MilatroClient;
import com.milatro.common.SdkGlobals;
import com.milatro.common.ServerRequests;
import com.milatro.common.TokenStore;
import com.milatro.conference.MilatroRoom;
import com.milatro.exception.MilatroError;
import com.milatro.listener.MilatroConnectionListener;
import com.milatro.signaling.HeartbeatThread;
import com.milatro.net.packet.Packet;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConnectResponseHandler extends SignalingHandler {

    @Override
    public void handle(final MilatroClient client, final Packet packet) {
        if (client == null) {
            return;
        }
        packet.parseData();
        final MilatroConnectionListener connectionListener = client.connectionListener;
        try {
            packet.parseData();
            final int r = packet.getInt("r");
            if (r == 0) {
                // connected is set first; userId and connectionId are required, while projectId
                // falls back to 0.
                client.connected = true;
                JSONObject userInfo = new JSONObject();
                String userId = packet.getString("userId");
                int projectId = packet.getIntOrDefault("projectId", 0);
                int connectionId = packet.getInt("connectionId");
                userInfo.put("userId", userId);
                userInfo.put("connectionId", connectionId);
                client.userId = userId;
                client.projectId = projectId;
                // userInfo holds only userId and connectionId; projectId is kept separately on the
                // client.
                client.userInfo = userInfo;
                if (client.outgoingQueue != null) {
                    // Pending outgoing packets are requeued as soon as the connection is accepted.
                    client.outgoingQueue.requeuePending();
                }
                // resend a pending push token registration
                Context context = client.context;
                String packageName = context.getPackageName();
                // Registration data is stored per app, under "push_register_" followed by the
                // package name.
                String pushRegisterDataKey = "push_register_" + packageName;
                TokenStore.init(context);
                String pushRegisterData = TokenStore.getValue(pushRegisterDataKey);
                if (pushRegisterData != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(pushRegisterData);
                        String status = jsonObject.getString("status");
                        // Only a status other than "registered" triggers a resend, so a token
                        // already confirmed is not sent again on each connect; a missing status or
                        // token throws and is caught below.
                        if (status == null || !status.equals("registered")) {
                            String token = jsonObject.getString("token");
                            int requestId;
                            synchronized (SdkGlobals.counterLock) {
                                // Each request takes a distinct id from the shared counter under
                                // SdkGlobals.counterLock.
                                requestId = ++SdkGlobals.requestIdCounter;
                            }
                            ServerRequests.sendPushTokenRegister(client, token, packageName, requestId);
                        }
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                }
                // resend pending push token unregistrations
                TokenStore.init(context);
                // Pending unregistrations are a JSON array under one shared key, each entry with
                // token, user_id and project_id; because the catch sits outside the loop, a bad
                // entry stops the remaining ones.
                String pushUnregisterData = TokenStore.getValue("push_unregister");
                if (pushUnregisterData != null) {
                    try {
                        JSONArray jsonArray = new JSONArray(pushUnregisterData);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String token = jsonObject.getString("token");
                            String userIdToUnregister = jsonObject.getString("user_id");
                            int projectIdToUnregister = jsonObject.getInt("project_id");
                            int requestId;
                            synchronized (SdkGlobals.counterLock) {
                                requestId = ++SdkGlobals.requestIdCounter;
                            }
                            ServerRequests.sendPushTokenUnregister(client, token, packageName, userIdToUnregister, projectIdToUnregister, requestId);
                        }
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                }

                // reconnecting is false only until the first accepted connection, so that
                // connection reports false and starts the heartbeat, and every later one reports
                // true and rejoins rooms.
                if (!client.reconnecting) {
                    client.reconnecting = true;
                    // callback
                    if (connectionListener != null) {
                        connectionListener.onConnectionConnected(client, false);
                    }
                    // start sending heartbeat
                    HeartbeatThread heartbeatThread = client.heartbeatThread;
                    // The running check keeps an already started heartbeat thread from being
                    // started a second time.
                    if (!heartbeatThread.running) {
                        heartbeatThread.start();
                    }
                } else {
                    // callback
                    if (connectionListener != null) {
                        connectionListener.onConnectionConnected(client, true);
                    }
                    // join rooms again
                    ConcurrentHashMap<Integer, MilatroRoom> roomsById = client.roomsById;
                    for (Integer key : ((AbstractMap<Integer, MilatroRoom>) roomsById).keySet()) {
                        MilatroRoom room = roomsById.get(key);
                        int roomId = room.getId();
                        // Only rooms with a positive id are rejoined, each with an empty string as
                        // the third argument.
                        if (roomId > 0) {
                            ServerRequests.sendJoinRoom(client, roomId, "");
                        }
                    }
                }

            } else {
                if (client.signalingClient != null) {
                    // This is the connection's own handler, a different class from this file's
                    // base type of the same simple name; its reconnecting flag is cleared before
                    // close().
                    com.milatro.signaling.SignalingHandler connectionHandler = ((com.milatro.signaling.SignalingHandler) client.signalingClient.handler);
                    if (connectionHandler != null)
                        connectionHandler.reconnecting = false;
                    client.signalingClient.close();
                }
                if (connectionListener != null) {
                    MilatroError error;
                    // Codes without a case, such as 9, fall to the default "Authentication
                    // failed." message.
                    switch (r) {
                        case 1:
                            error = new MilatroError(r, "Access token is missing.");
                            connectionListener.onConnectionError(client, error);
                            break;
                        case 2:
                            error = new MilatroError(
                                    r,
                                    "Access token can not be decoded."
                            );
                            connectionListener.onConnectionError(client, error);
                            break;
                        case 3:
                            error = new MilatroError(
                                    r,
                                    "Access token format is invalid."
                            );
                            connectionListener.onConnectionError(client, error);
                            break;
                        case 4:
                            error = new MilatroError(
                                    r,
                                    "HS256 must be used to generate the access token."
                            );
                            connectionListener.onConnectionError(client, error);
                            break;
                        case 5:
                            error = new MilatroError(r, "API key is not found.");
                            connectionListener.onConnectionError(client, error);
                            break;
                        case 6:
                            error = new MilatroError(
                                    r,
                                    "Access token is expired or invalid."
                            );
                            connectionListener.onConnectionError(client, error);
                            // Only r 6 asks the app for a new token, and only after the error has
                            // been reported.
                            connectionListener.onRequestNewToken(client);
                            break;
                        case 7:
                            error = new MilatroError(
                                    r,
                                    "Access token payload is incorrect."
                            );
                            connectionListener.onConnectionError(client, error);
                            break;
                        case 8:
                            error = new MilatroError(r, "Project is not found.");
                            connectionListener.onConnectionError(client, error);
                            break;
                        case 10:
                            error = new MilatroError(r, "Invalid signature.");
                            connectionListener.onConnectionError(client, error);
                            break;
                        case 11:
                            error = new MilatroError(r, "Account expired.");
                            connectionListener.onConnectionError(client, error);
                            break;
                        case 12:
                            error = new MilatroError(r, "Account deactivated.");
                            connectionListener.onConnectionError(client, error);
                            break;
                        default:
                            error = new MilatroError(r, "Authentication failed.");
                            connectionListener.onConnectionError(client, error);
                            break;
                    }
                }
            }
            // Runs after both the accepted and the refused path, unless an exception was thrown
            // first.
            client.connecting = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
