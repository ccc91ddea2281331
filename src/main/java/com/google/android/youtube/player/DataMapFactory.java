/*
 * Supplies a new, empty ArrayMap from string ids to Entry values; YouTubeViewModel hands the
 * shared INSTANCE to the holder of its data map.
 */
package com.google.android.youtube.player;

import androidx.collection.ArrayMap;

import kotlin.jvm.functions.Function0;
import k0.t.c.Lambda;

public final class DataMapFactory extends Lambda implements Function0<ArrayMap<String, YouTubeViewModel.Entry>> {

    public static final DataMapFactory INSTANCE = new DataMapFactory();

    public DataMapFactory() {
        super(0);
    }

    public final ArrayMap<String, YouTubeViewModel.Entry> invoke() {
        return new ArrayMap<>();
    }
}
