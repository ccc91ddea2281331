package app.resources;

/**
 * Attribute sets (declare-styleable in res/values/attrs.xml) and the index of each attribute in them, as aapt makes them in app.R.
 */
public final class Styles {

    public static final int[] AutoResizeBgScrollView = app.R.styleable.AutoResizeBgScrollView;
    public static final int AutoResizeBgScrollView_background = app.R.styleable.AutoResizeBgScrollView_background;
    public static final int AutoResizeBgScrollView_centerContent = app.R.styleable.AutoResizeBgScrollView_centerContent;
    public static final int[] BackImageView = app.R.styleable.BackImageView;
    public static final int BackImageView_app_style = app.R.styleable.BackImageView_app_style;
    public static final int BackImageView_is_close_only = app.R.styleable.BackImageView_is_close_only;
    public static final int[] CacheRecyclerView = app.R.styleable.CacheRecyclerView;
    public static final int CacheRecyclerView_key = app.R.styleable.CacheRecyclerView_key;

    private Styles() {
    }
}
