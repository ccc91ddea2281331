// Stand-in for MPAndroidChart (not served here): ComponentBase, what every chart component has; the fields carry the names
// the renamed code uses: a_4 (enabled) and f (text color).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    public boolean a_4 = true;
    public int f = Color.BLACK;

    public void setEnabled(boolean enabled) {
        a_4 = enabled;
    }

    public boolean isEnabled() {
        return a_4;
    }

    public void setTextColor(int color) {
        f = color;
    }

    public int getTextColor() {
        return f;
    }
}
