// Stand-in for AutoSize (not served here): AutoSize, whose set-up only records that it was made.
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {
    private static boolean initialized;

    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
        initialized = true;
    }

    public static boolean checkInit() {
        return initialized;
    }
}
