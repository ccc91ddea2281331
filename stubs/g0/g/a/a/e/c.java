// Stand-in for MPAndroidChart's data.BarEntry under its renamed name g0.g.a.a.e.c.
package g0.g.a.a.e;

public class c extends i {
    public c(float x, float y) {
        super(x, y);
    }
}
