// Stand-in for MPAndroidChart's interfaces.datasets.IBarDataSet under its renamed name g0.g.a.a.h.b.a.
package g0.g.a.a.h.b;

public interface a extends d {
}
