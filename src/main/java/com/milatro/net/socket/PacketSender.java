package com.milatro.net.socket;

import com.milatro.net.packet.Packet;

/**
 * Something that queues packets for the signaling connection.
 */
public interface PacketSender {
    void enqueue(Packet packet);
}
