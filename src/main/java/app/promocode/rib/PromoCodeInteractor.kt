/*
 * Drives the promo code list screen. On activation it picks the two bounds sent with every fetch,
 * then subscribes to four streams: typed queries that trigger fetches combined with manifests,
 * selected codes that open a detail, book requests, and back events. mergeCodesWithManifests turns
 * fetched codes into CodeData items, and updateCodes hands them to both the display and the
 * adapter. The adapter's promoCode and isActive then decide whether a repeated query fetches
 * again. The trip manager is optional, and both activation and back handling treat a missing
 * manager or request as being off the promo list step.
 */
package app.promocode.rib

import app.booking.map.TripStateProvider
import app.data.entity.Analytics2
import app.call.ErrorDispatcher
import app.call.TripManager
import app.data.model.Manifest
import app.data.model2.BaseResponse
import app.data.model2.PromotionResponse
import app.data.model2.PromotionResponse.MasterCode
import app.promocode.detail.CodeDetailPresenter
import app.promocode.detail.PromoNavigator
import app.root.routes.Routes
import app.trip.manager.TripManagerImpl
import app.trip.manager.TripRequestImpl
import app.trip.rx.PairCombiner
import app.trip.rx.ValuePair
import app.trip.rx.MainNavigator
import com.google.common.base.Optional
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.ArrayList
import vn.fenradex.android.data.RemoteDataSource
import vn.fenradex.android.ui.app.AppConfiguration
import vn.fenradex.android.ui.app.AppStyle
import vn.fenradex.android.ui.app.AppType

