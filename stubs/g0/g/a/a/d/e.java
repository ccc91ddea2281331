// Stand-in for MPAndroidChart's components.Legend under the renamed name g0.g.a.a.d.e.
package g0.g.a.a.d;

public class e extends com.github.mikephil.charting.components.ComponentBase {
}
