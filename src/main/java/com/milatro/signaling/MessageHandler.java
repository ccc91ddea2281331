/*
 * Declares the callbacks that a SocketConnection reports to, and splits a read buffer into framed
 * packets that it hands one by one to onMessage. Any bytes left over from an incomplete frame stay
 * in the buffer for the next call.
 */
package com.milatro.signaling;

import com.milatro.net.packet.Packet;

import java.nio.ByteBuffer;

public abstract class MessageHandler {
    public abstract void onConnected();
    public abstract void onMessage(Packet packet, SocketConnection connection);
    public abstract void onDisconnected(SocketConnection connection);

    // Frame layout: 2 marker bytes, 2-byte data length, 2-byte service code, then the data
    public final void parseMessages(SocketConnection connection, ByteBuffer readBuffer) {
        while (readBuffer.remaining() > 0) {
            // Fewer than 6 bytes cannot hold a header, so they are left unread for the next call.
            if (readBuffer.remaining() < 6) {
                break;
            }

            // The mark lets the reset below rewind to the start of this header, so that a partial
            // frame is parsed again whole once more bytes arrive.
            readBuffer.mark();

            byte[] markers = new byte[2];
            readBuffer.get(markers);
            // The length is masked so it reads as unsigned (0 to 65535). For example, bytes 0x80
            // 0x00 give 32768, not -32768.
            int dataLength = readBuffer.getShort() & 0xFFFF;
            short serviceCode = readBuffer.getShort();

            Packet packet = new Packet(serviceCode);

            // A frame with zero length still produces a packet, with no data set, and it is still
            // dispatched.
            if (dataLength > 0) {
                // Incomplete frame: rewind and wait for more data
                if (readBuffer.remaining() < dataLength) {
                    readBuffer.reset();
                    break;
                }

                byte[] packetData = new byte[dataLength];
                if (dataLength > 0) {
                    readBuffer.get(packetData);
                }

                packet.setData(packetData);
            }
            
            // Frames are dispatched in stream order on the thread that called parseMessages, and
            // the loop then moves on to the next frame.
            onMessage(packet, connection);
        }
    }
}
