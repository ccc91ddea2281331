// Stand-in for the app's call server (com.milatro signalling, v1.voip-server.example:9879): a small TLS socket server on 127.0.0.1 speaking the app's packet protocol.
package vn.fenradex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;

/**
 * The call server as the app's call client (com.milatro.MilatroClient) sees it. Frames: "BC", data length (short),
 * service code (short), then the JSON body. Services used: 1 connect (the access token the backend handed out by
 * milatro/get_access_token names the account; the user id is its phone), 2 outgoing call (the callee, modelled
 * here as in {@link #ring}, rings at once and answers by {@link #answer}), 3 incoming call (sent by {@link #ring}),
 * 4 SDP/candidates, 5 call state (180 ringing, 200 answered, 486 busy), 6 hang-up; code 0 is a keep-alive.
 * Each thing a client sends is kept in {@link #events} ("AUTHEN +84...", "CALL_START 0911... call-2",
 * "CALL_STATE 200 call-1", "CALL_STOP call-1").
 * TLS with a self-signed certificate for the code's host names; {@link #startForApp} points the app's client at this
 * server (settings milatro.host, milatro.port) and makes the client trust this certificate alone; its host name check
 * stays in force.
 */
public final class CallServer {
    public static final String HOST_PROPERTY = "milatro.host";
    public static final String PORT_PROPERTY = "milatro.port";

    /** PKCS12, password "callstand": EC key, self-signed for DNS v1.voip-server.example and signaling.example. */
    private static final String KEYSTORE = ""
            + "MIIEPAIBAzCCA+YGCSqGSIb3DQEHAaCCA9cEggPTMIIDzzCCASYGCSqGSIb3DQEHAaCCARcEggETMIIBDzCCAQsGCyqGSIb3"
            + "DQEMCgECoIG9MIG6MGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBR0RAIsUQHMoRoLdmZypc60YCrzpgICJxACASAw"
            + "DAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEEMwuCGDlm6Pf/og/URRE0xwEUMJ0MEMtd+GGwKYobvhA8bnqpCnGdq7OgBGg"
            + "Hk9SjupgWVrqn71e4AEXtqNi+167aVuZkK2RMq9c+T9UedDHq4yRr4+ADns3q2wJPSR+rOH9MTwwFwYJKoZIhvcNAQkUMQoe"
            + "CABjAGEAbABsMCEGCSqGSIb3DQEJFTEUBBJUaW1lIDE3OTczOTQ0NzM4NjYwggKhBgkqhkiG9w0BBwagggKSMIICjgIBADCC"
            + "AocGCSqGSIb3DQEHATBmBgkqhkiG9w0BBQ0wWTA4BgkqhkiG9w0BBQwwKwQUp3F6MRJVG1pSBnZixkr8EnlVyhUCAicQAgEg"
            + "MAwGCCqGSIb3DQIJBQAwHQYJYIZIAWUDBAEqBBCVbcCCbV6ZhqO5jL0XmFUFgIICEJUwF5zP/JRB5lsAIKdOV89NszaPETme"
            + "EF4jHKs6wx0zcYyKDfCPKCscfnc+FCP2wy/8M1yQzA5PZ9McryExtu69fzkUi/YiiZChKX5coTxC3yhE/0EqDNCp48dJHVx0"
            + "9UzckQMYrJ9kcjoJBkQyUhZ4+BTs5vEriM2znPfJqSvyT4Nwjnw1LJ3VXei9RXKZeUGE9yayAO7Zs6o6CxYp6g7UWB1iviBB"
            + "FDpeUHZgtVOQpcBjXfof/J3skvlnRN2zPeWE7tnSq+qjtTbPTPEOUWuLpb4rZpLeypPrQLWqIWzEHew/+WNNtGfJOeaoW74U"
            + "IojZ6DGtSq0+s+RIkA+LpgFYpT5B+3FSEKRS2BeCMSqH+TcDT2iBiS40HoQuFHbLSYr3dBJ+8iOmZuytmiycELoGWhW4r1MZ"
            + "aTlOzpq+mgHoSI33amdaPhCugBK0ASzz2fA4D5Mlny+NDtwdgqC030CmL3glngFsc7HUiwzTmAxRhuTBYFNNd4VoxJW8hq89"
            + "ois63KrmQcNm79tHX8bgeHDqYkWDD/0OTSYVd086YwC3tDN1cn85xf8+DYFzTxI4ELXioXNili+v1Rpf36H8breRMcYFekPO"
            + "r1EQO1qDoJDdTFbvAT+Hz1ys5U2qhOPI8/oCE5FYKGUYZWUDHckcvpcGeVUQv4oY9QBZGcV58HreR1K4vaGRQa3RpYkwRk/l"
            + "2zBNMDEwDQYJYIZIAWUDBAIBBQAEILwQDg//T22fn79UnDLQEpYzyti04fhOYG59+kEowysUBBScaYvKZnokPnLwinV956k0"
            + "OxsprQICJxA=";
    private static final char[] PASSWORD = "callstand".toCharArray();

