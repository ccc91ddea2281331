/*
 * Creates a Handler on the main thread's Looper, so runnables posted to it run on the UI thread;
 * YouTubeViewModel's handler holder uses INSTANCE.
 */
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import k0.t.c.Lambda;

public final class HandlerFactory extends Lambda implements Function0<Handler> {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    public HandlerFactory() {
        super(0);
    }

    public final Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
