// Stand-in for MPAndroidChart's data.Entry under its renamed name g0.g.a.a.e.i: e (x) and b (y).
package g0.g.a.a.e;

public class i {
    public float e;
    public float b;

    public i(float x, float y) {
        this.e = x;
        this.b = y;
    }

    public float getX() {
        return e;
    }

    public float getY() {
        return b;
    }
}