    static final int AUTHEN = 1, CALL_START = 2, INCOMING_CALL = 3, CALL_SDP_CANDIDATE = 4, CALL_STATE = 5, CALL_STOP = 6;
    static final String[] NAMES = {"KEEPALIVE", "AUTHEN", "CALL_START", "INCOMING_CALL", "CALL_SDP_CANDIDATE",
            "CALL_STATE", "CALL_STOP", "CALL_INFO", "CALL_DTMF", "CALL_ERROR", "TRANSFER_CALL", "CUSTOM_MESSAGE",
            "PUSH_DEVICE_TOKEN_REGISTER", "PUSH_DEVICE_TOKEN_UNREGISTER"};

    public final BackendStore store;
    /** What the clients sent, in order (see the class comment). */
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    /** The caller's connection of each call a client placed (CALL_START), by call id. */
    private final Map<String, Connection> callers = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private final KeyStore keys;
    private SSLServerSocket server;
    private volatile boolean running;

    public CallServer(BackendStore store) throws IOException {
        this.store = store;
        try {
            keys = KeyStore.getInstance("PKCS12");
            keys.load(new ByteArrayInputStream(Base64.getDecoder().decode(KEYSTORE)), PASSWORD);
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Starts on 127.0.0.1 at port (0 = any free port) and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket();
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        running = true;
        daemon("call-server-accept", () -> {
            while (running) {
                try {
                    Connection c = new Connection(server.accept());
                    connections.add(c);
                    daemon("call-server-connection", c::read);
                } catch (IOException e) {
                    return;
                }
            }
        });
        // The client drops a connection that stays silent for a minute: a keep-alive (service 0) now and then.
        daemon("call-server-keepalive", () -> {
            while (running) {
                try {
                    Thread.sleep(10000);
                } catch (InterruptedException e) {
                    return;
                }
                for (Connection c : connections) {
                    c.send(0, null);
                }
            }
        });
        return server.getLocalPort();
    }

    /**
     * Starts a server (any free port) and points the app's call client at it: the host and port settings, and a TLS
     * socket factory that trusts this server's certificate only, with a host name check on the certificate's names.
     */
    public static CallServer startForApp(BackendStore store) throws IOException {
        CallServer s = new CallServer(store);
        int port = s.start(0);
        System.setProperty(HOST_PROPERTY, InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty(PORT_PROPERTY, String.valueOf(port));
        try {
            KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
            trusted.load(null, null);
            trusted.setCertificateEntry("call", s.keys.getCertificate("call"));
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trusted);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, tmf.getTrustManagers(), null);
            Class<?> socket = Class.forName("com.milatro.signaling.SocketConnection");
            socket.getField("sslSocketFactory").set(null, context.getSocketFactory());
            socket.getField("hostnameVerifier").set(null, (HostnameVerifier) CallServer::verifyHost);
        } catch (ReflectiveOperationException | java.security.GeneralSecurityException e) {
            throw new IOException("cannot point the call client at the stand-in", e);
        }
        return s;
    }

