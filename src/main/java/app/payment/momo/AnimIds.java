package app.payment.momo;

/**
 * Animation resource ids, as aapt numbers them in app.R.
 */
public final class AnimIds {

    public static final int rotator = app.R.anim.rotator;

    private AnimIds() {
    }
}
