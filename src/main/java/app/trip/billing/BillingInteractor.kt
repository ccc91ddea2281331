/*
 * Feeds a billing screen from two reactive sources and routes the user away when there is nothing
 * to show. The companion turns the work manager's completed trips into a stream of wrappers: each
 * trip's name selects a rider lookup that is retried until it succeeds, and the latest rider info
 * is paired with the latest trip. The interactor subscribes both the trip manager's billing stream
 * and that companion stream against the view's stream, on the main thread, disposed with its own
 * scope. Either manager may be absent, and then its pipeline is simply not built.
 */
package app.trip.billing

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import app.trip.rx.Logger2
import app.trip.rx.MainNavigator
import app.trip.rx.PairCombiner
import app.cache.LocalDataSource
import app.data.model.ServiceMode
import app.data.model2.UserInfoResponse
import app.data.tracking.analytics.Analytics
import app.call.ErrorDispatcher
import app.call.TripManager
import app.call.WorkManager
import app.booking.map.ServiceInfo
import com.google.common.base.Optional
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import vn.fenradex.android.data.RemoteDataSource
import vn.fenradex.android.ui.app.AppType
import java.util.concurrent.TimeUnit

/**
 * Both managers arrive as Optional so one build can serve a setup that lacks trip or work
 * handling; every use below goes through the nullable unwraps.
 */
