/*
 * Names six int constants with consecutive values, 2130903040 to 2130903045, so code elsewhere can
 * refer to each entry by field name.
 */
package app.resources;

public final class ArrayIds {

	public static final int WheelArrayDefault = 2130903040;
	public static final int WheelArrayWeek = 2130903041;
	public static final int crypto_fingerprint_fallback_prefixes = 2130903042;
	public static final int crypto_fingerprint_fallback_vendors = 2130903043;
	public static final int fake_phone_number_list = 2130903044;
	public static final int hide_fingerprint_instantly_prefixes = 2130903045;
}
