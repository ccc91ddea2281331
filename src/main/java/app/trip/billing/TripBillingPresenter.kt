/*
 * Shows a finished trip's bill on one view and handles leaving it. The constructor's dependencies
 * serve three paths. `a` hides the promo or extra-fare rows by the configured app type.
 * onViewAttachedToWindow feeds the done button and eventSubject into handleAction, and bindBilling
 * fills texts and row visibility from a ServiceInfo. bindBilling also records counterMode, which
 * handleAction reads later, so a bill must be bound before Back for the counter path to run.
 */
package app.trip.billing

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.R
import app.booking.map.ServiceInfo
import app.cache.LocalDataSource
import app.data.model.ServiceMode
import app.root.routes.Routes
import app.trip.rx.ScreenNavigator
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import g0.h.d.m.f0.a.a1
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import vn.fenradex.android.ui.app.AppConfiguration
import vn.fenradex.android.ui.app.AppStyle
import vn.fenradex.android.ui.app.AppType
import vn.fenradex.android.ui.widget.AutoResizeBgScrollView
import vn.fenradex.android.ui.widget.LineView
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * Presenter over a View that also implements BillingView. builder goes only to the superclass; the
 * other dependencies are kept for navigation, local cleanup, app type and style, and image
 * loading.
 */
class TripBillingPresenter(
        builder: g0.m.b.b.a.e.a,
        private val navigation: ScreenNavigator,
        private val localSource: LocalDataSource,
        private val appConfig: AppConfiguration,
        private val requestManager: RequestManager
) : g0.m.b.b.a.a<View>(builder), BillingView {

    /**
     * The done button and events() both feed values of this type into the same throttled stream in
     * onViewAttachedToWindow.
     */
    enum class BillingAction {
        Back
    }

    /**
     * Created on first use. A PublishSubject replays nothing, so a value pushed while no view is
     * attached reaches no subscriber and is lost.
     */
    private val eventSubject by lazy { PublishSubject.create<BillingAction>() }

    /**
     * Read from appConfig once and then cached for the presenter's life, so `a` never sees a later
     * change to the configured type. The attach handler instead calls getType() afresh on each
     * attach.
     */
    private val appType by lazy {
        appConfig.type
    }

    /**
     * True only when the last bound ServiceInfo had service type Counter. It stays false until
     * bindBilling runs, and a null bill resets it to false.
     */
    private var counterMode = false

    /**
     * After the superclass call, registers the scroll listener and hides one pair of fare rows by
     * the configured app type: a Client hides the extra-fare row, and any other type hides the
     * promo row.
     */
    override fun a(view: View) {
        super.a(view)

        (view.findViewById<AutoResizeBgScrollView>(R.id.tripBillingScroller)).setInfoListener(
                WeakInfoListener(
                        this,
                        view
                )
        )

        // This choice follows the app's configured type, while bindBilling picks its rows by the
        // type carried inside the ServiceInfo.
        if (appType == AppType.Client) {
            view.findViewById<View>(R.id.tripBillingLbFareExtra).visibility = View.GONE
            view.findViewById<View>(R.id.tripBillingFareExtra).visibility = View.GONE
        } else {
            view.findViewById<View>(R.id.tripBillingLbPromo).visibility = View.GONE
            view.findViewById<View>(R.id.tripBillingPromo).visibility = View.GONE
        }
    }

    /**
     * Each attach sets the app style to Dark and opens a new subscription. AutoDispose's view
     * scope ends that subscription when the view detaches, so repeated attach and detach cycles do
     * not stack handlers.
     */
    override fun onViewAttachedToWindow(view: View) {
        super.onViewAttachedToWindow(view)

        appConfig.updateAppStyle(AppStyle.Dark)

        // Done-button events and eventSubject share one pipeline. throttleFirst passes the first
        // action and drops any others in the next 300 ms, so two taps 100 ms apart run
        // handleAction once. Results are then delivered on the main thread.
        Observable
                .merge(listOf(a1.a(view.findViewById<TextView>(R.id.tripBillingDoneBtn))
                        .b { BillingAction.Back }, eventSubject))
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<BillingAction>(ViewScopeProvider.from(view)))
                .subscribe { handleAction(it) }

        // The rider rates the trip's driver from the bill's driver row (the rating screen reads
        // this bill and comes back here).
        if (appConfig.getType() == AppType.Client) {
            // Only a Client gets this listener. Setting it on every attach replaces the earlier
            // one, because a view holds a single click listener.
            view.findViewById<View>(R.id.tripBillingDriverNameLayout).setOnClickListener {
                navigation.pushRouteInStack("MAIN", Routes.instance.getDriverRating())
            }
        }
    }

    /**
     * Visibility is set in two layers. First the when block picks rows by the bill's own app type.
     * Then the later blocks hide rows whose data is missing, overriding VISIBLE values set in the
     * when, so this order must be kept. With a null billingInfo the when changes nothing,
     * counterMode becomes false, and every text is set to null.
     */
    override fun bindBilling(
            view: View,
            billingInfo: ServiceInfo?
    ) {
        counterMode = billingInfo?.getServiceType() == ServiceMode.Counter

        // A getAppType() result other than Client or Driver, including null, leaves all
        // visibilities as they were before the call.
        when(billingInfo?.getAppType()) {
            // Rider layout. It hides the driver payout rows and the second address block. It shows
            // the first address block, fare info, driver stars and the cash, Momo and wallet rider
            // rows.
            AppType.Client -> {
                view.findViewById<TextView>(R.id.tripBillingDriverAmountToCashLabel).visibility = View.GONE
                view.findViewById<TextView>(R.id.tripBillingDriverAmountToCash).visibility = View.GONE
                view.findViewById<TextView>(R.id.tripBillingDriverAmountToWalletLabel).visibility = View.GONE
                view.findViewById<TextView>(R.id.tripBillingDriverAmountToWallet).visibility = View.GONE
                view.findViewById<LineView>(R.id.tripBillingLine4).visibility = View.GONE
                view.findViewById<ImageView>(R.id.tripBillingAddressStartIcon2).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.tripBillingAddressStartLayout2).visibility = View.GONE
                view.findViewById<ImageView>(R.id.tripBillingAddressEndIcon2).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.tripBillingAddressEndLayout2).visibility = View.GONE

                view.findViewById<LineView>(R.id.tripBillingLine3).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.tripBillingAddressStartIcon).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.tripBillingAddressStartLayout).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.tripBillingAddressEndIcon).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.tripBillingAddressEndLayout).visibility = View.VISIBLE
                view.findViewById<View>(R.id.tripBillingLine2).visibility = View.VISIBLE

                view.findViewById<TextView>(R.id.tripBillingLbFareInfo).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.tripBillingDriverStarIcon).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tripBillingDriverStar).visibility = View.VISIBLE

                view.findViewById<TextView>(R.id.tripBillingRiderAmountFromCashLabel).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tripBillingRiderAmountFromCash).visibility = View.VISIBLE

                view.findViewById<TextView>(R.id.tripBillingRiderAmountFromMomoLabel).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tripBillingRiderAmountFromMomo).visibility = View.VISIBLE

                view.findViewById<TextView>(R.id.tripBillingRiderAmountFromWalletLabel).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tripBillingRiderAmountFromWallet).visibility = View.VISIBLE

                // The payment row and its label are hidden for both app types, so this method
                // never shows the getErrorText value it sets further down.
                view.findViewById<TextView>(R.id.tripBillingPayment).visibility = View.GONE
                view.findViewById<TextView>(R.id.tripBillingLbPayment).visibility = View.GONE
            }
            // Driver layout, the mirror of the rider one. The driver payout rows and the second
            // address block show, and the rider-facing rows and the first address block go.
            AppType.Driver -> {
                view.findViewById<TextView>(R.id.tripBillingDriverAmountToCashLabel).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tripBillingDriverAmountToCash).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tripBillingDriverAmountToWalletLabel).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tripBillingDriverAmountToWallet).visibility = View.VISIBLE
                view.findViewById<LineView>(R.id.tripBillingLine4).visibility = View.VISIBLE

                view.findViewById<ImageView>(R.id.tripBillingAddressStartIcon2).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.tripBillingAddressStartLayout2).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.tripBillingAddressEndIcon2).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.tripBillingAddressEndLayout2).visibility = View.VISIBLE
                view.findViewById<LineView>(R.id.tripBillingLine3).visibility = View.GONE
                view.findViewById<ImageView>(R.id.tripBillingAddressStartIcon).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.tripBillingAddressStartLayout).visibility = View.GONE
                view.findViewById<ImageView>(R.id.tripBillingAddressEndIcon).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.tripBillingAddressEndLayout).visibility = View.GONE
                view.findViewById<View>(R.id.tripBillingLine2).visibility = View.GONE
                view.findViewById<TextView>(R.id.tripBillingLbFareInfo).visibility = View.GONE
                view.findViewById<ImageView>(R.id.tripBillingDriverStarIcon).visibility = View.GONE
                view.findViewById<TextView>(R.id.tripBillingDriverStar).visibility = View.GONE

                view.findViewById<TextView>(R.id.tripBillingRiderAmountFromCashLabel).visibility = View.GONE
                view.findViewById<TextView>(R.id.tripBillingRiderAmountFromCash).visibility = View.GONE

                view.findViewById<TextView>(R.id.tripBillingRiderAmountFromMomoLabel).visibility = View.GONE
                view.findViewById<TextView>(R.id.tripBillingRiderAmountFromMomo).visibility = View.GONE

                view.findViewById<TextView>(R.id.tripBillingRiderAmountFromWalletLabel).visibility = View.GONE
                view.findViewById<TextView>(R.id.tripBillingRiderAmountFromWallet).visibility = View.GONE

                view.findViewById<TextView>(R.id.tripBillingPayment).visibility = View.GONE
                view.findViewById<TextView>(R.id.tripBillingLbPayment).visibility = View.GONE
                // billingInfo is non-null here because getAppType() returned Driver. A null
                // getName() hides the divider, the name row and the avatar together.
                view.findViewById<View>(R.id.tripBillingLine1).visibility = if (billingInfo.getName() == null) View.GONE else View.VISIBLE

                view.findViewById<LinearLayout>(R.id.tripBillingDriverNameLayout).visibility = if (billingInfo.getName() == null) View.GONE else View.VISIBLE

                view.findViewById<ImageView>(R.id.tripBillingDriverAvatar).visibility = if (billingInfo.getName() == null) View.GONE else View.VISIBLE
            }
            else -> {}
        }

        val context = view.context

        // The avatar is requested for every bill, even when the Driver branch has just hidden it.
        // The URL passed is null when billingInfo is null.
        requestManager
                .load(billingInfo?.getIconUrl())
                .a(R.drawable.ic_avatar_place_holder)
                .apply(RequestOptions.h())
                .into(view.findViewById<ImageView>(R.id.tripBillingDriverAvatar))

        // Shown only when isSelected() returns true; false or a null bill hides the badge.
        view.findViewById<View>(R.id.profileNameVerified).visibility = if (billingInfo?.isSelected() == true) View.VISIBLE else View.GONE

        (view.findViewById<TextView>(R.id.tripBillingDriverName)).text = billingInfo?.getInfoText(context)
        (view.findViewById<TextView>(R.id.tripBillingDriverStar)).text = billingInfo?.getDetailText(context)
        (view.findViewById<TextView>(R.id.tripBillingAddressStartName)).text = billingInfo?.getLabelText(context)
        (view.findViewById<TextView>(R.id.tripBillingAddressStartName2)).text = billingInfo?.getLabelText(context)
        (view.findViewById<TextView>(R.id.tripBillingAddressStartDescription)).text = billingInfo?.getWarningText(context)
        (view.findViewById<TextView>(R.id.tripBillingAddressStartDescription2)).text = billingInfo?.getWarningText(context)
        (view.findViewById<TextView>(R.id.tripBillingAddressEndName)).text = billingInfo?.getActionText(context)
        (view.findViewById<TextView>(R.id.tripBillingAddressEndName2)).text = billingInfo?.getActionText(context)

        // The same button text fills the end description of both address blocks. A null or empty
        // value hides both views and leaves their old text in place.
        val actionValueText = billingInfo?.getButtonText(context)

        if (actionValueText?.isNotEmpty() == true) {
            (view.findViewById<TextView>(R.id.tripBillingAddressEndDescription)).visibility = View.VISIBLE
            (view.findViewById<TextView>(R.id.tripBillingAddressEndDescription2)).visibility = View.VISIBLE

            (view.findViewById<TextView>(R.id.tripBillingAddressEndDescription)).text = actionValueText
            (view.findViewById<TextView>(R.id.tripBillingAddressEndDescription2)).text = actionValueText
        } else {
            view.findViewById<View>(R.id.tripBillingAddressEndDescription).visibility = View.GONE
            view.findViewById<View>(R.id.tripBillingAddressEndDescription2).visibility = View.GONE
        }

        (view.findViewById<TextView>(R.id.tripBillingFare)).text = billingInfo?.getHeaderText(context)
        (view.findViewById<TextView>(R.id.tripBillingFareExtra)).text = billingInfo?.getFooterText(context)
        (view.findViewById<TextView>(R.id.tripBillingTip)).text = billingInfo?.getHintText(context)
        (view.findViewById<TextView>(R.id.tripBillingPayment)).text = billingInfo?.getErrorText(context)
        (view.findViewById<TextView>(R.id.tripBillingPromo)).text = billingInfo?.getExtraText(context)

        // The let lambda ends in an assignment, so it returns Unit. The immediately invoked lambda
        // after `?:` therefore runs only when billingInfo or its title text is null, and it hides
        // the extra-info row and its divider.
        billingInfo?.getTitleText(context)?.let {
            (view.findViewById<TextView>(R.id.tripBillingExtraInfo)).text = it

            view.findViewById<View>(R.id.tripBillingExtraInfo).visibility = View.VISIBLE
            view.findViewById<View>(R.id.tripBillingLine111).visibility = View.VISIBLE
        } ?: {
            view.findViewById<View>(R.id.tripBillingExtraInfo).visibility = View.GONE
            view.findViewById<View>(R.id.tripBillingLine111).visibility = View.GONE
        }()


        (view.findViewById<TextView>(R.id.tripBillingDriverAmountToCash)).text = billingInfo?.getSubtitleText(context)

        (view.findViewById<TextView>(R.id.tripBillingRiderAmountFromCash)).text = billingInfo?.getSubtitleText(context)

        // This uses the same let / `?:` shape, and the note text goes into the driver wallet,
        // rider wallet and rider Momo amounts. With a note, isEnabled() true hides the rider
        // wallet row and false hides the Momo row, so a rider sees at most one of the two. For
        // example, a Client bill with a note and isEnabled() true shows cash and Momo. Without a
        // note, all six wallet and Momo views are hidden for both roles.
        billingInfo?.getNoteText(context)?.let {
            (view.findViewById<TextView>(R.id.tripBillingDriverAmountToWallet)).text = it

            (view.findViewById<TextView>(R.id.tripBillingRiderAmountFromWallet)).text = it

            (view.findViewById<TextView>(R.id.tripBillingRiderAmountFromMomo)).text = it

            if (billingInfo.isEnabled()) {
                view.findViewById<View>(R.id.tripBillingRiderAmountFromWallet).visibility = View.GONE
                view.findViewById<View>(R.id.tripBillingRiderAmountFromWalletLabel).visibility = View.GONE
            } else {
                view.findViewById<View>(R.id.tripBillingRiderAmountFromMomo).visibility = View.GONE
                view.findViewById<View>(R.id.tripBillingRiderAmountFromMomoLabel).visibility = View.GONE
            }


        } ?: {
            view.findViewById<View>(R.id.tripBillingDriverAmountToWallet).visibility = View.GONE
            view.findViewById<View>(R.id.tripBillingDriverAmountToWalletLabel).visibility = View.GONE
            view.findViewById<View>(R.id.tripBillingRiderAmountFromWallet).visibility = View.GONE
            view.findViewById<View>(R.id.tripBillingRiderAmountFromWalletLabel).visibility = View.GONE
            view.findViewById<View>(R.id.tripBillingRiderAmountFromMomo).visibility = View.GONE
            view.findViewById<View>(R.id.tripBillingRiderAmountFromMomoLabel).visibility = View.GONE
        }()
    }

    /**
     * The scroller gets this listener in `a`. It holds the presenter and the view only weakly, so
     * the scroller keeps neither of them alive.
     */
    internal class WeakInfoListener(
            presenter: TripBillingPresenter,
            view: View
    ): AutoResizeBgScrollView.InfoListener {
        private val presenterRef: WeakReference<TripBillingPresenter>
        private val viewRef: WeakReference<View>

        init {
            this.presenterRef = WeakReference(presenter)
            this.viewRef = WeakReference(view)
        }

        override fun onScrollInfo(heightExpand: Int, heightContainer: Int, heightContent: Int) {
            // If the view has been collected, the report is dropped. If only the presenter is
            // gone, the safe call skips the adjustment.
            val view = viewRef.get() ?: return

            presenterRef.get()?.adjustDoneButtonMargin(view, heightExpand, heightContainer, heightContent)
        }
    }

    /**
     * Reconnects the done button's bottom to the scroller's bottom; side 4 is
     * ConstraintSet.BOTTOM. When the content is shorter than heightExpand, the gap fills the
     * leftover space plus the base margin; otherwise it is the base margin alone.
     */
    private fun adjustDoneButtonMargin(view: View, heightExpand: Int, heightContainer: Int, heightContent: Int) {
        val margin = view.resources.getDimension(R.dimen.base_margin_to_edge).toInt()
        val doneButton = view.findViewById<TextView>(R.id.tripBillingDoneBtn)
        val doneButtonParams = doneButton.layoutParams as ConstraintLayout.LayoutParams

        val prevContraintSet = ConstraintSet()
        prevContraintSet.c(view.findViewById<ConstraintLayout>(R.id.tripBillingLayout))

        if (heightContent < heightExpand) {
            // For example, heightExpand 1000, heightContent 600, heightContainer 200 and margin 32
            // give 1000 - 800 + 32 = 232. The result is negative when content plus container
            // exceed heightExpand by more than margin: content 900 and container 200 against 1000
            // give -68.
            val btnMargin = heightExpand - (heightContent + heightContainer) + margin
            // The connect and the call on tripBillingLayout run only when the params field k
            // differs from btnMargin. Repeated reports with unchanged sizes therefore skip both.
            if (doneButtonParams.k != btnMargin) {
                prevContraintSet.connect(R.id.tripBillingDoneBtn, 4, R.id.tripBillingScroller, 4, btnMargin)
                prevContraintSet.a(view.findViewById<ConstraintLayout>(R.id.tripBillingLayout))
            }
        } else {
            // In this branch the guard compares the button's layout height with margin before
            // connecting with the base margin.
            if (doneButtonParams.height != margin) {
                prevContraintSet.connect(R.id.tripBillingDoneBtn, 4, R.id.tripBillingScroller, 4, margin)
                prevContraintSet.a(view.findViewById<ConstraintLayout>(R.id.tripBillingLayout))
            }
        }
    }

    /**
     * Back always runs runFirstTask first. In counter mode it then runs runSecondTask and
     * deleteUnresolvedTrips, and pops one entry off the MAIN stack. Otherwise it pushes the main
     * route onto MAIN. counterMode is whatever the latest bindBilling call left, so false if none
     * has run.
     */
    private fun handleAction(action: BillingAction) {
        when (action) {
            BillingAction.Back -> {
                localSource.runFirstTask()

                if (counterMode) {
                    localSource.runSecondTask()
                    localSource.deleteUnresolvedTrips()
                    navigation.stack("MAIN").popStack(1, true)
                } else {
                    navigation.pushRouteInStack("MAIN", Routes.getMain())
                }
            }
        }
    }

    /**
     * dispatchAction calls handleAction directly. It bypasses the 300 ms throttle and the
     * main-thread hop that button and events() actions go through, so it runs on the caller's
     * thread.
     */
    companion object {
        /** Handles an action of the presenter (the Java consumers' entry). */
        @JvmStatic
        fun dispatchAction(presenter: TripBillingPresenter, action: BillingAction) = presenter.handleAction(action)
    }

    /** Shows one billing summary (the interactor's name for bindBilling). */
    fun showBilling(view: View, billingInfo: ServiceInfo?) = bindBilling(view, billingInfo)

    /** The screen's actions raised in code; Back leaves the bill. */
    fun events(): PublishSubject<BillingAction> = eventSubject
}
