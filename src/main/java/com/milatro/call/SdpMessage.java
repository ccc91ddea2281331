/*
 * Holds one SDP string and an int type code, where OFFER is 1, PRANSWER 2 and ANSWER 3.
 */
package com.milatro.call;

public final class SdpMessage {
    public final String description;
    public final int type;

    public static final class SdpType {
        public static final int ANSWER = 3;
        public static final int OFFER = 1;
        public static final int PRANSWER = 2;
        /**
         * VALUES lists the three codes in ascending order.
         */
        public static final int[] VALUES = {OFFER, PRANSWER, ANSWER};
    }

    /** The same codes under the names MilatroCall uses. */
    public static final class Type {
        public static final int OFFER = SdpType.OFFER;
        public static final int PRANSWER = SdpType.PRANSWER;
        public static final int ANSWER = SdpType.ANSWER;
    }

    /** The same codes under the names the call-created handler uses. */
    public static final class sdpType {
        public static final int OFFER = SdpType.OFFER;
        public static final int PRANSWER = SdpType.PRANSWER;
        public static final int ANSWER = SdpType.ANSWER;
    }

    /**
     * The type is not checked here; applyRemoteDescription treats any unknown code as an offer.
     */
    public SdpMessage(int type, String description) {
        this.type = type;
        this.description = description;
    }
}
