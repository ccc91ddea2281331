/*
 * Holds one client's signaling session: a per-install device id kept in SharedPreferences, a
 * session id built from it, and maps of calls, rooms, sessions and pending signaling messages.
 * connect, disconnect and setConnectionListener run as tasks on one single-thread executor, so
 * they take effect one at a time in the order they were called. connect resolves the server, picks
 * IPv4 or IPv6 by the device's own interfaces, and gives one new SocketConnection to the outgoing
 * queue and the heartbeat thread. disconnect clears the maps and drops those helpers, so the next
 * connect builds new ones. Push token and custom message requests take an id from the shared
 * SdkGlobals counter and store their StatusListener under it.
 */
package com.milatro;

import android.content.Context;
import android.content.SharedPreferences;

import com.milatro.call.SignalingMessage;
import com.milatro.common.ServerRequests;
import com.milatro.common.SdkGlobals;
import com.milatro.common.TokenStore;
import com.milatro.conference.MilatroRoom;
import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;
import com.milatro.listener.MilatroConnectionListener;
import com.milatro.call.MilatroCall;
import com.milatro.net.packet.Packet;
import com.milatro.net.packet.RequestType;
import com.milatro.signaling.HeartbeatThread;
import com.milatro.signaling.OutgoingQueue;
import com.milatro.signaling.SignalingHandler;
import com.milatro.signaling.SocketConnection;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MilatroClient {

    /**
     * Static, so every client instance shares it, and any instance's disconnect empties it.
     */
    public static final ConcurrentHashMap<Integer, MilatroRoom> rooms = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Integer, MilatroCall> callsById = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, MilatroCall> callsByCallId = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Packet> sessionsByKey = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, LinkedBlockingQueue<SignalingMessage>> pendingMessages = new ConcurrentHashMap<>();
    /**
     * Holds only the latest SDP message per call id; a later one replaces the earlier one.
     */
    public final ConcurrentHashMap<String, SignalingMessage> sdpMessages = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Integer, MilatroRoom> roomsById = new ConcurrentHashMap<>();
    /**
     * Its single thread keeps connect and disconnect from running at the same time.
     */
    public final ScheduledExecutorService executor;
    public Context context;
    public String userId;
    public int projectId;
    public JSONObject userInfo;
    public String deviceId;
    public String sessionId;
    public boolean hasLocalIpv4;
    public MilatroConnectionListener connectionListener;
    /**
     * Read by isConnected and both push token methods; connect and disconnect here do not change
     * it.
     */
    public boolean connected;
    /**
     * Set by connect and cleared on a start failure or by disconnect; while true, further connect
     * calls are ignored.
     */
    public boolean connecting;
    public boolean reconnecting;
    public String serverHost;
    public String accessToken;
    public SocketConnection signalingClient;
    public OutgoingQueue outgoingQueue;
    public HeartbeatThread heartbeatThread;

    /**
     * The device id is made once as "android-" plus a random UUID and saved with commit, so later
     * instances read the same id; the session id adds the current millisecond time and so differs
     * per instance.
     */
    public MilatroClient(Context context) {
        this.context = context;
        this.executor = Executors.newSingleThreadScheduledExecutor();
        SharedPreferences pref = context.getSharedPreferences("com.milatro.android.sdk", 0);
        deviceId = pref.getString("device_id", null);
        if (null == deviceId) {
            deviceId = "android-" + UUID.randomUUID().toString();
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("device_id", deviceId);
            editor.commit();
        }
        sessionId = deviceId + "-" + System.currentTimeMillis();
        outgoingQueue = new OutgoingQueue(this);
        heartbeatThread = new HeartbeatThread();
    }

    // SDP messages are kept per call, all others are queued in arrival order
    public final void queueMessage(String callId, SignalingMessage message) {
        // message.type must not be null, since equals is called on it.
        if (message.type.equals("sdp")) {
            sdpMessages.put(callId, message);
        } else {
            LinkedBlockingQueue<SignalingMessage> messages = pendingMessages.get(callId);
            // The first non-SDP message for a call id creates that call's queue; later ones are
            // appended.
            if (messages == null) {
                messages = new LinkedBlockingQueue<SignalingMessage>();
                messages.add(message);
                pendingMessages.put(callId, messages);
            } else {
                messages.add(message);
            }
        }
    }

    /**
     * Returns at once; the lookup and socket start happen on the executor thread.
     */
    public void connect(final String serverHost) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // A connect queued while another is in progress or finished does nothing, even
                // with a different host.
                if (connecting || connected) {
                    return;
                }
                connecting = true;
                MilatroClient.this.serverHost = serverHost;
                // Empty strings mean no address of that family was found, which later selects the
                // host-name fallback.
                String serverIp = "";
                String serverIpv6 = "";
                // The call server's address; a run or a test may name another one (milatro.host).
                String serverName = System.getProperty("milatro.host", "v1.voip-server.example");
                try {
                    InetAddress[] hosts = InetAddress.getAllByName(serverName);
                    // With several addresses of one family, the last one listed is kept.
                    for (InetAddress host : hosts) {
                        if (host instanceof Inet4Address) {
                            serverIp = host.getHostAddress();
                        } else if (host instanceof Inet6Address) {
                            serverIpv6 = host.getHostAddress();
                        }
                    }
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }

                // A non-loopback Inet4Address means the device has an IPv4 address
                boolean hasLocalIpv4 = false;
                try {
                    Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
                    while (interfaces.hasMoreElements()) {
                        NetworkInterface intfc = interfaces.nextElement();
                        Enumeration<InetAddress> enumIpAddr = intfc.getInetAddresses();
                        while (enumIpAddr.hasMoreElements()) {
                            InetAddress inetAddress = enumIpAddr.nextElement();
                            if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                                hasLocalIpv4 = true;
                            }
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }

                // Pick the resolved address matching the local network, else fall back to the host name
                String hostIp;
                if (hasLocalIpv4) {
                    hostIp = (serverIp.length() > 0) ? serverIp : serverName;
                } else {
                    hostIp = (serverIpv6.length() > 0) ? serverIpv6 : serverName;
                }
                // Both helpers are null after disconnect and are rebuilt here.
                if (null == outgoingQueue) {
                    outgoingQueue = new OutgoingQueue(MilatroClient.this);
                }
                if (null == heartbeatThread) {
                    heartbeatThread = new HeartbeatThread();
                }
                SignalingHandler handler = new SignalingHandler(MilatroClient.this);
                signalingClient = new SocketConnection(handler, hostIp, true, "v1.voip-server.example");
                // The queue and heartbeat thread must send over the same new connection, or they
                // would keep writing to the one that was dropped.
                outgoingQueue.connection = signalingClient;
                heartbeatThread.connection = signalingClient;
                try {
                    // Starts the queue only when it is not already running; the heartbeat thread
                    // is not started here.
                    if (!outgoingQueue.running) {
                        outgoingQueue.start();
                    }
                } catch (Exception e) {
                    // Clearing the flag on failure lets a later connect try again.
                    connecting = false;
                    e.printStackTrace();
                }
                try {
                    signalingClient.start();
                } catch (Exception e) {
                    connecting = false;
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Queued behind any pending connect, so it runs after that connect has finished its work.
     */
    public void disconnect() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callsByCallId.clear();
                callsById.clear();
                sessionsByKey.clear();
                rooms.clear();
                roomsById.clear();
                if (outgoingQueue != null) {
                    // Only the running flag is cleared; the field is then nulled so the next
                    // connect creates a new queue.
                    outgoingQueue.running = false;
                    outgoingQueue = null;
                }
                if (heartbeatThread != null) {
                    heartbeatThread.running = false;
                    heartbeatThread = null;
                }
                if (signalingClient != null) {
                    SignalingHandler handler = (SignalingHandler) signalingClient.handler;
                    if (handler != null) {
                        // The reconnecting flag on the handler is cleared before the socket is
                        // closed.
                        handler.reconnecting = false;
                    }
                    // close is called only while the socket is active; the reference is dropped
                    // either way.
                    if (signalingClient.isSocketActive()) {
                        signalingClient.close();
                    }
                    signalingClient = null;
                }
                // connected is left as it was; only connecting is reset.
                connecting = false;
            }
        });
    }

    public static ConcurrentHashMap<Integer, MilatroRoom> getRooms() {
        return rooms;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Fails at once with code -1 when not connected; otherwise sends the request, and the answer
     * comes later through the listener stored under the request id.
     */
    public void registerPushToken(String token, StatusListener statusListener) {
        if (!connected) {
            if (statusListener != null) {
                statusListener.onError(new MilatroError(-1, "MilatroClient not connected."));
            }
            return;
        }
        String pkg = context.getPackageName();
        String key = "push_register_" + pkg;
        TokenStore.init(context);
        // The token is stored with status "registering" before the request goes out.
        TokenStore.saveTokenStatus(key, token, "registering");
        int requestId;
        // The shared lock keeps request ids unique across all threads and callers of the counter.
        synchronized (SdkGlobals.counterLock) {
            requestId = ++SdkGlobals.requestIdCounter;
        }
        SdkGlobals.statusListeners.put(requestId, statusListener);
        ServerRequests.sendPushTokenRegister(this, token, pkg, requestId);
    }

    /**
     * Does not check connected; whether the packet is sent depends only on whether the outgoing
     * queue exists.
     */
    public void sendCustomMessage(String toUserId, JSONObject message, StatusListener listener) {
        int requestId;
        synchronized (SdkGlobals.counterLock) {
            requestId = ++SdkGlobals.requestIdCounter;
        }
        SdkGlobals.statusListeners.put(requestId, listener);
        Packet packet = new Packet(RequestType.CUSTOM_MESSAGE);
        // The casts to Object pick the putValue overload that takes an Object for the int and the
        // String.
        packet.putValue("requestId", (Object) requestId);
        packet.putValue("toUser", (Object) toUserId);
        packet.putValue("message", message);
        // A local copy is used because disconnect may set the field to null on the executor
        // thread. When it is null, the packet is not sent and the listener gets an error.
        OutgoingQueue queue = outgoingQueue;
        if (queue != null) {
            queue.enqueue(packet);
        } else {
            // The listener is removed so it is not left in the map for an answer that will never
            // come.
            SdkGlobals.statusListeners.remove(requestId);
            if (listener != null) {
                listener.onError(new MilatroError(-1, "MilatroClient not connected."));
            }
        }
    }

    /**
     * Because the assignment runs on the executor, it takes effect only after any connect or
     * disconnect queued before it.
     */
    public void setConnectionListener(final MilatroConnectionListener connectionListener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                MilatroClient.this.connectionListener = connectionListener;
            }
        });
    }

    public void unregisterPushToken(String token, StatusListener statusListener) {
        if (!connected) {
            if (statusListener != null) {
                statusListener.onError(new MilatroError(-1, "MilatroClient not connected."));
            }
            return;
        }
        String pkg = context.getPackageName();
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(pkg);
        // Example: package "com.app", project 7 and user "u1" give the key "com.app.7.u1".
        keyBuilder.append(".").append(projectId).append(".").append(userId);
        String key = keyBuilder.toString();
        TokenStore.init(context);
        // Append this logout to the stored list of unregistered tokens
        JSONArray logouts = null;
        String saved = TokenStore.preferences.getString("push_unregister", null);
        try {
            // If the saved text is not valid JSON, the exception leaves logouts null and the
            // stored list is not rewritten, though the request is still sent.
            logouts = saved != null ? new JSONArray(saved) : new JSONArray();
            JSONObject logout = new JSONObject();
            logout.put("token", token);
            logout.put("user_id", userId);
            logout.put("project_id", projectId);
            logout.put("user_name", key);
            logouts.put(logout);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (logouts != null) {
            TokenStore.editor.putString("push_unregister", logouts.toString());
            TokenStore.editor.commit();
        }
        int requestId;
        synchronized (SdkGlobals.counterLock) {
            requestId = ++SdkGlobals.requestIdCounter;
        }
        // The listener is stored even when null; the unregister request carries the same id.
        SdkGlobals.statusListeners.put(requestId, statusListener);
        ServerRequests.sendPushTokenUnregister(this, token, pkg, userId, projectId, requestId);
    }
}
