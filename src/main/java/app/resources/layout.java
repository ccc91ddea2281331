package app.resources;

/**
 * Layout resource ids (the lower-case table name that RateDriverBuilder imports), as in app.R.
 */
public final class layout {

    public static final int app_view_rate_driver = app.R.layout.app_view_rate_driver;

    private layout() {
    }
}
