// Stand-in for MPAndroidChart's data.BarDataSet under its renamed name g0.g.a.a.e.b.
package g0.g.a.a.e;

import java.util.List;

public class b extends h<c> implements g0.g.a.a.h.b.a {
    public b(List<c> entries, String label) {
        super(entries, label);
    }
}
