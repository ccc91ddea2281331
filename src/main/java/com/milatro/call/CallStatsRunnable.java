/*
 * Takes one stats report from a call's peer connection and passes the bytes received on the audio
 * transport to a stats listener. run only requests the report, and the callback later builds a
 * MilatroCallStats stamped with the current time.
 */
package com.milatro.call;

import java.math.BigInteger;
import java.util.Map;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

public final class CallStatsRunnable implements Runnable {
    public final CallPeerConnection callPeerConnection;
    public final MilatroCall.CallStatsListener listener;

    public CallStatsRunnable(CallPeerConnection callPeerConnection, MilatroCall.CallStatsListener callStatsListener) {
        this.callPeerConnection = callPeerConnection;
        this.listener = callStatsListener;
    }

    @Override
    public final void run() {
        // peerConnection must be non-null, so run belongs between start and stop.
        this.callPeerConnection.peerConnection.getStats(new RTCStatsCollectorCallback() {
            @Override
            public final void onStatsDelivered(RTCStatsReport rtcStatsReport) {
                Map<String, RTCStats> statsMap = rtcStatsReport.getStatsMap();
                // Without a stats map or an entry under that transport id, the listener is not
                // notified for this round.
                if (statsMap == null) {
                    return;
                }
                RTCStats rtcStats = statsMap.get("RTCTransport_audio_1");
                if (rtcStats == null) {
                    return;
                }
                Map<String, Object> members = rtcStats.getMembers();
                MilatroCall.MilatroCallStats milatroCallStats = new MilatroCall.MilatroCallStats();
                // bytesReceived is cast to BigInteger and truncated by intValue, so counts above
                // Integer.MAX_VALUE wrap to negative values.
                milatroCallStats.callBytesReceived = ((BigInteger) members.get("bytesReceived")).intValue();
                milatroCallStats.timeStamp = System.currentTimeMillis();
                CallStatsRunnable.this.listener.onCallStats(milatroCallStats);
            }
        });
    }
}
