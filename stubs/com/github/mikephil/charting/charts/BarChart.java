// Stand-in for MPAndroidChart (not served here): BarChart, a view that keeps its BarData and axes and draws the bars, the
// value labels, the axis labels (through their formatters) and a legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BarChart extends View {
    private g0.g.a.a.e.a data;
    private final g0.g.a.a.d.i axisLeft = new g0.g.a.a.d.i();
    private final g0.g.a.a.d.i axisRight = new g0.g.a.a.d.i();
    private final g0.g.a.a.d.h xAxis = new g0.g.a.a.d.h();
    private final g0.g.a.a.d.b description = new g0.g.a.a.d.b();
    private final g0.g.a.a.d.e legend = new g0.g.a.a.d.e();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawGridBackground = true;
    private boolean drawBarShadow;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(g0.g.a.a.e.a data) {
        this.data = data;
        if (data != null) data.a();
        invalidate();
    }

    public g0.g.a.a.e.a getData() {
        return data;
    }

    public g0.g.a.a.d.i getAxisLeft() {
        return axisLeft;
    }

    public g0.g.a.a.d.i getAxisRight() {
        return axisRight;
    }

    public g0.g.a.a.d.h getXAxis() {
        return xAxis;
    }

    public g0.g.a.a.d.b getDescription() {
        return description;
    }

    public g0.g.a.a.d.e getLegend() {
        return legend;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
        invalidate();
    }

    /**
     * Stored only: this stub handles no touches, so unlike the library chart it never zooms or
     * scales.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    private static float or(float value, float fallback) {
        return Float.isNaN(value) ? fallback : value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float text = 10 * density;
        paint.setTextSize(text);
        // Fixed margins stand in for the library's offsets, which it computes from axis label and
        // legend sizes.
        float left = 40 * density, right = getWidth() - 40 * density;
        float top = 10 * density, bottom = getHeight() - 40 * density;
        if (right <= left || bottom <= top) return;
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (data == null) {
            paint.setColor(0xFFF7B800);
            canvas.drawText("No chart data available.", getWidth() / 2f - 60 * density, getHeight() / 2f, paint);
            return;
        }
        float xMin = or(xAxis.axisMinimum, data.xMin - data.j / 2);
        float xMax = or(xAxis.axisMaximum, data.xMax + data.j / 2);
        // The left axis range also places the right-axis labels; the library gives the right axis
        // its own range.
        float yMin = or(axisLeft.axisMinimum, Math.min(0, data.yMin));
        float yMax = or(axisLeft.axisMaximum, data.yMax);
        if (xMax <= xMin) xMax = xMin + 1;
        if (yMax <= yMin) yMax = yMin + 1;
        float sx = (right - left) / (xMax - xMin);
        float sy = (bottom - top) / (yMax - yMin);
        // bars and their value labels
        for (g0.g.a.a.h.b.a set : data.i_2) {
            if (!(set instanceof g0.g.a.a.e.h)) continue;
            g0.g.a.a.e.h<?> dataSet = (g0.g.a.a.e.h<?>) set;
            for (int n = 0; n < dataSet.f(); n++) {
                g0.g.a.a.e.i entry = dataSet.c(n);
                float cx = left + (entry.e - xMin) * sx;
                float half = data.j * sx / 2;
                float y = bottom - (entry.b - yMin) * sy;
                if (drawBarShadow) {
                    paint.setColor(0x20000000);
                    canvas.drawRect(cx - half, top, cx + half, bottom, paint);
                }
                paint.setColor(dataSet.color);
                canvas.drawRect(cx - half, y, cx + half, bottom, paint);
                if (entry instanceof g0.g.a.a.e.c) {
                    String label = dataSet.formatter != null ? dataSet.formatter.a((g0.g.a.a.e.c) entry) : String.valueOf(entry.b);
                    paint.setColor(0xFF444444);
                    canvas.drawText(label, cx - paint.measureText(label) / 2, y - 2 * density, paint);
                }
            }
        }
        // y axis labels on both sides
        for (int k = 0; k <= 4; k++) {
            float value = yMin + (yMax - yMin) * k / 4f;
            float y = bottom - (value - yMin) * sy;
            if (axisLeft.isEnabled()) {
                paint.setColor(axisLeft.f);
                String label = axisLeft.label(value);
                canvas.drawText(label, left - paint.measureText(label) - 4 * density, y + text / 3, paint);
            }
            if (axisRight.isEnabled()) {
                paint.setColor(axisRight.f);
                canvas.drawText(axisRight.label(value), right + 4 * density, y + text / 3, paint);
            }
        }
        // x axis labels
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.f);
            for (int k = (int) Math.ceil(xMin); k <= xMax; k++) {
                float at = xAxis.w ? k + 0.5f : k;
                if (at > xMax) break;
                String label = xAxis.label(k);
                float x = left + (at - xMin) * sx;
                float y = xAxis.P == g0.g.a.a.d.h.a.TOP ? top - 2 * density : bottom + text + 2 * density;
                canvas.drawText(label, x - paint.measureText(label) / 2, y, paint);
            }
        }
        // legend
        if (legend.isEnabled()) {
            float x = left;
            float y = getHeight() - 8 * density;
            for (g0.g.a.a.h.b.a set : data.i_2) {
                if (!(set instanceof g0.g.a.a.e.h)) continue;
                g0.g.a.a.e.h<?> dataSet = (g0.g.a.a.e.h<?>) set;
                paint.setColor(dataSet.color);
                canvas.drawRect(x, y - text, x + text, y, paint);
                paint.setColor(legend.f);
                String label = dataSet.label != null ? dataSet.label : "";
                canvas.drawText(label, x + text + 4 * density, y, paint);
                x += text + 12 * density + paint.measureText(label);
            }
        }
        if (description.isEnabled()) {
            paint.setColor(description.f);
            canvas.drawText(description.text, right - paint.measureText(description.text), bottom - 4 * density, paint);
        }
    }
}
