/*
 * Reports a stream's received byte count to a stats listener. With a peer connection it requests a
 * WebRTC stats report and reports once that arrives. Without one it reports zero right away. Each
 * report is stamped with the current wall-clock time in milliseconds.
 */
package com.milatro.conference;

import java.math.BigInteger;
import java.util.Map;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

/**
 * Get stream stats.
 */
public final class StreamStatsTask implements Runnable {
    public final MilatroStream.MilatroStreamStatsListener listener;
    public final MilatroStream targetStream;
    public final ConferenceManager manager;

    public StreamStatsTask(ConferenceManager manager, MilatroStream stream, MilatroStream.MilatroStreamStatsListener listener) {
        this.manager = manager;
        this.targetStream = stream;
        this.listener = listener;
    }

    @Override
    public void run() {
        // A null stream or a null listener ends the task without any report.
        if (targetStream == null) {
            return;
        }
        if (listener != null) {
            if (targetStream.peerConnection != null) {
                // The listener is called from the stats callback, after run has returned. Bytes
                // received are read from the audio transport entry of the report, or from the
                // first transport entry when that one is absent.
                targetStream.peerConnection.getStats(new RTCStatsCollectorCallback() {
                    @Override
                    public void onStatsDelivered(RTCStatsReport rtcStatsReport) {
                        Map<String, RTCStats> statsMap = rtcStatsReport.getStatsMap();
                        RTCStats statsTransport = statsMap.get("RTCTransport_audio_1");
                        if (statsTransport == null) {
                            for (RTCStats stats : statsMap.values()) {
                                if ("transport".equals(stats.getType())) {
                                    statsTransport = stats;
                                    break;
                                }
                            }
                        }
                        Map<String, Object> audioMap = statsTransport != null ? statsTransport.getMembers() : null;
                        MilatroStream.MilatroStreamStats callStats = new MilatroStream.MilatroStreamStats();
                        // The counter is read as a BigInteger and narrowed to int with intValue.
                        // When no transport entry exists, the count is 0.
                        callStats.bytesReceived = audioMap != null ? ((BigInteger) audioMap.get("bytesReceived")).intValue() : 0;
                        callStats.timeStamp = System.currentTimeMillis();
                        listener.onCallStats(callStats);
                    }
                });
            } else {
                MilatroStream.MilatroStreamStats callStats = new MilatroStream.MilatroStreamStats();
                callStats.bytesReceived = 0;
                callStats.timeStamp = System.currentTimeMillis();
                listener.onCallStats(callStats);
            }
        }
    }
}
