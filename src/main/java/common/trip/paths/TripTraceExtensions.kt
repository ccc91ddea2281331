// Own file missing from the first commit: the Firestore paths of a trip's trace and log, which the trace
// writers (TripTraceWriter, TripValueLogger, TripValueBackupLogger) build their documents under.
@file:JvmName("TripTraceExtensionsKt")

package common.trip.paths

import shared.util.strings.toPathSegment

/** The trace collection of a trip, Trip/<tripId>/Trace (one document per user under it). */
fun tracePath(tripId: String?): String = String.format("%s/%s/%s", "Trip", tripId?.toPathSegment(), "Trace")

/** The log collection of a trip, Trip/<tripId>/Log: one document added per logged value. */
fun tripLogPath(tripId: String?): String = String.format("%s/%s/%s", "Trip", tripId?.toPathSegment(), "Log")

/** The fields of one document, in the given order (the pairs under their shrunk name k0.g: b, c). */
fun mapOf(vararg pairs: k0.g<String, out Any?>): Map<String, Any?> {
    val map = LinkedHashMap<String, Any?>()
    for (pair in pairs) {
        map[pair.b] = pair.c
    }
    return map
}
