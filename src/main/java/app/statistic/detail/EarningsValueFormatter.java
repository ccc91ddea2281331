/*
 * Labels a revenue bar in whole thousands. entry.b is scaled by maxEarnings, then divided by 1000
 * and truncated: 0.5 × 150000 = 75000 gives "75". Any result under 1000 gives an empty label.
 */
package app.statistic.detail;

public final class EarningsValueFormatter extends g0.g.a.a.f.c {
    public final long maxEarnings;
    
    @Override
    public String a(g0.g.a.a.e.c entry) {
        String str = "";
        if (entry != null) {
            long thousands = ((long) (entry.b * ((float) this.maxEarnings))) / 1000;
            if (thousands > 0L) {
                str = String.valueOf(thousands);
            }
        }
        return str;
    }

    public EarningsValueFormatter(long maxEarnings) {
        this.maxEarnings = maxEarnings;
    }
}
