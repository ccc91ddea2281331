package io.common.logging;

import app.trip.rx.Logger;

/**
 * The Kotlin default-argument bridges of the app logger's members (Logger.logDebug with its
 * optional error): bit 4 of the mask means "no error given".
 */
public final class LoggerDefaults {
    private LoggerDefaults() {
    }

    public static void logDebug$default(Logger logger, String tag, String message, Throwable error, int mask,
            Object marker) {
        if ((mask & 4) != 0 || error == null) {
            logger.logDebug(tag, message);
        } else {
            logger.log(tag, message, error);
        }
    }
}
