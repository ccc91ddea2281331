package app.resources;

/**
 * Attribute sets (declare-styleable in res/values/attrs.xml) and the index of each attribute in them, as aapt makes them in app.R.
 */
public final class Styleables {

    public static final int[] DocumentInputView = app.R.styleable.DocumentInputView;
    public static final int DocumentInputView_hint = app.R.styleable.DocumentInputView_hint;
    public static final int DocumentInputView_imeOptions = app.R.styleable.DocumentInputView_imeOptions;
    public static final int DocumentInputView_inputType = app.R.styleable.DocumentInputView_inputType;
    public static final int DocumentInputView_isClickableView = app.R.styleable.DocumentInputView_isClickableView;
    public static final int DocumentInputView_maxLength = app.R.styleable.DocumentInputView_maxLength;
    public static final int DocumentInputView_textAllCaps = app.R.styleable.DocumentInputView_textAllCaps;
    public static final int DocumentInputView_title = app.R.styleable.DocumentInputView_title;

    private Styleables() {
    }
}
