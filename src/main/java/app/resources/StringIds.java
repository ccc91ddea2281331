/*
 * Names int constants for text entries. Two fields carry their own literal values; every other
 * field copies the same-named field of StringIds2, so both classes give the same number for those
 * names.
 */
package app.resources;

public final class StringIds {

	/**
	 * common_format_money and mtrl_badge_content_description are the only values fixed here, and
	 * they are consecutive, 2131755008 and 2131755009.
	 */
	public static final int common_format_money = 2131755008;
	public static final int mtrl_badge_content_description = 2131755009;
	/**
	 * Each field from here on is an alias. Renaming or removing the matching StringIds2 field
	 * stops this class compiling, and changing its value changes this one too.
	 */
	public static final int country = StringIds2.country;
	public static final int dialog_confirm_decline_message = StringIds2.dialog_confirm_decline_message;
	public static final int dialog_confirm_decline_title = StringIds2.dialog_confirm_decline_title;
	public static final int friday = StringIds2.friday;
	public static final int language = StringIds2.language;
	public static final int momo_payment = StringIds2.momo_payment;
	public static final int momo_payment_and_count_down = StringIds2.momo_payment_and_count_down;
	public static final int momo_payment_rider_description = StringIds2.momo_payment_rider_description;
	public static final int momo_trip_pay_success = StringIds2.momo_trip_pay_success;
	public static final int monday = StringIds2.monday;
	public static final int no = StringIds2.no;
	public static final int ok = StringIds2.ok;
	public static final int payment_processing = StringIds2.payment_processing;
	public static final int saturday = StringIds2.saturday;
	public static final int sunday = StringIds2.sunday;
	public static final int thursday = StringIds2.thursday;
	/**
	 * Alias names match their StringIds2 counterparts exactly, this long one included, so
	 * searching by name finds both definitions.
	 */
	public static final int trip_update_error_exception_when_decline_payment_with_trip_not_completed = StringIds2.trip_update_error_exception_when_decline_payment_with_trip_not_completed;
	public static final int tuesday = StringIds2.tuesday;
	public static final int wednesday = StringIds2.wednesday;
	public static final int welcome_message_1 = StringIds2.welcome_message_1;
	public static final int welcome_message_2 = StringIds2.welcome_message_2;
	public static final int welcome_message_3 = StringIds2.welcome_message_3;
	public static final int welcome_message_4 = StringIds2.welcome_message_4;
	public static final int welcome_message_5 = StringIds2.welcome_message_5;
	public static final int yes = StringIds2.yes;
	public static final int you = StringIds2.you;
}