    /** True when the peer's certificate names host (a DNS subject alternative name). */
    static boolean verifyHost(String host, SSLSession session) {
        try {
            X509Certificate cert = (X509Certificate) session.getPeerCertificates()[0];
            if (cert.getSubjectAlternativeNames() != null) {
                for (List<?> name : cert.getSubjectAlternativeNames()) {
                    if (Integer.valueOf(2).equals(name.get(0)) && host.equalsIgnoreCase(String.valueOf(name.get(1)))) {
                        return true;
                    }
                }
            }
        } catch (java.security.GeneralSecurityException | IOException | RuntimeException e) {
            return false;
        }
        return false;
    }

    /**
     * The caller (fromNumber) calls the user (phone) of a connected client: sends it the incoming call and returns
     * the call id; null when no client of that user is connected.
     */
    public String ring(String fromNumber, String phone) {
        String callId = "call-" + ids.incrementAndGet();
        String userId = phone;
        boolean sent = false;
        for (Connection c : connections) {
            if (BackendStore.samePhone(phone, c.userId)) {
                userId = c.userId;
                JsonObject call = new JsonObject();
                call.addProperty("callId", callId);
                call.addProperty("fromNumber", fromNumber);
                call.addProperty("toNumber", userId);
                call.addProperty("fromAlias", fromNumber);
                call.addProperty("toAlias", userId);
                call.addProperty("fromInternal", true);
                call.addProperty("video", false);
                call.add("iceServers", iceServers());
                sent |= c.send(INCOMING_CALL, call);
            }
        }
        events.add("RING " + callId + " " + userId);
        return sent ? callId : null;
    }

    /**
     * The callee of a call a client placed answers it: the caller gets call state 200 from the callee's device.
     * False when no such call is known.
     */
    public boolean answer(String callId) {
        Connection caller = callers.get(callId);
        events.add("ANSWER " + callId);
        return caller != null && caller.send(CALL_STATE, callState(callId, 200));
    }

    private JsonArray iceServers() {
        JsonObject ice = new JsonObject();
        ice.addProperty("urls", "stun:" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort());
        ice.addProperty("username", "");
        ice.addProperty("credential", "");
        JsonArray servers = new JsonArray();
        servers.add(ice);
        return servers;
    }

    private static JsonObject callState(String callId, int code) {
        JsonObject state = new JsonObject();
        state.addProperty("callId", callId);
        state.addProperty("code", code);
        state.addProperty("deviceId", "callee-device");
        return state;
    }

