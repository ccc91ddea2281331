/*
 * Owns one TCP or TLS socket and the thread that reads it. run() connects, reports onConnected,
 * then appends each chunk read into a 1 MiB buffer that the handler parses into frames. On end of
 * stream, a read error or a failed connect, it closes everything and reports onDisconnected.
 * send() builds the same six-byte header that parseMessages reads and writes on the caller's
 * thread. The SSL socket factory and hostname verifier are static: the first secure connection
 * builds them and later ones reuse them, so trustAllCertificates only matters before that first
 * build.
 */
package com.milatro.signaling;

import com.milatro.net.packet.Packet;
import com.milatro.net.signaling.ssl.TrustAllCertificates;
import com.milatro.net.signaling.ssl.TrustAllHostnameVerifier;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

public class SocketConnection extends Thread {
    public static SSLSocketFactory sslSocketFactory;
    public static HostnameVerifier hostnameVerifier;
    public static boolean trustAllCertificates = false;
    
    public Socket socket;
    
    public InputStream inputStream;
    public OutputStream outputStream;
    /**
     * Between reads the buffer stays in write mode, and any incomplete frame sits at its start
     * after compact().
     */
    public final ByteBuffer readBuffer = ByteBuffer.allocateDirect(1048576);
    
    public boolean secure;
    public InetSocketAddress address;
    public boolean connected = false;
    /**
     * run passes this value to connect as the timeout in milliseconds.
     */
    public int connectTimeout = 15000;
    public MessageHandler handler;
    /**
     * It is set at construction, so idle time counts from creation until the first message
     * arrives.
     */
    public long lastActivityTime = System.currentTimeMillis();
    public String host;

    public SocketConnection(MessageHandler handler, String address, boolean secure, String host) {
        // The port comes from the milatro.port system property and defaults to 9879.
        this(handler, new InetSocketAddress(address, Integer.getInteger("milatro.port", 9879)), secure, host);
    }

