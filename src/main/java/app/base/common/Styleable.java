package app.base.common;

/**
 * Attribute sets (declare-styleable in res/values/attrs.xml) and the index of each attribute in them, as aapt makes them in app.R.
 */
public final class Styleable {

    public static final int[] FenraDexEditText = app.R.styleable.FenraDexEditText;
    public static final int FenraDexEditText_clearIcon = app.R.styleable.FenraDexEditText_clearIcon;
    public static final int FenraDexEditText_clearIconPadding = app.R.styleable.FenraDexEditText_clearIconPadding;
    public static final int FenraDexEditText_leftIcon = app.R.styleable.FenraDexEditText_leftIcon;
    public static final int FenraDexEditText_leftIconPadding = app.R.styleable.FenraDexEditText_leftIconPadding;

    private Styleable() {
    }
}
