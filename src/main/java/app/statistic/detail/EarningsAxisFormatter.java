/*
 * Turns a left-axis value back into an earnings label. The value is multiplied by maxEarnings and
 * passed to formatThousandsK, and a null result becomes an empty string.
 */
package app.statistic.detail;

import android.view.View;

import app.trip.rx.FormatHelper;

public final class EarningsAxisFormatter extends g0.g.a.a.f.c {
    public final long maxEarnings;
    
    @Override
    public String a(float value) {
        String formatThousandsK = FormatHelper.INSTANCE.formatThousandsK(Float.valueOf(((float) this.maxEarnings) * value));
        return formatThousandsK == null ? "" : formatThousandsK;
    }

    public EarningsAxisFormatter(View view, long maxEarnings) {
        this.maxEarnings = maxEarnings;
    }
}