    public SocketConnection(MessageHandler handler, InetSocketAddress address, boolean secure, String host) {
        super("io-thread");
        this.address = address;
        this.handler = handler;
        this.secure = secure;
        this.host = host;
        
        if (secure) {
            // The factory is built lazily, once for the whole process.
            if (sslSocketFactory == null) {
                if (!trustAllCertificates) {
                    sslSocketFactory = (SSLSocketFactory) SSLSocketFactory.getDefault();
                    hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
                } else {
                    try {
                        hostnameVerifier = new TrustAllHostnameVerifier();
                        SSLContext context = SSLContext.getInstance("TLS");
                        context.init(null, new X509TrustManager[]{new TrustAllCertificates()}, new SecureRandom());
                        sslSocketFactory = context.getSocketFactory();
                    } catch (NoSuchAlgorithmException | KeyManagementException ex) {
                        Logger.getLogger(SocketConnection.class.getName()).log(Level.SEVERE, null, ex);
                    }           
                }
            }

            try {
                // With no arguments, createSocket returns an unconnected socket, which connect()
                // attaches to the address later.
                this.socket = sslSocketFactory.createSocket();
            } catch (IOException ex) {
                Logger.getLogger(SocketConnection.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else {
            this.socket = new Socket();
        }
    }
    
    private boolean connect(int timeout) {
        this.connectTimeout = timeout;
        
        try {
            // This blocks for at most timeout ms before throwing.
            socket.connect(address, timeout);
            
            if (secure) {
                final SSLSocket sSocket = (SSLSocket) socket;
                sSocket.addHandshakeCompletedListener(new HandshakeCompletedListener() {
                    public final void handshakeCompleted(HandshakeCompletedEvent event) {
                    }
                });
                // The handshake is started explicitly so that the session is available for the
                // hostname check that follows.
                sSocket.startHandshake();
                
                new StringBuilder("PeerPrincipal").append(sSocket.getSession().getPeerPrincipal());
                
                // On a mismatch the socket is closed and the IOException thrown here is caught
                // below, so connect returns false.
                if (!hostnameVerifier.verify(host, sSocket.getSession())) {
                    if (socket.isConnected() && !socket.isClosed()) {
                        try {
                            socket.close();
                        } catch (IOException ex) {
                            Logger.getLogger(SocketConnection.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
  
                    throw new IOException("SSL/TLS - Hostname not valid: " + host + "; PeerPrincipal: "+sSocket.getSession().getPeerPrincipal());  
                }
            }
            
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
            // connected is set only after both streams exist, and isSocketActive depends on it.
            connected = true;
            return true;
        } catch (IOException ex) {
            new StringBuilder("+++++++Error 1: ").append(ex.getMessage());
        } catch (IllegalArgumentException ex) {
            new StringBuilder("+++++++Error 2: ").append(ex.getMessage());
        }
        
        // A false result sends run straight to close and onDisconnected, which is where a
        // reconnect may start.
        return false;
    }
    
    /**
     * Returns false when the streams were never set up, when the socket never connected, or when
     * the write fails.
     */
    private boolean writeBytes(byte[] bytes, int length) {
        if (outputStream != null) {
            if (socket.isConnected()) {
                try {
                    outputStream.write(bytes, 0, length);
                    return true;
                } catch (IOException ex) {
                    Logger.getLogger(SocketConnection.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        
        return false;
    }
    
    public final boolean isSocketActive() {
        return socket != null && connected && socket.isConnected() && !socket.isClosed();
    }
    
    public final boolean send(Packet packet) {
        JSONObject json = packet.json;
        // The JSON body is serialized as UTF-8 only when no raw data has been set yet.
        if(json != null && packet.dataLength == 0) {
            try {
                packet.setData(json.toString().getBytes("UTF-8"));
            } catch (UnsupportedEncodingException ex) {
                return false;
            }
        }
        
        // For example, a 20-byte body needs a 26-byte buffer. The reader masks the short length
        // back to unsigned, so bodies up to 65535 bytes round-trip.
        ByteBuffer buf = ByteBuffer.allocate(6 + packet.dataLength);
        buf.put(Packet.MARKER);
        buf.putShort((short)packet.dataLength);
        buf.putShort((short)packet.service);
        buf.put(packet.data);
        // The buffer was sized exactly, so after flip the remaining count equals the whole backing
        // array.
        buf.flip();
        
        boolean isSent = writeBytes(buf.array(), buf.remaining());
        
        new StringBuilder("send: ").append(packet);
        
        return isSent;
    }
    
    public final void close() {
        if (socket.isConnected() && !socket.isClosed()) {
            try {
                socket.close();
            } catch (IOException ex) {
                Logger.getLogger(SocketConnection.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException ex) {
                Logger.getLogger(SocketConnection.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException ex) {
                Logger.getLogger(SocketConnection.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
    
    @Override
    public void run() {
        if (connect(connectTimeout) && socket.isConnected()) {
            handler.onConnected();
            
            while (socket.isConnected()) {
                try {
                    byte[] tmpbuf = new byte[4096];
                    // read() blocks until data arrives, the stream ends (-1) or an error occurs. A
                    // zero result just loops again.
                    int numRead = inputStream.read(tmpbuf);
                    if (numRead > 0) {
                        readBuffer.put(tmpbuf, 0, numRead);
                        // flip() exposes the bytes for parsing, and compact() moves the unparsed
                        // tail to the front. For example, 10 bytes holding one 8-byte frame leave
                        // 2 bytes at positions 0–1.
                        readBuffer.flip();
                        handler.parseMessages(this, readBuffer);
                        readBuffer.compact();
                    } else if (numRead < 0) {
                        break;
                    }
                } catch (IOException e) {
                    break;
                }
            }
        }
        
        // close and onDisconnected run on every exit path, including a failed connect.
        close();
        
        handler.onDisconnected(this);
    }
}
