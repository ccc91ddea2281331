package app.trip.rx;

/**
 * Durations as the on-trip screen shows them: FormatHelper.formatElapsedTime ("mm:ss", or
 * "hh:mm:ss" from one hour on).
 */
public final class TimeFormat {
    public static final TimeFormat INSTANCE = new TimeFormat();

    public final String formatDuration(long milliseconds) {
        return FormatHelper.INSTANCE.formatElapsedTime(milliseconds);
    }

    private TimeFormat() {
    }
}
