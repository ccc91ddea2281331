package app.main.core;

/**
 * String resource ids; the names stand in app.resources.StringIds2, which holds the pinned numbers.
 */
public final class StringIds {

    public static final int common_error_input_wrong_phone_format = app.resources.StringIds2.common_error_input_wrong_phone_format;
    public static final int login_txt_phone_number_wrong_format = app.resources.StringIds2.login_txt_phone_number_wrong_format;

    private StringIds() {
    }
}
