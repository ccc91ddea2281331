package com.milatro.common;

/**
 * Request ids for room signaling. They share SdkGlobals' lock; the counter starts one billion above
 * SdkGlobals' seed so the two ranges do not meet.
 */
public final class SdpGlobals {
    public static final Object requestLock = SdkGlobals.counterLock;
    public static int requestId = (int) (System.currentTimeMillis() / 1000) - 1394583259 + 1000000000;
}
