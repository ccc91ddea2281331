/*
 * Runs a full-screen feedback screen where the user picks a cancel reason, which is then sent
 * before a thank-you dialog is shown. Clicks on the back and close buttons, the dialog's back key
 * and events pushed from outside all flow into one throttled stream handled by handleEvent. Reason
 * clicks store the chosen reason and then push Submit into that same stream. For client apps it
 * also watches local trips to decide whether to resume finding a driver, leave the screen, or keep
 * the cancelled trip's id for submission.
 */
package app.trip.sheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import app.R
import app.booking.map.MarkerBuilder
import app.booking.map.TripStateProvider
import app.cache.LocalDataSource
import app.cache.TripBoundsMapper
import app.call.MapManager
import app.call.MapWorkflowManager
import app.call.TripManager
import app.camera.preview.CameraInteractor
import app.camera.preview.CameraPresenter
import app.data.entity.LogEntry
import app.data.model.CancelReason
import app.trip.rx.DialogHelper
import app.trip.rx.Logger
import com.jakewharton.rxbinding3.view.clicks
import com.uber.autodispose.autoDispose
import g0.h.b.a.i
import g0.m.b.c.e_2
import g0.m.b.c.h
import h0.a
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import vn.fenradex.android.data.RemoteDataSource
import vn.fenradex.android.ui.app.AppConfiguration
import vn.fenradex.android.ui.app.AppType
import vn.fenradex.android.ui.rib.root.client.map.feedback.FeedbackView
import vn.fenradex.android.ui.widget.BackImageView
import java.util.concurrent.TimeUnit

