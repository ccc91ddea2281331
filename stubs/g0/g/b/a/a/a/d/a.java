// Stand-in for Android-SpinKit's animation.interpolator.KeyFrameInterpolator under its renamed name g0.g.b.a.a.a.d.a: applies
// its interpolator within each span between the key fractions (field b).
package g0.g.b.a.a.a.d;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public class a implements Interpolator {
    private final TimeInterpolator interpolator;
    public float[] b;

    public a(TimeInterpolator interpolator, float... fractions) {
        this.interpolator = interpolator;
        this.b = fractions;
    }

    @Override
    public float getInterpolation(float input) {
        if (b != null && b.length > 1) {
            for (int n = 0; n < b.length - 1; n++) {
                float start = b[n];
                float end = b[n + 1];
                if (input >= start && input <= end && end > start) {
                    float t = (input - start) / (end - start);
                    return start + interpolator.getInterpolation(t) * (end - start);
                }
            }
        }
        return interpolator.getInterpolation(input);
    }
}
