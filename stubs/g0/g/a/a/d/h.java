// Stand-in for MPAndroidChart's components.XAxis under its renamed name g0.g.a.a.d.h (P = position, a = XAxisPosition).
package g0.g.a.a.d;

public class h extends com.github.mikephil.charting.components.AxisBase {
    public enum a { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    public a P = a.TOP;
}
