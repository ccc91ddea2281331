package app.navigation.payment

import app.booking.map.TripStateProvider
import app.data.model.OnlineTripInfo
import app.data.model.TripData
import app.data.model.TripState
import app.data.model.TripStatus
import app.trip.manager.TripScreenState

// The trip document as the payment screen reads it: its id, its payment part and its status.

/** The trip's id. */
fun TripData.tripId(): String? = info?.tripId

/** The trip's payment part (amounts and pay state). */
fun TripData.paymentInfo(): OnlineTripInfo? = info

/** The trip's status group (completed, cancelled...). */
fun TripData.status(): TripStatus.TripState? = eventType

/** Whether the trip is paid: INIT while unpaid. */
fun OnlineTripInfo.state(): TripState? = getPayStatusEnum()

/** The fare to pay. */
fun OnlineTripInfo.fare(): Number? = fare

/** The tip added to the fare. */
fun OnlineTripInfo.tip(): Number? = fareAddition

/** The rider's promotion. */
fun OnlineTripInfo.promotion(): Number? = fareRiderPromotion

/** The rider's support discount. */
fun OnlineTripInfo.discount(): Number? = fareRiderSupport

/** Moves the booking session to the step. */
fun TripScreenState.goTo(step: TripStateProvider.TripStep) = setScreen(step)
