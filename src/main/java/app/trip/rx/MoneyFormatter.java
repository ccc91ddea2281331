package app.trip.rx;

import android.content.res.Resources;

/**
 * Money amounts as the wallet and top-up screens show them: FormatHelper.formatMoney (the grouped
 * amount in the plural money string; null stays null).
 */
public final class MoneyFormatter {
    public static final MoneyFormatter INSTANCE = new MoneyFormatter();

    public static String formatMoney(Number money, Resources resources) {
        return FormatHelper.INSTANCE.formatMoney(money, resources);
    }

    /** A grouped amount without the currency, as the amount input shows it; null stays null. */
    public final String formatNumber(Long amount) {
        return amount != null ? FormatHelper.INSTANCE.formatNumber(amount) : null;
    }

    /** A short amount for the quick-add buttons, thousands as k (100000 gives "100k"). */
    public final String formatCompact(int amount) {
        return FormatHelper.INSTANCE.formatThousandsK(Integer.valueOf(amount));
    }

    private MoneyFormatter() {
    }
}
