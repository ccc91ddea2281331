package app.resources;

/**
 * Identifiers of string resources, not the strings themselves.
 */
public final class StringIds {

	public static final int common_format_money = 2131755008;
	public static final int mtrl_badge_content_description = 2131755009;
}
