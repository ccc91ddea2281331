package app.client.core;

/**
 * Style resource ids, as aapt numbers them in app.R.
 */
public final class StyleResources {

    public static final int MyBaseTheme = app.R.style.MyBaseTheme;

    private StyleResources() {
    }
}
