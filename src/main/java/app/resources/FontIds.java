/*
 * Names twenty-one int constants, one per sf_display or sf_text name, with consecutive values from
 * 2131296256 to 2131296276, so callers refer to each entry by field name.
 */
package app.resources;

public final class FontIds {

	/**
	 * The display fields run from 2131296256 to 2131296264 and the text fields follow from
	 * 2131296265. Each value is written out literally, so inserting a field shifts no other value.
	 */
	public static final int sf_display_black = 2131296256;
	public static final int sf_display_bold = 2131296257;
	public static final int sf_display_heavy = 2131296258;
	public static final int sf_display_light = 2131296259;
	public static final int sf_display_medium = 2131296260;
	public static final int sf_display_regular = 2131296261;
	public static final int sf_display_semibold = 2131296262;
	public static final int sf_display_thin = 2131296263;
	public static final int sf_display_ultralight = 2131296264;
	public static final int sf_text_bold = 2131296265;
	public static final int sf_text_bold_italic = 2131296266;
	public static final int sf_text_heavy = 2131296267;
	public static final int sf_text_heavy_italic = 2131296268;
	public static final int sf_text_light = 2131296269;
	public static final int sf_text_light_italic = 2131296270;
	public static final int sf_text_medium = 2131296271;
	public static final int sf_text_medium_italic = 2131296272;
	public static final int sf_text_regular = 2131296273;
	public static final int sf_text_regular_italic = 2131296274;
	public static final int sf_text_semibold = 2131296275;
	public static final int sf_text_semibold_italic = 2131296276;
}
