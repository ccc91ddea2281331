/*
 * Holds integer ids for views inside inflated layouts as public constants, so code such as
 * ShowProgressTask can pass ViewIds.popup_processing_bar_tv or ViewIds.circular_progress_bar to
 * findViewById instead of a raw number. Most fields are compile-time constants whose values javac
 * copies into the classes that read them, so changing one here requires recompiling those readers.
 * Eleven fields are blank finals assigned in the static initializer. These are read at run time,
 * trigger class initialization on first access, and cannot serve as switch case labels. The class
 * has no methods.
 */
package app.payment.momo;

// View resource ids.
public final class ViewIds {
    /**
     * Values rise down the list with gaps, for example 2131361875 for actions then 2131361888,
     * because ids identify views only by equality and nothing computes one from another.
     */
    public static final int action_bar = 2131361858;
    public static final int action_bar_activity_content = 2131361859;
    public static final int action_bar_container = 2131361860;
    public static final int action_bar_root = 2131361861;
    public static final int action_bar_spinner = 2131361862;
    public static final int action_bar_subtitle = 2131361863;
    public static final int action_bar_title = 2131361864;
    public static final int action_container = 2131361865;
    public static final int action_context_bar = 2131361866;
    public static final int action_divider = 2131361867;
    public static final int action_image = 2131361868;
    public static final int action_menu_divider = 2131361869;
    public static final int action_menu_presenter = 2131361870;
    public static final int action_mode_bar = 2131361871;
    public static final int action_mode_bar_stub = 2131361872;
    public static final int action_mode_close_button = 2131361873;
    public static final int action_text = 2131361874;
    public static final int actions = 2131361875;
    public static final int activity_chooser_view_content = 2131361888;
    public static final int add = 2131361889;
    public static final int alertTitle = 2131361913;
    public static final int always = 2131361915;
    public static final int beginning = 2131361943;
    public static final int bottom = 2131361963;
    public static final int buttonPanel = 2131361984;
    public static final int checkbox = 2131362026;
    public static final int chronometer = 2131362034;
    /**
     * This is distinct from DrawableIds.circular_progress_bar, and the static block sets it to
     * 2131362036. ShowProgressTask casts the view found with this id to ProgressBar, so a view of
     * another type under this id would make that cast throw ClassCastException, which the task's
     * catch block swallows.
     */
    public static final int circular_progress_bar;
    public static final int collapseActionView = 2131362046;
    public static final int contentPanel = 2131362105;
    public static final int custom = 2131362121;
    public static final int customPanel = 2131362122;
    public static final int decor_content_parent = 2131362128;
    public static final int default_activity_button = 2131362129;
    public static final int disableHome = 2131362174;
    public static final int edit_query = 2131362308;
    public static final int end = 2131362309;
    public static final int expand_activities_button = 2131362313;
    public static final int expanded_menu = 2131362314;
    public static final int fl_country_not_found = 2131362403;
    public static final int home = 2131362433;
    public static final int homeAsUp = 2131362434;
    public static final int icon = 2131362478;
    public static final int icon_group = 2131362479;
    public static final int ifRoom = 2131362481;
    public static final int image = 2131362482;
    /**
     * imgBack, imgClose and imgReload are blank finals, like every field here without an
     * initializer, and each must be assigned exactly once in the static block or the class does
     * not compile.
     */
    public static final int imgBack;
    public static final int imgClose;
    public static final int imgReload;
    public static final int info = 2131362491;
    public static final int line1 = 2131362547;
    public static final int line3 = 2131362548;
    public static final int listMode = 2131362553;
    public static final int list_item = 2131362554;
    public static final int ll_progressbar_circle;
    public static final int lnBack;
    public static final int lnReload;
    public static final int middle = 2131362616;
    public static final int multiply = 2131362645;
    public static final int never = 2131362673;
    public static final int none = 2131362675;
    public static final int normal = 2131362676;
    public static final int notification_background = 2131362688;
    public static final int notification_main_column = 2131362689;
    public static final int notification_main_column_container = 2131362690;
    public static final int parentPanel = 2131362781;
    /**
     * ShowProgressTask looks this up in the popup_processing_bar layout and casts it to TextView.
     * If no such view exists, findViewById returns null, the following setVisibility call throws,
     * and that task's catch block swallows the exception.
     */
    public static final int popup_processing_bar_tv;
    public static final int progress_circular = 2131362897;
    public static final int progress_horizontal = 2131362898;
    public static final int radio = 2131362913;
    public static final int right_icon = 2131362952;
    public static final int right_side = 2131362953;
    public static final int screen = 2131362967;
    public static final int scrollIndicatorDown = 2131362969;
    public static final int scrollIndicatorUp = 2131362970;
    public static final int scrollView = 2131362971;
    public static final int search_badge = 2131362978;
    public static final int search_bar = 2131362979;
    public static final int search_button = 2131362980;
    public static final int search_close_btn = 2131362981;
    public static final int search_edit_frame = 2131362982;
    public static final int search_go_btn = 2131362983;
    public static final int search_mag_icon = 2131362984;
    public static final int search_plate = 2131362985;
    public static final int search_src_text = 2131362986;
    public static final int search_voice_btn = 2131362987;
    public static final int select_dialog_listview = 2131362988;
    public static final int shortcut = 2131363010;
    public static final int showCustom = 2131363011;
    public static final int showHome = 2131363012;
    public static final int showTitle = 2131363013;
    public static final int spacer = 2131363061;
    public static final int split_action_bar = 2131363066;
    public static final int src_atop = 2131363069;
    public static final int src_in = 2131363070;
    public static final int src_over = 2131363071;
    public static final int submenuarrow = 2131363111;
    public static final int submit_area = 2131363112;
    public static final int tabMode = 2131363113;
    public static final int text = 2131363126;
    public static final int text2 = 2131363127;
    public static final int textSpacerNoButtons = 2131363146;
    public static final int textSpacerNoTitle = 2131363147;
    public static final int time = 2131363165;
    public static final int title = 2131363166;
    public static final int titleDividerNoCustom = 2131363167;
    public static final int title_template = 2131363168;
    public static final int top = 2131363171;
    public static final int topPanel = 2131363172;
    public static final int tvTitle;
    public static final int up = 2131363372;
    public static final int useLogo = 2131363373;
    /**
     * webView and webViewMapBank receive consecutive ids, 2131363480 and 2131363481, from the
     * static block.
     */
    public static final int webView;
    public static final int webViewMapBank;
    public static final int withText = 2131363489;
    public static final int wrap_content = 2131363503;

    static {
        // Runs once at class initialization and gives each of the eleven blank finals its value.
        // Every value fits the same ascending order as the constant fields around its declaration,
        // for example 2131362036 falls between chronometer and collapseActionView.
        circular_progress_bar = 2131362036;
        imgBack = 2131362488;
        imgClose = 2131362489;
        imgReload = 2131362490;
        ll_progressbar_circle = 2131362555;
        lnBack = 2131362556;
        lnReload = 2131362557;
        popup_processing_bar_tv = 2131362869;
        tvTitle = 2131363365;
        webView = 2131363480;
        webViewMapBank = 2131363481;
    }
}
