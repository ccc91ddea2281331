// Stand-in for MPAndroidChart's components.Description under its renamed name g0.g.a.a.d.b.
package g0.g.a.a.d;

public class b extends com.github.mikephil.charting.components.ComponentBase {
    public String text = "Description Label";
}
