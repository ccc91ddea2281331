// Stand-in for Android-SpinKit's animation.SpriteAnimatorBuilder under its renamed name g0.g.b.a.a.a.c: a the sprite, f the
// frame data by property name, d duration, b interpolator, e start frame, c repeat count; b (FrameData: a fractions,
// b property, c values) and a (FloatFrameData).
package g0.g.b.a.a.a;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.util.Property;
import java.util.LinkedHashMap;
import java.util.Map;

public class c {
    public final g0.g.b.a.a.b.b a;
    public final Map<String, b> f = new LinkedHashMap<>();
    public long d = 2000;
    public TimeInterpolator b;
    public int e;
    public int c = ValueAnimator.INFINITE;

    public c(g0.g.b.a.a.b.b sprite) {
        this.a = sprite;
    }

    public static class b<T> {
        public final float[] a;
        public final Property b;
        public final T[] c;

        public b(float[] fractions, Property property, T[] values) {
            this.a = fractions;
            this.b = property;
            this.c = values;
        }
    }

    public class a extends b<Float> {
        public a(float[] fractions, Property property, Float[] values) {
            super(fractions, property, values);
        }
    }
}
