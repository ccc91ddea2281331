/*
 * Text span that applies one fixed Typeface both when text is measured and when it is drawn, so
 * the laid-out width matches the drawn glyphs.
 */
package app.trip.rx;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class TypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public TypefaceSpan(final Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(final TextPaint drawState) {
        drawState.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(final TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
