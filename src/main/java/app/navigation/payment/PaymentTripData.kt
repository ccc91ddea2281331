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

// The trip manager's payment side as the payment screen calls it.

/** The payment screen's data for the followed trip; NotFound while there is none. */
fun app.trip.manager.TripManagerImpl.paymentProcessingData(): io.reactivex.Observable<PaymentProcessingView.Data> =
    tripDataSubject.map { PaymentProcessingView.fromTrip(it.orNull()) }

/** Whether the followed trip is paid with MoMo. */
fun app.trip.manager.TripManagerImpl.isMomoPayment(): Boolean = isMomoTrip()

/** True while a payment request runs. */
fun app.trip.manager.TripManagerImpl.paymentLoading(): io.reactivex.Observable<Boolean> = isPaymentProcessing()

/** The booking session the trip belongs to. */
val app.trip.manager.TripManagerImpl.screenState: TripScreenState?
    get() = activeRequest

/** Emits when the MoMo payment of the trip succeeded. */
val app.trip.manager.TripManagerImpl.momoPaymentSuccessSubject: io.reactivex.Observable<kotlin.Unit>
    get() = getMomoPaymentSuccessSubject2()

/** The driver's payment countdown (seconds left). */
fun app.trip.manager.TripManagerImpl.paymentCountDown(): io.reactivex.Observable<Int> = momoTimeoutSubject

/** The trip manager of the driver's current work; the rider app's map carries no driver work. */
fun app.call.MapGateway.tripManager(): app.trip.manager.TripManagerImpl? = null

/**
 * Pays the trip in the MoMo app: the MoMo app's answer to the activity (status 0 with its token) is
 * kept as the pending payment and confirmed with the server (MomoDataPersister); any other answer
 * (no MoMo app) leaves the trip unpaid and reports that the payment was cancelled (SetupErrorHandler).
 */
fun app.trip.manager.TripManagerImpl.payWithMomo(amount: Long, tripId: String, activity: android.app.Activity) {
    isPaymentProcessing().onNext(true)
    val request = hashMapOf<String, Any>("tripId" to tripId, "amount" to amount)
    observeActivityResults().filter { it.requestCode == appConfig.momoRequestCode }.take(1).flatMap { result ->
        val data = result.data
        if (data == null || data.getIntExtra("status", 5) != 0) {
            throw app.booking.map.MapException(vn.fenradex.app.R.string.top_up_error_momo_cancel, null, 2)
        }
        val body = app.trip.manager.TripManagerImpl.MomoCallbackBody(tripId,
            e.a.a.d.requests.MomoPaymentRequest(data.getStringExtra("data"), null, data.getStringExtra("phonenumber")))
        pendingMomo = body
        app.trip.manager.MomoDataPersister<Any, Any>(this).apply(body) as io.reactivex.Observable<Any>
    }.onErrorResumeNext(app.trip.manager.SetupErrorHandler<Any, Any>(this)
            as io.reactivex.functions.Function<Throwable, io.reactivex.ObservableSource<Any>>)
        .subscribe { isPaymentProcessing().onNext(false) }
    appConfig.requestMoMoCallBack(activity, request, amount)
}

/**
 * Declines the MoMo payment and pays cash: the server is told (trip/decline_payment), then the
 * trip gets the rider's DeclinePaymentRider_C35 command.
 */
fun app.trip.manager.TripManagerImpl.switchToCash(): io.reactivex.Observable<*> {
    val tripId = tripIdSubject.value?.orNull() ?: return io.reactivex.Observable.empty<Any>()
    val decline = app.trip.manager.DeclineRiderCommandMapper<Any, Any>(this, tripId)
    return remoteSource.getApiService3().saveSettings(hashMapOf<String, Any>("tripId" to tripId))
        .flatMap { response -> decline.apply(response) as io.reactivex.ObservableSource<Any> }
}

/** Reports a failed payment step to the rider. */
fun app.call.ErrorDispatcher.errorHandler(): io.reactivex.functions.Consumer<Throwable> =
    app.call.ErrorDispatcher.errorHandler(this, false, 2)
