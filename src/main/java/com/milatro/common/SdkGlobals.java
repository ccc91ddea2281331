/*
 * Process-wide state shared by the SDK's request code. requestIdCounter starts from the current
 * time in seconds minus a fixed offset and is bumped under counterLock for request ids and local
 * stream names.
 */
package com.milatro.common;

import com.milatro.listener.StatusListener;

import java.util.concurrent.ConcurrentHashMap;

public final class SdkGlobals {
    public static int requestIdCounter = (int) (System.currentTimeMillis() / 1000) - 1394583259;
    public static Integer callTimeoutMs = 45000;
    public static int pendingCount = 0;
    public static final Object counterLock = new Object();
    /** Lock and counter for connect (authentication) requests; the ids are negative. */
    public static final Object requestIdLock = counterLock;
    public static int requestId = -1000000000;
    public static ConcurrentHashMap<Integer, StatusListener> statusListeners = new ConcurrentHashMap<>();
}
