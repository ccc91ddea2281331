/*
 * Runs a watchdog loop that wakes every 15 seconds and closes the watched connection once no data
 * has arrived on it for longer than the configured call timeout plus 15 seconds.
 */
package com.milatro.signaling;

import com.milatro.common.SdkGlobals;

public final class HeartbeatThread extends Thread {

    public SocketConnection connection;
    public boolean running = false;

    @Override
    public final void run() {
        running = true;
        
        while (running) {
            // The connection is replaced by SignalingHandler on each reconnect, so each pass
            // checks whichever connection is current.
            if (connection != null && connection.isSocketActive()) {
                // With a call timeout of 30000 ms, the connection is closed after more than 45000
                // ms without data. Because the check runs only every 15 s, the close can come up
                // to 15 s later than that.
                if (System.currentTimeMillis() - connection.lastActivityTime > SdkGlobals.callTimeoutMs.intValue() + 15000) {
                    connection.close();
                }
            }
            
            try {
                Thread.sleep(15000);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }
}
