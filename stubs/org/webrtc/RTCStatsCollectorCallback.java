// Stand-in for org.webrtc.RTCStatsCollectorCallback (WebRTC is not served; its native library cannot load here): told of a stats report.
package org.webrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