class TripFeedbackInteractor constructor(
    presenter: a<Presenter>,
    router: a<TripRouter>,
    private val parentView: ViewGroup,
    private val mapManager: MapManager,
    private val localSource: LocalDataSource,
    private val remoteSource: RemoteDataSource,
    private val appConfig: AppConfiguration,
    private val logger: Logger,
    private val tripManagerOp: i<TripManager>,
    private val workManagerOp: i<MapWorkflowManager>
) : h<TripFeedbackInteractor.Presenter, TripRouter>(presenter, router) {

    /**
     * Read once, on first use, from the subject's current value; a missing value becomes an empty
     * list. Positions must match the reason buttons, since each click is mapped by index.
     */
    private val cancelReasons by lazy { remoteSource.masterData.cancelReasonListSubject.value.orEmpty() }
    /**
     * Single channel for Back, BackByBtn and Submit from inside and outside; being a
     * PublishSubject, it drops anything pushed before a() subscribes to it.
     */
    private val eventSubject by lazy { PublishSubject.create<Event>() }

    /**
     * Kept so the watcher itself and Submit can stop the trip subscription early.
     */
    private var tripDisposable: Disposable? = null
    /**
     * Kept so Submit can cancel the subscription that would otherwise call navigateBack.
     */
    private var dialogDisposable: Disposable? = null

    /**
     * Set only for clients when a cancelled trip arrives; client feedback is sent only while it is
     * non-null.
     */
    private var tripId: String? = null

    /**
     * Assigned by a reason click just before Submit is pushed, the order handleEvent relies on
     * when it reads it.
     */
    private lateinit var reason: CancelReason

    override fun a(savedInstanceState: e_2?) {

        LogEntry.INSTANCE.recordScreen("TRIP_FEEDBACK_PAGE")

        val view = LayoutInflater.from(parentView.context).inflate(R.layout.app_view_feedback_trip, parentView, false)

        val feedbackView = view as FeedbackView
        feedbackView.bindItems(cancelReasons)

        mapManager.emitOption(MarkerBuilder.defaultOption())

        val reasonButtons = feedbackView.findViewById<LinearLayout>(R.id.feedbackItemContainer)
        // The child at index 2 of the container emits cancelReasons[2], so the container's
        // children and the bound list must line up one to one.
        val reasonObservables = (0 until reasonButtons.childCount).map { index ->
            val child = reasonButtons.getChildAt(index)
            child.clicks().map { cancelReasons[index] }
        }

        val backButton = feedbackView.findViewById<BackImageView>(R.id.paymentSelectorBtnBack)
        val closeButton = feedbackView.findViewById<TextView>(R.id.feedbackClose)

        // throttleFirst keeps only the first event in each 300 ms window, so a Back at 0 ms and a
        // Submit at 120 ms deliver just the Back. Events are then handled on the main thread.
        val eventObservable = Observable.merge(
            listOf(
                backButton.clicks().map { Event.Back },
                closeButton.clicks().map { Event.BackByBtn },
                eventSubject
            )
        ).throttleFirst(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())

        eventObservable.autoDispose(this)
            .subscribe {
                handleEvent(feedbackView, it)
            }

        // Reason clicks are not throttled, so reason is updated even when the Submit pushed after
        // it falls inside a throttle window and is dropped.
        Observable.merge(reasonObservables)
            .autoDispose(this)
            .subscribe {
                reason = it
                eventSubject.onNext(Event.Submit)
            }

        val dialog = FeedbackDialog(parentView.context)
        dialog.setContentView(feedbackView)
        // Back key is always consumed; it is handled when the key is released
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { _, _, event ->
            if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_BACK) {
                eventSubject.onNext(Event.Back)
            }
            // Other keys return false and get the dialog's normal handling.
            return@OnKeyListener event.keyCode == KeyEvent.KEYCODE_BACK
        })

        // Each emission here calls navigateBack.
        dialogDisposable = (l0.a.a.a(dialog)).a(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe {
                navigateBack()
            }

        // Only client apps track trips; other apps submit through sendFeedback without a trip id.
        if (appConfig.getType() == AppType.Client) {

            logger.log("LazyCancelTrip", "Enter Feedback")

            tripDisposable = localSource.clientGetTrips()
                .map(TripBoundsMapper)
                .hide()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(this)
                .subscribe { (cancelledTrip, notFinishedTrip) ->

                    logger.log("LazyCancelTrip", "processDataByRider, cancelledTrip = ${cancelledTrip}, notFinishedTrip = ${notFinishedTrip}")

                    // An unfinished trip sends the booking back to FindDriver and stops watching.
                    // No cancelled trip either means leaving the screen. Otherwise the cancelled
                    // trip's id is kept, and the subscription stays open so later emissions can
                    // replace it.
                    if (notFinishedTrip != null) {
                        tripManagerOp.c()?.activeRequest?.updateStep(TripStateProvider.TripStep.FindDriver)

                        tripDisposable?.takeIf { !it.isDisposed }?.dispose()
                    } else if (cancelledTrip == null) {
                        tripDisposable?.takeIf { !it.isDisposed }?.dispose()

                        navigateBack()
                    } else {
                        tripId = cancelledTrip.tripId
                    }
                }
        }
    }

    /**
     * Client apps move the active request back to ConfirmBooking, and other apps finish the
     * current work; if any link in either chain is null, nothing happens.
     */
    private fun navigateBack() {
        if (appConfig.getType() == AppType.Client)
            tripManagerOp.c()?.activeRequest?.updateStep(TripStateProvider.TripStep.ConfirmBooking)
        else
            workManagerOp.c()?.currentWork()?.finish()
    }

    private fun handleEvent(view: FeedbackView, event: Event) {
        when (event) {
            Event.Back, Event.BackByBtn -> navigateBack()
            // For a client with no tripId, no feedback is sent, but the thank-you dialog is still
            // shown.
            Event.Submit -> {
                reason.let {
                    if (appConfig.getType() == AppType.Client)
                        tripId?.let { tripId -> localSource.sendTripFeedback(view.context, tripId, it) }
                    else
                        localSource.sendFeedback(view.context, it)
                }

                // Stopping both subscriptions first keeps a late trip emission or the feedback
                // dialog's stream from calling navigateBack while the thank-you dialog is up.
                tripDisposable?.takeIf { !it.isDisposed }?.dispose()
                dialogDisposable?.takeIf { !it.isDisposed }?.dispose()
                // The block passed below pushes Back, so leaving after the thank-you dialog goes
                // through the throttled stream to navigateBack.
                var dialog = DialogHelper.INSTANCE.showCongratsDialog(
                    view.context,
                    null,
                    R.string.thank_you,
                    R.string.ok,
                    R.string.thanks_your_feedback
                )

                (l0.a.a.a(dialog))
                    .a { eventSubject.onNext(Event.Back) }
                    .autoDispose(this)
                    .subscribe()
            }
        }
    }

    /**
     * Pushes Back instead of navigating directly, so the 300 ms throttle applies here too; the
     * method always returns true.
     */
    override fun d(): Boolean {
        eventSubject.onNext(Event.Back)
        return true
    }

    interface Presenter

    companion object {
        /** The interactor's event subject, for the actions that raise its events from outside. */
        @JvmStatic
        fun eventSubjectOf(interactor: TripFeedbackInteractor): PublishSubject<Event> = interactor.eventSubject
    }

    /**
     * Back and BackByBtn lead to the same navigation and differ only in where they come from.
     */
    enum class Event {
        Back,
        BackByBtn,
        Submit
    }

    /**
     * Dialog that fills the window over a transparent, undimmed background and resizes for the
     * soft keyboard.
     */
    class FeedbackDialog : Dialog {

        private val owner: Owner?

        constructor(context: Context, owner: Owner? = null) : super(context) {
            this.owner = owner
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setBackgroundDrawableResource(android.R.color.transparent)
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }

            // A back-key listener is installed here only when an owner is given. Because this runs
            // in onCreate, it would replace any listener set on the dialog beforehand. On release,
            // back is forwarded to a CameraPresenter's onBackPressed, reached through the owner.
            owner?.let {
                setOnKeyListener(DialogInterface.OnKeyListener { _, _, event ->
                    if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_BACK) {

                        val interactor = owner as CameraInteractor

                        (interactor.e() as CameraPresenter).onBackPressed()
                    }
                    return@OnKeyListener event.keyCode == KeyEvent.KEYCODE_BACK
                })
            }
        }

        interface Owner
    }

}
