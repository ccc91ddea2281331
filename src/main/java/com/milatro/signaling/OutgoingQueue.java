/*
 * Sends all outgoing packets through one consumer thread. Producers put packets on sendQueue, and
 * run() takes them one at a time and writes them to the current connection. While the client is
 * not connected, every packet other than authentication is parked in pendingQueue, and
 * authentication is parked too while the socket is inactive. requeuePending moves parked packets
 * back so they are tried again. The connection field is swapped on reconnect and is read afresh
 * for each packet.
 */
package com.milatro.signaling;

import com.milatro.MilatroClient;
import com.milatro.net.packet.Packet;
import com.milatro.net.packet.RequestType;
import com.milatro.net.socket.PacketSender;

import java.util.concurrent.LinkedBlockingQueue;

public final class OutgoingQueue extends Thread implements PacketSender {
    /**
     * Both queues are unbounded, so put never waits for capacity.
     */
    public final LinkedBlockingQueue<Packet> sendQueue = new LinkedBlockingQueue<>();
    public final LinkedBlockingQueue<Packet> pendingQueue = new LinkedBlockingQueue<>();
    public SocketConnection connection;
    public MilatroClient client;
    public boolean running = false;

    public OutgoingQueue(MilatroClient client) {
        this.client = client;
    }
    
    /**
     * Packets keep their FIFO order, but they land behind anything already waiting in sendQueue.
     */
    public final void requeuePending() {
        while (!pendingQueue.isEmpty()) {
            try {
                sendQueue.put(pendingQueue.take());
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }
    
    public final void enqueue(Packet packet) {
        try {
            sendQueue.put(packet);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * This is the PacketSender entry point and behaves exactly like enqueue.
     */
    public final void handle(Packet packet) {
        enqueue(packet);
    }

    @Override
    public final void run() {
        // Calling run a second time returns at once instead of starting a second consumer loop
        // over the same queue.
        if (running) {
            return;
        }
        
        running = true;
        
        while (running) {
            try {
                // Blocks until a packet is available.
                Packet packet = sendQueue.take();
                
                // Until the client is connected only the authentication packet goes out
                if (connection == null || !client.isConnected()) {
                    if (packet.service != RequestType.AUTHEN.code) {
                        pendingQueue.put(packet);
                        continue;
                    }
                    
                    // Even an authentication packet waits in pendingQueue if the socket is not yet
                    // active.
                    if (connection == null || !connection.isSocketActive()) {
                        pendingQueue.put(packet);
                        continue;
                    }
                }
                
                // Once the client is connected, packets go straight out in the order they were
                // taken.
                connection.send(packet);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }
}
