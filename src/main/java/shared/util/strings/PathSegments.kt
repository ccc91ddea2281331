package shared.util.strings

/**
 * The string as one segment of a Firestore path: a segment may not hold '/', so each '/' becomes
 * '_'; anything else is kept ("trip/1" gives "trip_1").
 */
fun String.toPathSegment(): String = replace('/', '_')
