package app.trip.rx

/** The text, or null when it is null or empty. */
fun String?.nullIfEmpty(): String? = if (this.isNullOrEmpty()) null else this
