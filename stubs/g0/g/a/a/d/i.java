// Stand-in for MPAndroidChart's components.YAxis under its renamed name g0.g.a.a.d.i.
package g0.g.a.a.d;

public class i extends com.github.mikephil.charting.components.AxisBase {
}
