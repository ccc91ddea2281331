/*
 * Supplies a new SimpleDateFormat for one of seven fixed patterns, chosen by the type code that
 * each shared constant is built with. All use Locale.US, so digits and separators do not follow
 * the device locale. DateFormatUtil passes these factories to Kotlin lazy holders, so each pattern
 * is built on first use.
 */
package app.trip.rx;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import k0.t.c.Lambda;

public final class DateFormatFactory extends Lambda implements Function0<SimpleDateFormat> {
    public static final DateFormatFactory compactDate = new DateFormatFactory(6);
    public static final DateFormatFactory dateOnly = new DateFormatFactory(0);
    public static final DateFormatFactory dateTime = new DateFormatFactory(2);
    public static final DateFormatFactory dayOfMonth = new DateFormatFactory(3);
    public static final DateFormatFactory fileStamp = new DateFormatFactory(1);
    public static final DateFormatFactory hourMinute = new DateFormatFactory(4);
    public static final DateFormatFactory logStamp = new DateFormatFactory(5);
    public final int type;

    // Creates the formatter selected by type
    @Override
    public final SimpleDateFormat invoke() {
        // Example: fileStamp carries type 1 and so gets yyyyMMdd_HHmmss. A type outside 0–6
        // reaches throw null, which throws NullPointerException.
        switch(type) {
            case 0:
                return new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            case 1:
                return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
            case 2:
                return new SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.US);
            case 3:
                return new SimpleDateFormat("dd", Locale.US);
            case 4:
                return new SimpleDateFormat("HH:mm", Locale.US);
            case 5:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
            case 6:
                return new SimpleDateFormat("yyyyMMdd", Locale.US);
            default:
                throw null;
        }
    }

    public DateFormatFactory(int type) {
        super(0);
        this.type = type;
    }
}
