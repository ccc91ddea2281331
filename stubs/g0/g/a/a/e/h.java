// Stand-in for MPAndroidChart's data.DataSet under its renamed name g0.g.a.a.e.h: its entries, label, color and value
// formatter (f() getEntryCount, c(index) getEntryForIndex, b(color) setColor, a(formatter) setValueFormatter).
package g0.g.a.a.e;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public class h<T extends i> implements g0.g.a.a.h.b.d {
    public final List<T> entries;
    public final String label;
    public int color = Color.rgb(140, 234, 255);
    public g0.g.a.a.f.c formatter;

    public h(List<T> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
    }

    @Override
    public int f() {
        return entries.size();
    }

    public T c(int index) {
        return entries.get(index);
    }

    public void b(int color) {
        this.color = color;
    }

    public void a(g0.g.a.a.f.c formatter) {
        this.formatter = formatter;
    }
}
