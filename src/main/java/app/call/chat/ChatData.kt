package app.call.chat

/**
 * The chat of one trip as the chat manager holds it; the same class as app.booking.map.TripChat.
 */
typealias ChatData = app.booking.map.TripChat
