/*
 * Runs the payment-processing screen: it draws the screen from a stream of Data snapshots and
 * turns button taps into pay, back and switch-to-cash actions. The snapshot stream is chosen
 * lazily from whichever trip manager is present. If neither is present, a single NotFound snapshot
 * is used. On attach, subscriptions tied to the view's lifetime render bills, navigate, show
 * loading and countdowns, and show error and success dialogs. bind separately picks the layout and
 * animation. handleError feeds errorMsgSubject, which the attached view shows. The tripId and
 * tripAmount saved from the latest Processing snapshot must be set before RiderPay can start a
 * payment.
 */
package app.navigation.payment

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView

import app.resources.Drawable2
import app.resources.RawIds
import app.resources.StringIds
import app.resources.ViewIds

import app.activity.support.BaseActivity
import app.call.ErrorDispatcher
import app.call.MapGateway
import app.call.ApiService
import app.booking.map.AppError
import app.booking.map.ErrorUtils
import app.booking.map.ErrorType
import app.booking.map.TripStateProvider as TripNavigation
import app.data.model.TripData
import app.data.model.TripState
import app.data.model.TripStatus
import app.dialog.queue.DialogQueue
import app.trip.rx.Logger2
import app.navigation.payment.PaymentInteractor.PaymentInteractorListener
import app.trip.manager.TripManagerImpl
import app.trip.manager.TripScreenState
import app.trip.rx.DialogHelper.INSTANCE as DialogHelper
import app.trip.rx.FormatHelper.INSTANCE as FormatHelper
import app.trip.rx.MainNavigator
import g0.m.b.b.a.a as BaseViewPresenter
import ribs.attach.ViewParams
import g0.h.d.m.f0.a.a1

import com.google.common.base.Optional
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.android.schedulers.AndroidSchedulers

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import vn.fenradex.android.ui.app.AppConfiguration
import vn.fenradex.android.ui.app.AppStyle
import vn.fenradex.android.ui.app.AppType
import vn.fenradex.android.ui.widget.BackImageView

/**
 * Both Optional managers are read through orNull() with safe calls, so an absent one skips that
 * feature. The api service is further narrowed with as? TripManagerImpl, so any other
 * implementation is skipped too.
 */
