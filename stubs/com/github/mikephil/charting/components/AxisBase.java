// Stand-in for MPAndroidChart (not served here): AxisBase, an axis's range and label formatter: g (formatter), w (labels
// centred between grid lines), a(max) setAxisMaximum, b(min) setAxisMinimum.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    public g0.g.a.a.f.c g;
    public boolean w;
    public float axisMinimum = Float.NaN;
    public float axisMaximum = Float.NaN;

    public void a(float max) {
        axisMaximum = max;
    }

    public void b(float min) {
        axisMinimum = min;
    }

    public String label(float value) {
        return g != null ? g.a(value) : String.valueOf(value);
    }
}
