/*
 * Completes a DTMF request on the calling thread. The StatusListener stored in
 * SdkGlobals.statusListeners under the echoed request id gets onSuccess for r 0, or otherwise
 * onError with r and a fixed message. The listener is then removed, so it fires only once. Replies
 * with no waiting listener are ignored.
 */
package com.milatro.signaling.handler;

import com.milatro.MilatroClient;
import com.milatro.common.SdkGlobals;
import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;
import com.milatro.net.packet.Packet;

import org.json.JSONException;

public final class DtmfResultHandler extends SignalingHandler {

    @Override
    public void handle(MilatroClient client, Packet packet) {
        if (client == null) {
            return;
        }
        packet.parseData();

        try {
            int requestId = packet.getInt("requestId");
            int r = packet.getInt("r");
            StatusListener statusListener = SdkGlobals.statusListeners.get(requestId);
            if (statusListener != null) {
                if (r == 0) {
                    statusListener.onSuccess();
                } else {
                    // The server's r becomes the error code, so r 3 arrives as MilatroError code 3
                    // with the fixed DTMF message.
                    statusListener.onError(new MilatroError(r, "Failed to send a DTMF"));
                }
                SdkGlobals.statusListeners.remove(requestId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
