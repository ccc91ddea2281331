package app.trip.rx;

/**
 * The app's logger as screens, managers and helpers hold it (injected; the application module
 * binds it to app.logging.Logger2). Its calls are those of Logger.
 */
public interface Logger2 extends Logger {
}
