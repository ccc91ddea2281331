/*
 * Takes a created offer or answer and applies it as the local description. The work moves onto the
 * call's client executor, where it picks up the call's current mediaSession and rewrites the SDP
 * direction according to sdpMode. It then stores the result in localDescription and passes it to
 * setLocalDescription with an SdpSetObserver marked local. Create failures and the set callbacks
 * on this observer do nothing; the outcome of the set is handled by SdpSetObserver.
 */
package com.milatro.call;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class SdpCreateObserver implements SdpObserver {
    /**
     * True for offers from start, renegotiate and MediaToggleRunnable, false for answers from
     * SdpSetObserver. It is passed on as SdpSetObserver's remoteOffer, which that observer's local
     * branch does not read.
     */
    public boolean createsOffer;
    public MilatroCall call;
    /**
     * 0 leaves the SDP as created; renegotiate passes 1 or 2.
     */
    public int sdpMode;

    public SdpCreateObserver(boolean createsOffer, MilatroCall milatroCall) {
        this(createsOffer, milatroCall, 0);
    }

    public SdpCreateObserver(boolean createsOffer, MilatroCall milatroCall, int sdpMode) {
        this.createsOffer = createsOffer;
        this.call = milatroCall;
        this.sdpMode = sdpMode;
    }

    @Override
    public final void onCreateFailure(String error) {
        boolean offer = this.createsOffer;
    }

    private MilatroCall getCall() {
        return this.call;
    }

    private int getSdpMode() {
        return this.sdpMode;
    }

    private boolean isOffer() {
        return this.createsOffer;
    }

    @Override
    public final void onSetFailure(String error) {
    }

    @Override
    public final void onSetSuccess() {
    }

    @Override
    public final void onCreateSuccess(final SessionDescription sessionDescription) {
        StringBuilder sb = new StringBuilder();
        sb.append("SDP: ");
        sb.append(sessionDescription.description);
        this.call.client.executor.execute(new Runnable() {
            @Override
            public final void run() {
                CallPeerConnection callPeerConnection = getCall().mediaSession;
                // When mediaSession is null at run time the created description is dropped unset.
                if (callPeerConnection == null) {
                    return;
                }
                SessionDescription localSdp = sessionDescription;
                // Mode 1 puts the call on hold (send only), mode 2 resumes it (send and receive)
                if (getSdpMode() == 1) {
                    // A plain text replace on every match, so each "a=sendrecv" line in every
                    // media section becomes "a=sendonly".
                    String sendOnlySdp = sessionDescription.description.replace("a=sendrecv", "a=sendonly");
                    localSdp = new SessionDescription(sessionDescription.type, sendOnlySdp);
                } else if (getSdpMode() == 2) {
                    String sendRecvSdp = sessionDescription.description.replace("a=sendonly", "a=sendrecv").replace("a=inactive", "a=sendrecv");
                    localSdp = new SessionDescription(sessionDescription.type, sendRecvSdp);
                }
                callPeerConnection.localDescription = localSdp;
                SdpSetObserver sdpSetObserver = new SdpSetObserver(true, isOffer(), getCall());
                callPeerConnection.peerConnection.setLocalDescription(sdpSetObserver, localSdp);
            }
        });
    }

}