class PromoCodeInteractor constructor(
    presenter: Lazy<PromoCodePresenter>,
    router: Lazy<PromoCodeViewRouter>,
    navigation: Lazy<g0.m.b.c.t.a>,
    private val errorManager: ErrorDispatcher,
    tripManagerOp: Optional<TripManager>,
    private val remoteSource: RemoteDataSource,
    private val codeDetailNavigation: PromoNavigator,
    private val appConfig: AppConfiguration, adapter:PromoCodeAdapter)

    : g0.m.b.c.i<PromoCodePresenter, PromoCodeViewRouter>(presenter, router, navigation,"MAIN","PROMOCODE"){

    //region Fields

    private val tripManagerOp : Optional<TripManager> = tripManagerOp
    /**
     * Resolved once on first use. It is null when the Optional is absent, and the step checks then
     * fall through to their off-list branches.
     */
    private val tripManager : TripManager? by lazy {
        this.tripManagerOp.orNull()
    }

    private val adapter:PromoCodeAdapter = adapter
    /**
     * These bounds are sent by fetchCodes. i() sets them before subscribing to queries; until then
     * both are 0.
     */
    var startDate: Long = 0
    var endDate: Long = 0

    /**
     * Back handling. It returns true only when the active request is on PromoList, after moving
     * that request back to ConfirmBooking. With no manager, no request or any other step it
     * returns false and changes nothing.
     */
    override fun d(): Boolean {
        // check if we are on the promo list step
        tripManager?.let {
            val request = (it as TripManagerImpl).activeRequest
            if ((request as TripRequestImpl?)?.step == TripStateProvider.TripStep.PromoList) {
                (request as TripRequestImpl).setStep(TripStateProvider.TripStep.ConfirmBooking)
                return true
            }
        }
        return false
    }
    override fun i() {
        Analytics2.logScreen("PROMOTION_LIST_PAGE")
        // On the PromoList step the bounds (sent as the service and the payment) come from the
        // active request, with missing values becoming 0; otherwise they come from master data.
        when {
            ((tripManager as TripManagerImpl?)?.activeRequest as TripRequestImpl?)?.step == TripStateProvider.TripStep.PromoList -> {
                // newPaymentId takes priority over paymentId. For example, paymentId 7 with
                // newPaymentId 9 gives endDate 9, and a missing request gives 0.
                endDate = ((tripManager as TripManagerImpl).activeRequest as TripRequestImpl?)?.let { it.newPaymentId ?: it.paymentId } ?: 0L
                startDate = ((tripManager as TripManagerImpl).activeRequest as TripRequestImpl?)?.getServiceId() ?: 0L
            }
            else -> {
                // Master data is read once per bound at activation, so later changes to it do not
                // affect fetches until i() runs again.
                endDate = remoteSource.getMasterData().endDate
                startDate = remoteSource.getMasterData().startDate
            }
        }

        // Display code detail
        e().showCodeDetail(adapter.promoCode,adapter)

        // Config color in App
        appConfig.updateAppStyle(if(appConfig.type == AppType.Client) {
            // Client builds get the dark style, and every other app type gets the light one.
            AppStyle.dark
        } else {
            AppStyle.light
        })

        // A query's flag is false only when the query equals the adapter's promoCode while the
        // adapter is active, and such queries emit nothing. For example, once "SALE" has loaded,
        // sending "SALE" again is skipped, while "" or any other text fetches. switchMap drops an
        // in-flight fetch when a newer query arrives.
        val codes = e().query
                .map { q -> ValuePair(q != adapter.promoCode || !adapter.isActive, q) }
                .cache()
                .switchMap {
                    if(it.first) {
                        val query: String = it.second
                        val fetched = fetchCodes(query)
                                .map(ErrorForwarder(query))
                        val manifests = remoteSource.getMasterData().manifestList.cache()
                        // zip waits for one fetch response and one manifest list. The subscriber
                        // reads the mapped result as a code list paired with the query it was
                        // loaded for.
                        val combined = Observable.zip(fetched, manifests, PairCombiner.instance)
                                .map(CodeListMapper.instance)

                        combined
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorResumeNext { t : Throwable -> showFetchError(t) }

                    } else Observable.empty()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext { t : Throwable -> showFetchError(t) }
        i0.b.d.d.a(codes, this)
                .a(Consumer { m: ValuePair<List<CodeData>, String> ->
                    updateCodes(query = m.second, codes = m.first)
                })

        // Show Code detail
        val codeDetail = adapter.codeDetail
                .switchMap(CodeDetailMapper(tripManager))
                .observeOn(AndroidSchedulers.mainThread())
        i0.b.d.d.a(codeDetail, this)
                .a(Consumer { m: ValuePair<CodeData, TripStateProvider> ->
                    val codeData = m.first
                    // The pair counts as the list step when either its previous step or its
                    // current step is PromoList.
                    val currentStep1 = m.second.previousStep()
                    val currentStep2 = m.second.currentStep()
                    val isThisRequest = (currentStep1 == TripStateProvider.TripStep.PromoList || currentStep2 == TripStateProvider.TripStep.PromoList)
                    when {
                        // Outside the list step the manifest's third flag is false and navigation
                        // goes to the root-level code detail; inside it the flag is true and the step
                        // moves to PromoDetail.
                        !isThisRequest -> {
                            tripManager?.let {
                                (it as TripManagerImpl).setManifest(Optional.of(Triple(codeData.manifest,true,false)))
                            }
                            codeDetailNavigation.navigation.navigate("MAIN", Routes.instance.promoDetail)
                        }
                        else -> {
                            tripManager?.let {
                                (it as TripManagerImpl).setManifest(Optional.of(Triple(codeData.manifest,true,true)))
                            }
                            ((tripManager as TripManagerImpl?)?.activeRequest as TripRequestImpl?)?.setStep(TripStateProvider.TripStep.PromoDetail)
                        }
                    }
                })

        // Book
        val bookWithCode = adapter.bookWithCode
                .observeOn(AndroidSchedulers.mainThread())
        // Booking goes straight to CodeDetailPresenter.open with the code's manifest and the
        // optional trip manager, without changing any step here.
        i0.b.d.d.a(bookWithCode, this)
                .a(Consumer { codeData: CodeData ->
                    CodeDetailPresenter.open(codeData.manifest, tripManager, false, this, errorManager)
                })

        val events = e().events
                .observeOn(AndroidSchedulers.mainThread())
        i0.b.d.d.a(events, this)
                .a(Consumer{ c: PromoCodeEvent? ->
                    if(!d()) {
                        j().c()
                    }
                })
    }

    /**
     * Get fetch code observable
     */
    fun fetchCodes(query: String): Observable<BaseResponse<PromotionResponse>> {
        // An empty query uses the overload without a query argument. Both overloads send startDate
        // and endDate as they stand at call time.
        return if (query.isNotEmpty()) {
            remoteSource.getApiService3().fetchCodes(query, startDate, endDate)
        }
        else {
            remoteSource.getApiService3().fetchCodes(startDate, endDate)
        }
    }

    /**
     * Reports a failed fetch, shows it and empties the list; the stream it ends yields nothing more.
     */
    private fun <T> showFetchError(t: Throwable): Observable<T> {
        // The error is reported before it is shown. Resetting the adapter also sets up the next
        // matching query to be judged against the reset state.
        errorManager.reportError(t)
        e().showError(t)
        adapter.reset()
        return Observable.empty()
    }

    /**
     * Shows the loaded codes and remembers the query they were loaded for
     */
    private fun updateCodes(query: String, codes: List<CodeData>) {
        // Setting promoCode and isActive after the display is updated makes the next identical
        // query skip its fetch.
        e().showCodes(query, codes)
        adapter.updateCodes(codes)
        adapter.promoCode = query
        adapter.isActive = true
    }

    //endregion

    //region Helpers

    /**
     * CodeData holds a MasterCode and the given Manifest for that code
     */
    class CodeData(@JvmField val masterCode: MasterCode, @JvmField val manifest: Manifest){
        /**
         * Value equality on both fields, so two instances built from equal codes and manifests
         * compare equal and hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as CodeData

            if (masterCode != other.masterCode) return false
            if (manifest != other.manifest) return false

            return true
        }

        override fun hashCode(): Int {
            var result = masterCode.hashCode()
            result = 31 * result + manifest.hashCode()
            return result
        }
    }

    /**
     * CodeDataMerger is responsible to merge the items in the array of MasterCode and Manifest
     * and return the merged object as CodeData
     */
    companion object CodeDataMerger{
        /**
         * Keeps the order of list and drops any code that has no manifest of the same type. When
         * several manifests share a type, find takes the first one. For example, codes of types A
         * and B with a manifest only for B yield one CodeData, for B.
         */
        fun mergeCodesWithManifests(list:List<MasterCode>, manifestList : List<Manifest>): List<CodeData>{
            val codeData: MutableList<CodeData> = ArrayList<CodeData>()
            for (code in list) {
                // Search manifest with same types
                val manifestType = code.type
                val manifest = manifestList.find { it.type == manifestType }
                manifest?.let {
                    val data = CodeData(code,it)
                    codeData.add(data)
                }
            }
            return codeData
        }
    }

    /**
     * Pairs the selected code with the step changes of the active request
     */
    class CodeDetailMapper(private val tripManager:TripManager?) : Function<CodeData,Observable<ValuePair<CodeData,TripStateProvider>>> {

        /**
         * zip emits once: just(t) completes after its single item, so the code is paired only with
         * the first state emission and later step changes are not delivered. With no active
         * request the fixed NoActiveRequest is paired instead.
         */
        override fun apply(t: CodeData): Observable<ValuePair<CodeData,TripStateProvider>> {
            val obs1 = Observable.just(t)
            val obs2 = ((tripManager as TripManagerImpl?)?.activeRequest as TripRequestImpl?)?.stateChanges() ?: Observable.just(NoActiveRequest)
            return Observable.zip(obs1,obs2,PairCombiner.create())
        }
    }

    /** No booking under way (the list opened from Profile): neither step is the promo list. */
    object NoActiveRequest : TripStateProvider {
        override fun getScreen(): TripStateProvider.TripStep? = null
        override fun getBackScreen(): TripStateProvider.TripStep? = null
    }

    //endregion

    //region Enumuns
    enum class PromoCodeEvent{
        Back
    }
    //endregion

    //region Presenter
    interface PromoCodePresenter{
        fun showCodes(query:String,codes:List<CodeData>)
        fun showCodeDetail(query: String?, adapter: PromoCodeAdapter)
        fun showError(e: Throwable)
        val events : Observable<PromoCodeEvent?>
        val query: Observable<String>
    }
    //endregion

}