class PaymentProcessingView(
    builder: g0.m.b.b.a.e_2.a,
    private val tripManagerOp: Optional<ApiService>,
    private val workManagerOp: Optional<MapGateway>,
    private val navigation: MainNavigator,
    private val activityRef: WeakReference<BaseActivity>,
    private val logger: Logger2,
    private val dialogQueue: DialogQueue,
    private val errorManager: ErrorDispatcher,
    private val appConfig: AppConfiguration
) : BaseViewPresenter<View>(builder), PaymentInteractorListener {

    /**
     * Written only by Processing snapshots and kept after later Success or NotFound snapshots.
     * RiderPay needs both this and tripAmount to be non-null.
     */
    private var tripId: String? = null
    private var tripAmount: Long? = null
    /**
     * Set only by a Client momo Processing snapshot, to its notCompleted flag. While false, Back
     * actions are ignored.
     */
    private var isReadyToPay = false

    /**
     * SwitchToCash only asks for confirmation. SwitchToCashConfirmed, pushed into eventSubject by
     * the dialog's yes callback, is the action that calls switchToCash.
     */
    enum class UserAction {
        Back, RiderPay, SwitchToCash, SwitchToCashConfirmed
    }

    interface ActionListener

    /**
     * Merged with the button streams on attach, so anything pushed here passes the same 300 ms
     * debounce and reaches handleAction on the main thread.
     */
    private val eventSubject by lazy { PublishSubject.create<UserAction>() }

    /** The screen's actions raised from outside (Back from the interactor). */
    fun getUserActions(): PublishSubject<UserAction> = eventSubject

    /** The screen's views, as the router hands them on. */
    fun observeView(): i0.d.h<View> = c()

    /**
     * A screen snapshot. fromTrip fills the payment fields only for Processing; the other statuses
     * carry just the status.
     */
    class Data(
            val status: Status,
            val completed: Boolean? = null,
            val notCompleted: Boolean? = null,
            val tripId: String? = null,
            val tripAmount: Long? = null,
            val tripFare: Long? = null,
            val tripTip: Long? = null,
            val tripPromotion: Long? = null
    ) {
        // Compares every field except completed. fromTrip always sets completed to !notCompleted,
        // so a change in completion still shows up as a notCompleted change for
        // distinctUntilChanged.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Data

            if (status != other.status) return false
            if (tripId != other.tripId) return false
            if (tripAmount != other.tripAmount) return false
            if (tripFare != other.tripFare) return false
            if (tripTip != other.tripTip) return false
            if (tripPromotion != other.tripPromotion) return false
            if (notCompleted != other.notCompleted) return false

            return true
        }

        // Mixes the same fields as equals with the 31 * result pattern, so equal snapshots hash
        // alike.
        override fun hashCode(): Int {
            var result = status.hashCode()
            result = 31 * result + (tripId?.hashCode() ?: 0)
            result = 31 * result + (tripAmount?.hashCode() ?: 0)
            result = 31 * result + (tripFare?.hashCode() ?: 0)
            result = 31 * result + (tripTip?.hashCode() ?: 0)
            result = 31 * result + (tripPromotion?.hashCode() ?: 0)
            result = 31 * result + (notCompleted?.hashCode() ?: 0)
            return result
        }

        // Leaves out completed and notCompleted, so the debug log on each snapshot does not show
        // them.
        override fun toString(): String {
            return "Data(status=$status, tripId=$tripId, " +
                    "tripAmount=$tripAmount, tripFare=$tripFare, " +
                    "tripTip=$tripTip, tripPromotion=$tripPromotion)"
        }
    }

    /**
     * On a Client, NotFound pops the main router, Success moves to another trip step, and
     * Processing renders the bill.
     */
    enum class Status {
        NotFound, Success, Processing
    }

    /**
     * Resolved on first use, in this order: the gateway's trip manager (hard-cast to
     * TripManagerImpl), then the api service if it is a TripManagerImpl, else a one-item NotFound
     * stream. On a Client, that NotFound makes the screen pop back as soon as it attaches.
     */
    private val paymentProcessingData by lazy {
        workManagerOp.orNull()?.tripManager()?.let {
            (it as TripManagerImpl).paymentProcessingData()
        } ?: (tripManagerOp.orNull() as? TripManagerImpl)?.paymentProcessingData()
        ?: Observable.just(DataMapper.notFoundData())
    }

    /**
     * Carries string resource ids. A PublishSubject keeps nothing, so an error raised while no
     * view is attached shows no dialog.
     */
    private val errorMsgSubject by lazy { PublishSubject.create<Int>() }

    /**
     * Unwraps an AppError to its throwable. It returns true only for an HTTP error whose code is
     * TripUpdateErrorException, after queuing that message. Any other input, including objects
     * that are not throwables, returns false so the caller keeps handling it.
     */
    fun handleError(error: Any): Boolean {
        val e = when (error) {
            is AppError -> error.throwable
            is Throwable -> error
            else -> null
        }

        return when (e) {
            is retrofit2.HttpException -> {
                when (ErrorType.codeOf(e)) {
                    "TripUpdateErrorException" -> {
                        errorMsgSubject.onNext(StringIds.trip_update_error_exception_when_decline_payment_with_trip_not_completed)
                        true
                    }
                    else -> false
                }
            }
            else -> false
        }
    }

    /**
     * Each subscription below is bound through AutoDispose to this view, so it ends on detach and
     * is created again on the next attach.
     */
    override fun onViewAttachedToWindow(view: View) {
        super.onViewAttachedToWindow(view)
        if (appConfig.type == AppType.Client) {
            // The client app uses the dark style
            appConfig.updateAppStyle(AppStyle.Dark)
        }

        // Each view's stream from a1.a is mapped to a fixed action, then merged with eventSubject
        // further down.
        val actions = listOf(
                a1.a(view.findViewById<FrameLayout>(ViewIds.onTripBtnMomo)).map { UserAction.RiderPay },
                a1.a(view.findViewById<BackImageView>(ViewIds.createTransactionBtnBack)).map { UserAction.Back },
                a1.a(view.findViewById<TextView>(ViewIds.findDriverBtnCancel)).map { UserAction.SwitchToCash },
                eventSubject
        )

        // distinctUntilChanged drops snapshots that Data.equals finds equal, so a repeated
        // emission neither redraws nor navigates again.
        paymentProcessingData
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(view)))
                .subscribe {
                    logger.logDebug("PaymentProcessing", "[updateData] data = $it")

                    when (it.status) {
                        // Client momo example: with notCompleted true, Back is shown and enabled,
                        // cancel is hidden, the total description is hidden and isReadyToPay is
                        // true. With completed true, Back is hidden, cancel is shown and the
                        // description is visible.
                        Status.Processing -> {
                            tripId = it.tripId
                            tripAmount = it.tripAmount
                            // Outside a Client momo payment, only tripId and tripAmount are
                            // recorded and the views stay as they are.
                            if (appConfig.type == AppType.Client) {
                                if ((tripManagerOp.orNull() as? TripManagerImpl)?.isMomoPayment() == true) {
                                    isReadyToPay = (it.notCompleted == true)
                                    view.findViewById<BackImageView>(ViewIds.createTransactionBtnBack).isEnabled = it.notCompleted == true
                                    view.findViewById<BackImageView>(ViewIds.createTransactionBtnBack).visibility = if (it.notCompleted == true) View.VISIBLE else View.GONE
                                    // The loading subscription also writes this button's
                                    // isEnabled, so whichever stream emits last decides it.
                                    view.findViewById<TextView>(ViewIds.findDriverBtnCancel).isEnabled = it.completed == true
                                    view.findViewById<TextView>(ViewIds.findDriverBtnCancel).visibility = if (it.completed == true) View.VISIBLE else View.GONE

                                    view.findViewById<TextView>(ViewIds.tripBillingFare).text = FormatHelper.formatMoney(it.tripFare, view.resources)
                                    view.findViewById<TextView>(ViewIds.tripBillingTip).text = FormatHelper.formatMoney(it.tripTip, view.resources)
                                    view.findViewById<TextView>(ViewIds.tripBillingTotal).text = FormatHelper.formatMoney(it.tripAmount, view.resources)
                                    // A positive promotion gets a leading minus, so 8000 shows as
                                    // a minus sign before the formatted 8000. Zero or negative
                                    // values get no sign, and a null promotion sets null text.
                                    view.findViewById<TextView>(ViewIds.tripBillingPromo).text = it.tripPromotion?.let { promotion ->
                                        (if (promotion.toLong() <= 0) "" else "-") + FormatHelper.formatMoney(promotion.toLong(), view.resources)
                                    }

                                    view.findViewById<TextView>(ViewIds.onTripBtnMomoText).setText(StringIds.momo_payment)
                                    // Only the visibility is set here. The text comes from the
                                    // momo countdown through setCountDown.
                                    view.findViewById<TextView>(ViewIds.onTripBtnMomoTextTime).visibility = View.VISIBLE
                                    view.findViewById<TextView>(ViewIds.tripBillingTotalDescription).visibility = if (it.notCompleted != true) View.VISIBLE else View.GONE

                                }
                            }
                        }
                        Status.Success -> {
                            if (appConfig.type == AppType.Client) {
                                // Snapshots from fromTrip's Success branch carry a null
                                // notCompleted, so they always lead to Billing.
                                val step = if (it.notCompleted == true) TripNavigation.TripStep.FindDriver else TripNavigation.TripStep.Billing
                                ((tripManagerOp.orNull() as? TripManagerImpl)?.screenState as? TripScreenState)
                                        ?.goTo(step)
                            }
                        }
                        Status.NotFound -> {
                            if (appConfig.type == AppType.Client) {
                                // Pops one entry off the router named MAIN.
                                navigation.router("MAIN").popBack(1, true)
                            }
                        }
                    }
                }

        // debounce emits an action only after 300 ms with no other action. A double tap gives one
        // action, but two different actions within 300 ms keep only the later one.
        Observable.merge(actions)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(view)))
                .subscribe { action -> handleAction(view, action) }

        // Starts true, so countdown ticks are dropped until paymentLoading first emits false.
        // doOnNext sets it before observeOn, on the thread that emits the loading value.
        var isDriverPaid = true
        (tripManagerOp.orNull() as? TripManagerImpl)?.paymentLoading()?.distinctUntilChanged()
                ?.doOnNext { isDriverPaid = it }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(view)))
                ?.subscribe {
                    // While loading is true, the progress bar shows and the pay and cancel buttons
                    // are disabled and dimmed to 0.3 alpha. False restores them to full opacity.
                    view.findViewById<MaterialProgressBar>(ViewIds.confirmBookLoading).visibility = if (it) View.VISIBLE else View.GONE
                    view.findViewById<FrameLayout>(ViewIds.onTripBtnMomo).isEnabled = !it
                    view.findViewById<FrameLayout>(ViewIds.onTripBtnMomo).alpha = if (it) 0.3f else 1.0f
                    view.findViewById<TextView>(ViewIds.findDriverBtnCancel).isEnabled = !it
                    view.findViewById<TextView>(ViewIds.findDriverBtnCancel).alpha = if (!it) 1.0f else 0.3f
                }

        (tripManagerOp.orNull() as? TripManagerImpl)?.let { tripManager ->
            tripManager.momoCountDownSubject.distinctUntilChanged()
                    // Countdown updates are skipped while a payment request is loading
                    .filter { !isDriverPaid }
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(view)))
                    .subscribe {
                        // Type 0 targets the time label on the momo pay button.
                        setCountDown(view, it, 0)
                    }
        }
        // The gateway countdown uses type 1, the driver-side label, and has neither the distinct
        // nor the loading filter applied above.
        workManagerOp.orNull()?.tripManager()?.paymentCountDown()?.observeOn(AndroidSchedulers.mainThread())
                ?.`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(view)))?.subscribe {
                    setCountDown(view, it, 1)
                }

        errorMsgSubject.observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(view)))
                .subscribe {
                    val resource = view.resources
                    // Queues an OK dialog with the error icon and the emitted message id.
                    // Dismissing it does nothing else.
                    DialogHelper.showOkDialog(dialogQueue, resource, {}, Drawable2.ic_error_orange_60dp,
                            it)
                }

        (tripManagerOp.orNull() as? TripManagerImpl)?.momoPaymentSuccessSubject
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(view)))
                ?.subscribe {
                    // Each success emission queues a dialog whose OK pushes Back. Back then moves
                    // to FindDriver only if isReadyToPay is still true.
                    showPaymentSuccessDialog(view)
                }
    }

    /**
     * Seconds are converted to milliseconds for formatElapsedTime, so 90 becomes 90000. Type 0
     * clears the momo label at zero or below. Any other type hides
     * driverPaymentProcessingCountDown with INVISIBLE, which keeps its layout space.
     */
    private fun setCountDown(view: View, it: Int, type: Int) {
        if (type == 0) {
            if (it > 0) {
                view.findViewById<TextView>(ViewIds.onTripBtnMomoTextTime).text =
                        view.resources.getString(StringIds.momo_payment_and_count_down,
                                FormatHelper.formatElapsedTime(TimeUnit.SECONDS.toMillis(it.toLong())))
            } else {
                view.findViewById<TextView>(ViewIds.onTripBtnMomoTextTime).text = null
            }
            return
        }
        if (it > 0) {
            view.findViewById<TextView>(ViewIds.driverPaymentProcessingCountDown).text =
                    view.resources.getString(StringIds.momo_payment_and_count_down,
                            FormatHelper.formatElapsedTime(TimeUnit.SECONDS.toMillis(it.toLong())))
            view.findViewById<TextView>(ViewIds.driverPaymentProcessingCountDown).visibility = View.VISIBLE
        } else {
            view.findViewById<TextView>(ViewIds.driverPaymentProcessingCountDown).visibility = View.INVISIBLE
        }
    }

    private fun handleAction(view: View, action: UserAction) {
        when (action) {
            UserAction.Back -> {
                // Back from the button or from the success dialog does nothing until a Client momo
                // snapshot has reported notCompleted.
                if (!isReadyToPay) {
                    return
                }
                if (appConfig.type == AppType.Client) {
                    (tripManagerOp.orNull() as? TripManagerImpl)?.let { tripManager ->
                        (tripManager.screenState as? TripScreenState)
                                ?.goTo(TripNavigation.TripStep.FindDriver)
                    }
                }
            }
            UserAction.RiderPay -> {
                val activity = activityRef.get()
                if (activity != null) {
                    // Needs a live activity plus tripId and tripAmount from a Processing snapshot.
                    // Otherwise the tap is ignored.
                    if (tripId != null && tripAmount != null) {
                        (tripManagerOp.orNull() as? TripManagerImpl)?.payWithMomo(tripAmount!!, tripId!!, activity)
                    }
                }
            }

            UserAction.SwitchToCash -> {
                val resource = view.resources
                // The yes callback pushes SwitchToCashConfirmed, which passes the debounce again
                // before it runs. The no callback does nothing.
                DialogHelper.showYesNoDialogWithListeners(dialogQueue, resource, {
                    eventSubject.onNext(UserAction.SwitchToCashConfirmed)
                }, {}, titleStringId = StringIds.dialog_confirm_decline_title,
                        messageStringId = StringIds.dialog_confirm_decline_message,
                        okStringId = StringIds.yes, cancelStringId = StringIds.no)
            }
            // Success is ignored. Errors go to errorManager's handler, and the request's
            // subscription ends if the view detaches.
            UserAction.SwitchToCashConfirmed -> {
                (tripManagerOp.orNull() as? TripManagerImpl)
                        ?.switchToCash()?.observeOn(AndroidSchedulers.mainThread())
                        ?.`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(view)))
                        ?.subscribe({ }, errorManager.errorHandler())
            }
        }
    }

    /**
     * Chooses which of the two layouts shows. Except for a Client momo payment, it also loads a
     * Lottie animation into the driver icon: the first animation on a Client, the second
     * otherwise.
     */
    override fun bind(view: View) {
        super.bind(view)

        val lottie: LottieAnimationView
            val raw = if (appConfig.type == AppType.Client) {
                view.findViewById<TextView>(ViewIds.driverPaymentProcessingTitle)
                        .setText(StringIds.payment_processing)
                view.findViewById<TextView>(ViewIds.driverPaymentProcessingDescription)
                        .setText(StringIds.momo_payment_rider_description)
                if ((tripManagerOp.orNull() as? TripManagerImpl)?.isMomoPayment() == true) {
                    view.findViewById<ConstraintLayout>(ViewIds.driverPaymentProcessingLayout)
                            .visibility = View.GONE
                    view.findViewById<LottieAnimationView>(ViewIds.driverPaymentProcessingIcon).visibility = View.GONE
                    // Returns from bind itself, so setAnimation is skipped and lottie stays
                    // unassigned on this path.
                    return
                } else {
                    view.findViewById<ConstraintLayout>(ViewIds.riderPaymentProcessingLayout)
                            .visibility = View.GONE

                    lottie = view.findViewById(ViewIds.driverPaymentProcessingIcon)
                    RawIds.ic_processing_money_1
                }
            } else {
                view.findViewById<ConstraintLayout>(ViewIds.riderPaymentProcessingLayout)
                        .visibility = View.GONE

                lottie = view.findViewById(ViewIds.driverPaymentProcessingIcon)
                RawIds.ic_processing_money_2
            }

        lottie.setAnimation(raw)
    }

    private fun showPaymentSuccessDialog(view: View) {
        val resource = view.resources
        DialogHelper.showOkDialog(dialogQueue, resource, { eventSubject.onNext(UserAction.Back) },
                titleStringId = StringIds.momo_trip_pay_success,
                okStringId = StringIds.ok)
    }

    /**
     * Builds Data snapshots from trip data, with notFoundData as the fallback for a missing trip.
     */
    companion object DataMapper {
        fun notFoundData(): app.navigation.payment.PaymentProcessingView.Data {
            return app.navigation.payment.PaymentProcessingView.Data(status = Status.NotFound,
                    completed = null, notCompleted = null,
                    tripId = null, tripAmount = null,
                    tripFare = null, tripTip = null, tripPromotion = null)
        }

        fun fromTrip(it: TripData?): app.navigation.payment.PaymentProcessingView.Data {
            // A null trip or a null tripId yields NotFound.
            val tripId = it?.tripId() ?: return notFoundData()
            // Any payment state other than INIT yields a detail-free Success snapshot. This
            // includes missing paymentInfo, since null compares unequal to INIT.
            return when (it.paymentInfo()?.state() != TripState.INIT) {
                true -> app.navigation.payment.PaymentProcessingView.Data(status = Status.Success,
                        completed = null, notCompleted = null,
                        tripId = null, tripAmount = null,
                        tripFare = null, tripTip = null, tripPromotion = null)
                else -> {
                    // Missing fare, tip, promotion or discount values count as 0.
                    val fare = it.paymentInfo()?.fare()?.toLong() ?: 0L
                    val tip = it.paymentInfo()?.tip()?.toLong() ?: 0L
                    val promotion = (it.paymentInfo()?.promotion()?.toLong() ?: 0L) + (it.paymentInfo()?.discount()?.toLong() ?: 0L)
                    // Example: fare 50000, tip 10000, promotion 5000 and discount 3000 give a
                    // promotion of 8000 and an amount of 52000. Nothing clamps the result, so a
                    // promotion larger than fare plus tip makes it negative.
                    val amount = fare + tip - promotion
                    // notCompleted is false only for ADMIN_FINISH or COMPLETED, and completed is
                    // its negation.
                    val notCompleted = it.status().let {
                        !(it == TripStatus.TripState.ADMIN_FINISH || it == TripStatus.TripState.COMPLETED)
                    }
                    val completed = !notCompleted

                    app.navigation.payment.PaymentProcessingView.Data(status = Status.Processing,
                            completed = completed,
                            notCompleted = notCompleted,
                            tripId = tripId,
                            tripAmount = amount,
                            tripFare = fare,
                            tripTip = tip,
                            tripPromotion = promotion)
                }
            }
        }
    }
}
