// Stand-in for MPAndroidChart's formatter.ValueFormatter under its renamed name g0.g.a.a.f.c: a(value) getFormattedValue,
// a(entry) getBarLabel.
package g0.g.a.a.f;

public abstract class c {
    public String a(float value) {
        return String.valueOf(value);
    }

    public String a(g0.g.a.a.e.c entry) {
        return a(entry.b);
    }
}
