// Stand-in for AutoSize (not served here): AutoSizeCompat, whose density conversion keeps the resources as they are.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
