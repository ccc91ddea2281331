/*
 * Copies each colour id from app.R.color into a constant of the same name, with no logic of its
 * own.
 */
package app.resources;

/**
 * Colour resource ids, as aapt numbers them in app.R.
 */
public final class ColorIds {

    /**
     * Each value is read from the app.R field of the same name, so renaming or removing a colour
     * resource stops this class compiling. Entries are kept in ASCII name order: red_pink comes
     * before reddish_pink because '_' sorts before 'd'.
     */
    public static final int color_back_icon_dark_theme = app.R.color.color_back_icon_dark_theme;
    public static final int color_back_icon_light_theme = app.R.color.color_back_icon_light_theme;
    public static final int color_favorite_place_star_icon = app.R.color.color_favorite_place_star_icon;
    public static final int color_shadow = app.R.color.color_shadow;
    public static final int dark = app.R.color.dark;
    public static final int dark_gray = app.R.color.dark_gray;
    public static final int designIndigo_10_Percent = app.R.color.designIndigo_10_Percent;
    public static final int designOrange = app.R.color.designOrange;
    public static final int designRed = app.R.color.designRed;
    public static final int designWhite = app.R.color.designWhite;
    public static final int dialog_dim_background = app.R.color.dialog_dim_background;
    public static final int green = app.R.color.green;
    public static final int indigo_blue = app.R.color.indigo_blue;
    public static final int light_blue_grey = app.R.color.light_blue_grey;
    public static final int light_grey_blue = app.R.color.light_grey_blue;
    public static final int localGreen = app.R.color.localGreen;
    public static final int orange = app.R.color.orange;
    public static final int pale_grey = app.R.color.pale_grey;
    public static final int polyline_color = app.R.color.polyline_color;
    public static final int polyline_color_without_animation = app.R.color.polyline_color_without_animation;
    public static final int red = app.R.color.red;
    public static final int red_pink = app.R.color.red_pink;
    public static final int reddish_pink = app.R.color.reddish_pink;
    public static final int tangerine = app.R.color.tangerine;
    public static final int temp = app.R.color.temp;
    public static final int text_color_grey = app.R.color.text_color_grey;
    public static final int text_color_purple = app.R.color.text_color_purple;
    public static final int white = app.R.color.white;

    /**
     * The constructor is private and empty, so the class holds only constants and cannot be
     * instantiated from outside.
     */
    private ColorIds() {
    }
}
