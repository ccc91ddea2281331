// Stand-in for MPAndroidChart's interfaces.datasets.IDataSet under its renamed name g0.g.a.a.h.b.d.
package g0.g.a.a.h.b;

public interface d {
    /** getEntryCount. */
    int f();
}
