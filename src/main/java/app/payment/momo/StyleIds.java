package app.payment.momo;

/**
 * Style resource ids, as aapt numbers them in app.R.
 */
public final class StyleIds {

    public static final int myDialog_2 = app.R.style.myDialog_2;

    private StyleIds() {
    }
}
