/*
 * Names sixteen int constants with consecutive values from 2131820544 to 2131820559, in
 * alphabetical order of field name, so callers use the names instead of the numbers.
 */
package app.resources;

public final class RawIds {

	public static final int anim_play_video_btn = 2131820544;
	public static final int ic_fast_go = 2131820545;
	public static final int ic_increase_discount = 2131820546;
	public static final int ic_loading = 2131820547;
	public static final int ic_processing_money_1 = 2131820548;
	public static final int ic_processing_money_2 = 2131820549;
	public static final int ic_rating_star = 2131820550;
	public static final int notification_in_msg = 2131820551;
	public static final int qr_scanner_rect = 2131820552;
	/**
	 * The five sound_ fields sit together at 2131820553 through 2131820557, and each ends in
	 * _default.
	 */
	public static final int sound_booking_request_default = 2131820553;
	public static final int sound_new_message_default = 2131820554;
	public static final int sound_online_default = 2131820555;
	public static final int sound_phonering_default = 2131820556;
	public static final int sound_trip_cancelled_default = 2131820557;
	public static final int style_json = 2131820558;
	public static final int youtube_frame = 2131820559;
}
