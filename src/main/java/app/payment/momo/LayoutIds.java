package app.payment.momo;

/**
 * Layout resource ids, as aapt numbers them in app.R.
 */
public final class LayoutIds {

    public static final int popup_processing_bar = app.R.layout.popup_processing_bar;

    private LayoutIds() {
    }
}
