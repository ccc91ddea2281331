package app.util

/**
 * The Firestore collection of the chat messages of a trip ("trips/<tripId>/chat").
 */
fun chatRoomId(tripId: String): String = i0.b.d.d.h(tripId)
