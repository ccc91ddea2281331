package vn.fenradex.android.util

/**
 * The value itself, or null when it is null or empty (blank input fields are sent as null).
 */
fun String?.nullIfEmpty(): String? = if (this == null || this.isEmpty()) null else this