class BillingInteractor constructor(
    presenter: dagger.Lazy<BillingView>,
    router: dagger.Lazy<BillingRouter>,
    val tripManagerOp: Optional<TripManager>,
    val workManagerOp: Optional<WorkManager>,
    val remoteSource: RemoteDataSource,
    localSource: LocalDataSource,
    val logger: Logger2,
    val errorManager: ErrorDispatcher,
    val navigation: MainNavigator
) : g0.m.b.c.h<BillingView, BillingRouter>(presenter, router) {

    /**
     * Unwrapped once on first access; null means the tripBilling pipeline is skipped.
     */
    private val tripManager: TripManager? by lazy { this.tripManagerOp.orNull() }
    private val workManager: WorkManager? by lazy { this.workManagerOp.orNull() }

    companion object BillingDataFactory {

        /** The companion under the name the Java screens read (BillingInteractor.Companion). */
        @JvmField
        val Companion = this

        /**
         * The driver's bill data for the rating screen: the billing stream of the given work, as
         * the screens' renamed observable; null without driver work (the rider app has none).
         */
        fun fetchServiceInfo(
            remoteSource: RemoteDataSource,
            workManager: app.call.MapGateway?,
            scope: ScopeProvider,
            logger: Logger2
        ): i0.d.h<ServiceInfo>? =
            buildBillingStream(remoteSource, workManager as? WorkManager, scope, logger)?.let { i0.d.Observable.w(it) }

        /**
         * Returns a stream of rider info for one id, or an empty stream when the id is absent, so
         * the caller's switchMap then emits nothing for that trip.
         */
        private fun buildBillingStreamFor(
            remoteSource: RemoteDataSource,
            idOp: Optional<String>,
            logger: Logger2
        ): Observable<UserInfoResponse> {
            val target = idOp.orNull() ?: return Observable.empty()
            return remoteSource.apiService
                .getUserInfoByFirebaseId(target)
                .map { it.data!! }
                // On failure: log, then fetch again after 10 seconds
                .onErrorResumeNext(Function<Throwable, Observable<UserInfoResponse>> { error ->
                    val message = "getRiderInfo, userId = $target"
                    logger.logNonFatal("BillingInteractor", message, error)
                    // The retry recurses into this same function, so each further failure is
                    // logged again and waits another 10 seconds, with no limit on attempts.
                    Observable.timer(10L, TimeUnit.SECONDS)
                        .concatMap {
                            buildBillingStreamFor(remoteSource, idOp, logger)
                        }
                })
        }

        /**
         * Returns null when there is no work manager, so callers skip the whole pipeline.
         * Otherwise the returned stream emits one wrapper per change of trip or rider info.
         */
        fun buildBillingStream(
            remoteSource: RemoteDataSource,
            workManager: WorkManager?,
            scope: ScopeProvider,
            logger: Logger2
        ): Observable<ServiceInfo>? {
            if (workManager == null) {
                return null
            }
            // Holds the latest rider info; absent until the first response arrives
            val billingData = BehaviorSubject.createDefault(Optional.absent<UserInfoResponse>())
            // This inner subscription lives as long as the given scope, independently of who
            // subscribes to the returned stream, and only writes into billingData.
            workManager.completedTrips()
                .map { Optional.fromNullable(it.orNull()?.getName()) }
                .distinctUntilChanged()
                .switchMap {
                    logger.log(
                        "RATING",
                        "[BillingInteractor][driverGetTripBillingData] targetFirebaseId = ${it.orNull()}"
                    )
                    // switchMap drops a lookup still retrying for an earlier name as soon as a new
                    // distinct name arrives.
                    buildBillingStreamFor(remoteSource, it, logger)
                }
                .distinctUntilChanged()
                .`as`(AutoDispose.autoDisposable(scope))
                .subscribe({
                    billingData.onNext(Optional.of(it))
                })
            // Because billingData starts as absent, combineLatest emits as soon as completedTrips
            // does; the wrapper then has trip data but no rider fields until a lookup succeeds.
            return Observable
                .combineLatest(
                    workManager.completedTrips(),
                    billingData,
                    pairOf()
                )
                .map<ServiceInfo> { TripBillingDataWrapper(it.first.orNull(), it.second.orNull()) }
                .distinctUntilChanged()
        }
    }

    /**
     * Starts both display pipelines, each paired with the latest value from the view's stream so
     * the presenter always gets the view together with the data.
     */
    override fun a(bundle: g0.m.b.c.e_2?) {
        Analytics.log("BILLING_PAGE")

        // A present billing value is shown; an absent one or any error sends the user back to the
        // main screen.
        tripManager?.tripBilling()
            ?.let {
                Observable
                    .combineLatest(
                        (e() as g0.m.b.b.a.a<android.view.View>).c(),
                        it,
                        pairOf()
                    )
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(this))
                    .subscribe({ pair ->
                        if (pair.second.isPresent) {
                            (e() as BillingPresenter).showBilling(pair.first, pair.second.orNull())
                        } else {
                            showMain()
                        }
                    }, {
                        // After the error callback the subscription ends, so the screen no longer
                        // reacts to billing changes and the user is returned to the main screen.
                        errorManager.reportError(it, false, true)
                        showMain()
                    })
            }

        BillingDataFactory.buildBillingStream(
            remoteSource = remoteSource,
            workManager = workManager,
            scope = this,
            logger = logger
        )
            ?.let {
                // Unlike the first pipeline, this one has no distinctUntilChanged and no error
                // handler.
                Observable
                    .combineLatest(
                        (e() as g0.m.b.b.a.a<android.view.View>).c(),
                        it,
                        pairOf()
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(this))
                    .subscribe({ pair ->
                        (e() as BillingPresenter).showBilling(pair.first, pair.second)
                    })
            }
    }

    // Returns to the main screen
    private fun showMain() {
        navigation.screen("MAIN").show(1, true)
    }

    /**
     * Turns the back action into a Back event on the presenter's event subject and reports it
     * handled by returning true.
     */
    override fun d(): Boolean {
        (e() as BillingPresenter).events().onNext(TripBillingPresenter.BillingAction.Back)
        return true
    }

    /**
     * Pauses work only when a work manager was provided.
     */
    override fun h() {
        workManager?.pause()
    }

    interface BillingView : g0.m.b.b.a.e_2<ConstraintLayout> {
        /** Binds one billing summary into the view; null clears it. */
        fun bindBilling(view: android.view.View, billingInfo: ServiceInfo?)
    }

    /**
     * Combines a completed trip with the rider fetched for it into one ServiceInfo. Most fields
     * come from the trip; the info text, icon and selected flag come from the rider.
     */
    class TripBillingDataWrapper(
        private val billingDelegate: ServiceInfo?,
        private val billingInfo: UserInfoResponse?
    ) : ServiceInfo {
        override fun getServiceId(): String? {
            return this.billingDelegate?.getServiceId()
        }

        override fun getHeaderText(context: Context): CharSequence? {
            return this.billingDelegate?.getHeaderText(context) ?: null
        }

        override fun getSubtitleText(context: Context): CharSequence? {
            return this.billingDelegate?.getSubtitleText(context) ?: null
        }

        override fun getFooterText(context: Context): CharSequence? {
            return this.billingDelegate?.getFooterText(context) ?: (null)
        }

        override fun getHintText(context: Context): CharSequence? {
            return this.billingDelegate?.getHintText(context) ?: (null)
        }

        override fun getButtonText(context: Context): CharSequence? {
            return this.billingDelegate?.getButtonText(context) ?: null
        }

        override fun getTitleText(context: Context): CharSequence? {
            return this.billingDelegate?.getTitleText(context) ?: (null)
        }

        override fun getErrorText(context: Context): CharSequence? {
            return this.billingDelegate?.getErrorText(context) ?: (null)
        }

        override fun getDescriptionText(context: Context): CharSequence? {
            return null
        }

        override fun getLabelText(context: Context): CharSequence? {
            return this.billingDelegate?.getLabelText(context) ?: (null)
        }

        override fun getActionText(context: Context): CharSequence? {
            return this.billingDelegate?.getActionText(context) ?: (null)
        }

        override fun getInfoText(context: Context): CharSequence? {
            // Uses the rider's display name as it should read in the driver app.
            return this.billingInfo?.displayName(AppType.Driver) ?: (null)
        }

        override fun getWarningText(context: Context): CharSequence? {
            return this.billingDelegate?.getWarningText(context) ?: null
        }

        override fun getNoteText(context: Context): CharSequence? {
            return this.billingDelegate?.getNoteText(context) ?: (null)
        }

        override fun getDetailText(context: Context): CharSequence? {
            return null
        }

        override fun getExtraText(context: Context): CharSequence? {
            return this.billingDelegate?.getExtraText(context) ?: (null)
        }

        override fun getServiceType(): ServiceMode? {
            return this.billingDelegate?.getServiceType()
        }

        override fun getAppType(): AppType? {
            return AppType.Driver
        }

        override fun getIconUrl(): String? {
            return this.billingInfo?.avatarUrl
        }

        override fun getCode(): String? {
            return this.billingDelegate?.getCode()
        }

        /**
         * A missing trip counts as not enabled.
         */
        override fun isEnabled(): Boolean {
            return this.billingDelegate?.isEnabled() ?: (false)
        }

        /**
         * Comparing with Boolean.TRUE makes a null verified flag, or a missing rider, read as
         * false.
         */
        override fun isSelected(): Boolean {
            return java.lang.Boolean.TRUE == this.billingInfo?.verified
        }

        override fun getName(): String? {
            return this.billingDelegate?.getName()
        }

        /**
         * Value equality on both parts lets distinctUntilChanged in buildBillingStream drop
         * repeats of the same trip and rider.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TripBillingDataWrapper) return false
            return billingDelegate == other.billingDelegate
                    && billingInfo == other.billingInfo
        }

        /**
         * Combines the two hashes as 31 times the first plus the second; for hashes 2 and 5 that
         * gives 31*2+5 = 67, and a wrapper with both parts null hashes to 0.
         */
        override fun hashCode(): Int {
            return ((31 * ((this.billingDelegate?.hashCode()) ?: 0))
                    + ((this.billingInfo?.hashCode()) ?: 0))
        }
    }

}
