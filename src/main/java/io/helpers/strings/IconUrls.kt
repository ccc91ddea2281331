package io.helpers.strings

/**
 * A car or service icon as the URL the image loader takes: the trimmed text, or null when it is
 * missing or blank (no icon is loaded then).
 */
fun toIconUrl(icon: String?): String? = icon?.trim()?.takeIf { it.isNotEmpty() }
