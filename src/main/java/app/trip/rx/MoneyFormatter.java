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

    private MoneyFormatter() {
    }
}