    /** Waits up to millis for an event starting with prefix. */
    public boolean await(String prefix, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            synchronized (events) {
                for (String e : events) {
                    if (e.startsWith(prefix)) {
                        return true;
                    }
                }
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Refuses the open sessions (connect result 9: the client does not reconnect) and stops. */
    public synchronized void stop() {
        running = false;
        for (Connection c : connections) {
            JsonObject refused = new JsonObject();
            refused.addProperty("r", 9);
            c.send(AUTHEN, refused);
        }
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        for (Connection c : connections) {
            c.close();
        }
        connections.clear();
        try {
            if (server != null) {
                server.close();
            }
        } catch (IOException ignored) {
            // closing anyway
        }
    }

    private static void daemon(String name, Runnable body) {
        Thread t = new Thread(body, name);
        t.setDaemon(true);
        t.start();
    }

    /** One client's connection. */
    private final class Connection {
        final Socket socket;
        final int id = ids.incrementAndGet();
        volatile String userId;

        Connection(Socket socket) {
            this.socket = socket;
        }

        void read() {
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                while (true) {
                    in.readShort(); // "BC"
                    int length = in.readShort();
                    int service = in.readShort();
                    byte[] data = new byte[Math.max(length, 0)];
                    in.readFully(data);
                    JsonElement body = length > 0 ? JsonParser.parseString(new String(data, StandardCharsets.UTF_8)) : null;
                    handle(service, body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
                }
            } catch (IOException | RuntimeException e) {
                close();
                connections.remove(this);
            }
        }

        void handle(int service, JsonObject body) {
            String callId = body.has("callId") ? body.get("callId").getAsString() : "";
            switch (service) {
                case AUTHEN: {
                    String token = body.has("accesstoken") && !body.get("accesstoken").isJsonNull()
                            ? body.get("accesstoken").getAsString() : null;
                    BackendStore.Account account = null;
                    synchronized (store) {
                        for (Map.Entry<String, String> e : store.callTokens.entrySet()) {
                            if (e.getValue().equals(token)) {
                                account = store.accounts.get(e.getKey());
                            }
                        }
                    }
                    JsonObject answer = new JsonObject();
                    answer.add("requestId", body.get("requestId"));
                    if (account == null) {
                        answer.addProperty("r", 6); // token expired or unknown: the client asks for a new one
                        events.add("AUTHEN refused");
                    } else {
                        userId = account.phone;
                        answer.addProperty("r", 0);
                        answer.addProperty("userId", userId);
                        answer.addProperty("projectId", 1);
                        answer.addProperty("connectionId", id);
                        events.add("AUTHEN " + userId);
                    }
                    send(AUTHEN, answer);
                    return;
                }
                case CALL_START: {
                    // The call is created and the callee (not a client here) rings at once.
                    String to = body.has("toNumber") ? body.get("toNumber").getAsString() : "";
                    String newCallId = "call-" + ids.incrementAndGet();
                    callers.put(newCallId, this);
                    events.add("CALL_START " + to + " " + newCallId);
                    JsonObject created = new JsonObject();
                    created.add("requestId", body.get("requestId"));
                    created.addProperty("r", 0);
                    created.addProperty("callId", newCallId);
                    created.addProperty("toType", "internal");
                    created.add("iceServers", iceServers());
                    send(CALL_START, created);
                    events.add("RING " + newCallId + " " + to);
                    send(CALL_STATE, callState(newCallId, 180));
                    return;
                }
                case CALL_STATE: {
                    int code = body.has("code") ? body.get("code").getAsInt() : 0;
                    events.add("CALL_STATE " + code + " " + callId);
                    if (code == 180) {
                        // The caller's device offers its media once the callee rings.
                        JsonObject offer = new JsonObject();
                        offer.addProperty("type", "offer");
                        offer.addProperty("sdp", "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                                + "a=group:BUNDLE audio\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:audio\r\n"
                                + "a=rtpmap:111 opus/48000/2\r\n");
                        JsonObject sdp = new JsonObject();
                        sdp.addProperty("callId", callId);
                        sdp.addProperty("deviceId", "caller-device");
                        sdp.addProperty("type", "sdp");
                        sdp.addProperty("data", offer.toString());
                        send(CALL_SDP_CANDIDATE, sdp);
                    } else if (code == 200) {
                        // Answered: the caller's address, so the media can connect.
                        JsonObject candidate = new JsonObject();
                        candidate.addProperty("sdpMid", "audio");
                        candidate.addProperty("sdpMLineIndex", 0);
                        candidate.addProperty("candidate", "candidate:1 1 udp 2122260223 "
                                + socket.getLocalAddress().getHostAddress() + " 9 typ host generation 0");
                        JsonObject message = new JsonObject();
                        message.addProperty("callId", callId);
                        message.addProperty("deviceId", "caller-device");
                        message.addProperty("type", "candidate");
                        message.addProperty("data", candidate.toString());
                        send(CALL_SDP_CANDIDATE, message);
                    }
                    return;
                }
                case CALL_SDP_CANDIDATE:
                    events.add("CALL_SDP_CANDIDATE " + (body.has("type") ? body.get("type").getAsString() : "") + " " + callId);
                    return;
                default:
                    events.add((service >= 0 && service < NAMES.length ? NAMES[service] : "SERVICE " + service)
                            + " " + callId);
            }
        }

        synchronized boolean send(int service, JsonObject body) {
            byte[] data = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
            ByteBuffer frame = ByteBuffer.allocate(6 + data.length);
            frame.put((byte) 'B').put((byte) 'C').putShort((short) data.length).putShort((short) service).put(data);
            try {
                OutputStream out = socket.getOutputStream();
                out.write(frame.array());
                out.flush();
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // closed anyway
            }
        }
    }
}
