/*
 * Drives the signaling session for one client. On connect it sends an authentication packet with
 * the token, a fresh request id and device details. Each incoming packet refreshes the
 * connection's activity time and is routed to the processor registered for its service code. On
 * disconnect it notifies the listener and, when reconnecting is set, disconnects active room
 * conferences and waits with a doubling back-off. It then picks an address and starts a new
 * SocketConnection, which it wires into the client, the outgoing queue and the heartbeat thread so
 * all three share it.
 */
package com.milatro.signaling;

import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.milatro.MilatroClient;
import com.milatro.common.SdkGlobals;
import com.milatro.conference.ConferenceManager;
import com.milatro.conference.MilatroRoom;
import com.milatro.listener.MilatroConnectionListener;
import com.milatro.net.processor.SignalingProcessor;
import com.milatro.net.packet.Packet;
import com.milatro.net.packet.RequestType;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SignalingHandler extends MessageHandler {
    public MilatroClient client;
    public boolean reconnecting = true;

    public int initialRetryDelay = 500;
    public int maxRetryDelay = 5000;
    /**
     * The delay doubles after each disconnect and is capped at maxRetryDelay: 500, 1000, 2000,
     * 4000, 5000, 5000 ms.
     */
    public int retryDelay = initialRetryDelay;

    public SignalingHandler(MilatroClient client) {
        this.client = client;
    }

    @Override
    public final void onConnected() {
        // Resetting here means the next outage starts again from 500 ms.
        retryDelay = initialRetryDelay;
        MilatroClient milatroClient = client;
        Packet packet = new Packet(RequestType.AUTHEN);
        packet.put("accesstoken", (Object) milatroClient.accessToken);
        // The increment happens under the shared lock, so concurrent senders never get the same
        // request id.
        synchronized (SdkGlobals.requestIdLock) {
            packet.put("requestId", (Object) Integer.valueOf(++SdkGlobals.requestId));
        }
        packet.put("sdkVersion", (Object) "1.1.8");
        Display defaultDisplay = ((WindowManager) milatroClient.context.getSystemService("window")).getDefaultDisplay();
        new Point();
        Point point = new Point();
        int sdkInt = Build.VERSION.SDK_INT;
        // getSize fills in the display width and height, which are sent as, for example,
        // "1080x1920".
        defaultDisplay.getSize(point);
        packet.put("screenSize", (Object) (point.x + "x" + point.y));
        packet.put("platformVersion", (Object) Build.VERSION.RELEASE);
        packet.put("deviceName", (Object) Build.MODEL);
        packet.put("platform", (Object) Integer.valueOf(2));
        packet.put("deviceId", (Object) milatroClient.deviceId);
        packet.put("sessionId", (Object) milatroClient.sessionId);
        // The packet goes through the outgoing queue, which lets authentication through before the
        // client counts as connected. If there is no queue, the packet is dropped.
        OutgoingQueue queue = milatroClient.outgoingQueue;
        if (queue != null) {
            queue.enqueue(packet);
        }
    }

    @Override
    public final void onMessage(Packet packet, SocketConnection connection) {
        // HeartbeatThread compares this timestamp against the timeout to decide when to close an
        // idle connection.
        connection.lastActivityTime = System.currentTimeMillis();

        new StringBuilder("Acme ").append(packet);

        // Processors are looked up by service code. A packet with an unregistered code is not
        // handled.
        SignalingProcessor processor = SignalingProcessor.processors.get(packet.service);

        if (processor != null) {
            // Exceptions are caught so that one failing processor does not break the read loop
            // that called onMessage.
            try {
                processor.handle(client, packet);
            } catch (Exception ex) {
                ex.printStackTrace();

                new StringBuilder("Error in processor: ").append(processor);
            }
        } else {
            new StringBuilder("Could not found processor for: ").append(packet);
        }
    }

    @Override
    public final void onDisconnected(SocketConnection connection) {
        client.connected = false;

        if (client != null) {
            MilatroConnectionListener listener = client.connectionListener;
            if (listener != null) {
                listener.onConnectionDisconnected(client, reconnecting);
            }
        }

        if (reconnecting) {
            // Each room whose conference is still connected is disconnected with true before the
            // new signaling socket is opened.
            for (Integer roomId : client.roomsById.keySet()) {
                MilatroRoom room = client.roomsById.get(roomId);

                ConferenceManager conferenceHandler = room.conferenceHandler;

                if (conferenceHandler != null && room.isConnected()) {
                    conferenceHandler.disconnect(true);
                }
            }

            new StringBuilder("Trying reconnect after ").append(retryDelay).append(" ms");

            try {
                // The sleep runs on the io thread that reported the disconnect, so that thread
                // blocks for the whole back-off.
                Thread.sleep(retryDelay);
            } catch (InterruptedException ex) {
                Logger.getLogger(SignalingHandler.class.getName()).log(Level.SEVERE, null, ex);
            }

            // For example, 4000 doubles to 8000 and is then capped to 5000.
            retryDelay *= 2;

            if (retryDelay > maxRetryDelay) {
                retryDelay = maxRetryDelay;
            }

            // A run or a test may name another call server (milatro.host), as MilatroClient.connect does.
            String remoteHost = System.getProperty("milatro.host", "signaling.example");
            String ipv4Host = "";
            String ipv6Host = "";

            boolean hasIpv4 = false;
            try {
                // When a family has several addresses, the last one listed wins. If the lookup
                // fails, both stay empty and the host name itself is used below.
                InetAddress[] arr = InetAddress.getAllByName(remoteHost);
                for (InetAddress addr : arr) {
                    if (addr instanceof Inet4Address) {
                        ipv4Host = addr.getHostAddress();
                    } else if (addr instanceof Inet6Address) {
                        ipv6Host = addr.getHostAddress();
                    }
                }
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }

            // A non-loopback IPv4 address is taken as a sign that the device has IPv4
            try {
                Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
                while (interfaces.hasMoreElements()) {
                    NetworkInterface networkInterface = interfaces.nextElement();
                    Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                    while (addresses.hasMoreElements()) {
                        InetAddress address = addresses.nextElement();
                        if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                            hasIpv4 = true;
                        }
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }

            String host = "";

            // If the device has IPv4, the resolved IPv4 address is used, falling back to the name.
            // Otherwise the resolved IPv6 address is used, again falling back to the name. For
            // example, a device with only IPv6, reaching a host that resolves to both families,
            // connects to ipv6Host.
            if (hasIpv4) {
                if (ipv4Host.length() > 0) {
                    host = ipv4Host;
                } else {
                    host = remoteHost;
                }
            } else if (ipv6Host.length() > 0) {
                host = ipv6Host;
            } else {
                host = remoteHost;
            }

            // The new connection keeps the secure setting of the one that just dropped.
            SocketConnection signalingConnection = new SocketConnection(this, host, connection.secure, "signaling.example");
            client.signalingClient = signalingConnection;
            client.outgoingQueue.connection = signalingConnection;
            client.heartbeatThread.connection = signalingConnection;

            try {
                // start() launches a new io thread. The old thread then returns from
                // onDisconnected and ends.
                signalingConnection.start();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
