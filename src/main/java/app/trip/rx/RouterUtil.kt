/*
 * Keeps one child router attached under a parent router, swapping it when a different child name
 * is requested. attachChild builds a reactive pipeline at most once per live scope and pushes each
 * request into attachInfoSubject. The pipeline drops requests for the child already shown,
 * resolves the router from the injected provider map, and hands the old and new views and routers
 * to ViewContainer as an Info event. The fields router, routerId, routerName and isProcessing hold
 * the state that each run of the pipeline reads and updates.
 */
package app.trip.rx

import android.view.View
import com.uber.autodispose.ScopeProvider
import com.uber.rib.core.Interactor
import com.uber.rib.core.Router
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import javax.inject.Provider

/**
 * 用于管理router
 */
class RouterUtil(
            @JvmField val parent: Router<*>,
            @JvmField val viewContainer: ViewContainer,
            private val routersLazy: Lazy<out Map<String, Provider<out Router<*>>>>,
            private val scopeGetter: Lazy<out ScopeProvider>,
            @JvmField val logger: Logger2,
            @JvmField var logTag: String? = null
    ) {


    /**
     * The provider map is resolved from the injected Dagger Lazy only on first access and is then
     * reused.
     */
    @JvmField val routers: k0.Lazy<Map<String, Provider<out Router<*>>>> = k0.d.of(lazy { routersLazy.get() })

    private val attachInfoSubject by lazy { BehaviorSubject.create<AttachInfo>() }
    /**
     * Starts at 0. Any new value makes the pipeline re-emit the latest AttachInfo, even though
     * distinctUntilChanged would block a repeat of that info.
     */
    private val countSubject by lazy { BehaviorSubject.createDefault(0) }
    /**
     * Receives Unit from the pipeline's filter each time a requested name differs from the current
     * routerName.
     */
    @JvmField val nameChangedEvent: k0.Lazy<i0.d.z.b<Any>> = k0.d.of(lazy { i0.d.z.b<Any>() })

    /**
     * The child currently attached. It is null before the first attach, or when the last requested
     * name had no provider.
     */
    @JvmField var router: Router<*>? = null
    @JvmField var routerId: String?  = null
    @JvmField var routerName: String? = null

    private var disposable: Disposable? = null

    /**
     * Set true in doOnNext and back to false in the subscriber or when the pipeline is rebuilt. If
     * a later step fails, it stays true.
     */
    @JvmField var isProcessing: Boolean = false

    fun attachChild(
            name: String?,
            queryParameters: Map<String, String>? = null
    ){

        if (logTag != null) logger.logDebug(logTag!!, "[RouterUtil][attachChild] name = ${name}, queryParameters = ${queryParameters}")

        if (logTag != null) logger.logDebug(logTag!!, "[RouterUtil][checkAlive] isDisposed = ${disposable?.isDisposed}, isProcessing = ${isProcessing}")

        // The pipeline is built once and reused. It is rebuilt only after AutoDispose ends it with
        // the scope or an error terminates it. Since attachInfoSubject replays its latest value, a
        // rebuilt pipeline first sees the last request again.
        if (disposable == null || disposable?.isDisposed == true) {

            // The scope is fetched again on every rebuild, so each new pipeline is bound to the
            // provider's current scope.
            val scr = scopeGetter.get()

            // It is seeded with Unit so that combineLatest can emit for the very first request.
            val attachFinishSubject = BehaviorSubject.createDefault(Unit)

            // 직전에 처리한 attach 정보
            var lastInfo: AttachInfo? = null

            // Equality comes from the AttachInfo data class, so name and queryParameters are both
            // compared. A repeat of the same name with new parameters gets through here but is
            // usually stopped by the filter.
            val infoAdd = attachInfoSubject.distinctUntilChanged()

            val infoAndCount = Observable.combineLatest(infoAdd, countSubject, BiFunction<AttachInfo, Int, AttachInfo> { info, _ -> info })

            isProcessing = false

            // Each finished attach pushes attachFinishSubject, which re-emits the latest info. The
            // filter normally rejects it because routerName now equals info.name.
            disposable =
                    Observable.combineLatest(infoAndCount, attachFinishSubject, BiFunction<AttachInfo, Unit, Pair<AttachInfo, Unit>> { info, finish -> info to finish })
                            .map(Function<Pair<AttachInfo, Unit>, AttachInfo> { it.first })

                            //자식이 바뀌었을때만 필터링
                            .filter(Predicate<AttachInfo> { info ->

                                if (logTag != null) logger.logDebug(logTag!!, "[RouterUtil][attachChild] lastInfo = ${lastInfo}, info = ${info}, 자식이바뀌었는지 = $routerName != ${info.name}")

                                // Only read by the log line above.
                                lastInfo = info

                                // For example, with routerName "A" and a request for "B", the
                                // request passes. A request for null while "A" is shown also
                                // passes, which leads to a detach with a null next router.
                                if (routerName != info.name){
                                    nameChangedEvent.value.onNext(Unit)
                                    true
                                    /**
                                     * 자식 이름이 바꼈을 때 처리로직 필요하면 여기에
                                     */
                                }else if(router == null && info.name?.let { routers.value[it] } != null){ //같은 자식이라도 router가 null 이면 동작하도록
                                    // This retries the same name while no router is attached, but
                                    // only if a provider exists. Without this check, an unknown
                                    // name would loop on every finish signal.
                                    true
                                }else false

                            })

                            //attach 값 생성
                            .map(Function<AttachInfo, AttachResult> { info ->

                                routerName = info.name

                                // isChanged is true whenever the new name is non-null. The router
                                // comes from calling the provider now and is null when the name is
                                // null or not in the map.
                                AttachResult(
                                        isChanged = routerName != null,
                                        router = routers.value[routerName]?.get(),
                                        routerId = routerName,
                                        routerName = routerName
                                )
                            })
                            .doOnNext(Consumer<AttachResult> {
                                if (logTag != null) logger.logDebug(logTag!!, "[RouterUtil][AttachResult] it = ${it}")

                                isProcessing = true

                                // The lambda runs before the assignment, so router still holds the
                                // previous child here and serves as the current side of the Info.
                                // The ViewContainer observable is subscribed at once and not
                                // waited on.
                                router = it.router.also { next -> viewContainer.attach(Info(parent, g0.m.b.c.o.viewOf(router), router, g0.m.b.c.o.viewOf(next), next, g0.m.b.c.t.a.h.a(attachInfoSubject.value?.queryParameters))).subscribe() }

                                routerId = it.routerId
                                routerName = it.routerName
                            })
                            .`as`(com.uber.autodispose.AutoDispose.autoDisposable(scr))
                            .subscribe({ router ->
                                if (logTag != null) logger.logDebug(logTag!!, "[RouterUtil][routerAlive] router = $router")
                                // Signalling the finish lets the pipeline look at the latest
                                // request again. A request that arrived during the attach is then
                                // handled.
                                isProcessing = false
                                attachFinishSubject.onNext(Unit)
                            }, {
                                // After an error the subscription is finished, so the next
                                // attachChild call sees a disposed pipeline and rebuilds it.
                                if (logTag != null) logger.logError(logTag!!, "[RouterUtil][routerError] throwable = $it")
                            })
        }

        // The request is emitted after the pipeline may have been built, so even the first call is
        // received.
        attachInfoSubject.onNext(
                AttachInfo(
                        name = name,
                        queryParameters = queryParameters
                )
        )

    }

    /**
     * One attach request. Its equality, from the data class, covers name and queryParameters, but
     * not path.
     */
    data class AttachInfo(
            @JvmField val name: String?,
            val queryParameters: Map<String, String>?= null
    ){
        /** The route arguments (the query parameters), under the name the attach mapper reads them by. */
        @JvmField val path: Map<String, String>? = queryParameters

        override fun toString(): String {
            return "AttachInfo(name=$name)"
        }
    }

    /**
     * Exposes an already existing interactor through the Dagger Lazy interface. get returns the
     * same instance every time.
     */
    class InteractorWrapper(private val interactor: Interactor<*, *>)
        : Lazy<Interactor<*, *>> {

        override fun get(): Interactor<*, *> = interactor
    }

    interface RouterEvent

    interface ViewContainer{
        /**
         * In the code shown, it receives an Info for every attach and is expected to swap the
         * child views.
         */
        fun attach(event: RouterEvent): Observable<Unit>
    }

    /**
     * router attach 하고 난 후의 결과 값
     */
    data class AttachResult(
            @JvmField val isChanged: Boolean,
            @JvmField val router: Router<*>? =null,
            @JvmField val routerId: String? = null,
            @JvmField val routerName: String? = null
    ){
        /**
         * All four fields are compared, and router is compared by its own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AttachResult) return false

            if (isChanged != other.isChanged) return false
            if (router != other.router) return false
            if (routerId != other.routerId) return false
            if (routerName != other.routerName) return false

            return true
        }

        /**
         * It combines the same four fields as equals, so equal results get equal hashes.
         */
        override fun hashCode(): Int {
            var result = isChanged.hashCode()
            result = 31 * result + (router?.hashCode() ?: 0)
            result = 31 * result + (routerId?.hashCode() ?: 0)
            result = 31 * result + (routerName?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints only the router's hash code (0 when null) instead of the router itself.
         */
        override fun toString(): String {
            return "AttachResult(isChanged=$isChanged, routerId=$routerId, routerName=$routerName, router=${router?.hashCode() ?: 0})"
        }
    }

    /**
     * Holds a view and a router weakly: viewRouterRef holds the view and viewRef holds the router.
     * Equality and hash code read the referents at call time. Once one is collected it counts as
     * null, so the results can change later.
     */
    class GetViewData {

        private val viewRouterRef: WeakReference<View?>
        private val viewRef: WeakReference<Router<*>?>

        val router get() = viewRef.get()
        val view get() = viewRouterRef.get()

        constructor(
                view: View?,
                router: Router<*>?
        ){
            viewRouterRef = WeakReference(view)
            viewRef = WeakReference(router)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetViewData) return false

            if (view != other.view) return false
            if (router != other.router) return false

            return true
        }

        override fun hashCode(): Int {
            var result = view?.hashCode() ?: 0
            result = 31 * result + (router?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Describes one child swap. The current view and router are held weakly, while parent and the
     * next view and router are held strongly.
     */
    class Info(
            @JvmField val parent: Router<*>,

            currentView : View?,
            currentRouter: Router<*>?,

            @JvmField val nextView: View?,
            @JvmField val nextRouter: Router<*>?,

            @JvmField val isBack: Boolean
    ): RouterEvent {
        // 현재 view와 router는 약한 참조로만 보관
        private val currentViewRef = WeakReference(currentView)
        private val currentRouterRef = WeakReference(currentRouter)

        fun getCurrentView() = currentViewRef.get()
        fun getCurrentRouter() = currentRouterRef.get()

        /**
         * The current side is compared through the weak getters, so a collected reference compares
         * as null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Info) return false

            if (parent != other.parent) return false
            if (getCurrentView() != other.getCurrentView()) return false
            if (getCurrentRouter() != other.getCurrentRouter()) return false
            if (nextView != other.nextView) return false
            if (nextRouter != other.nextRouter) return false
            if (isBack != other.isBack) return false

            return true
        }

        /**
         * It uses the same six values as equals. Its result can change once a weak reference is
         * cleared.
         */
        override fun hashCode(): Int {
            var result = parent.hashCode()
            result = 31 * result + (getCurrentView()?.hashCode() ?: 0)
            result = 31 * result + (getCurrentRouter()?.hashCode() ?: 0)
            result = 31 * result + (nextView?.hashCode() ?: 0)
            result = 31 * result + (nextRouter?.hashCode() ?: 0)
            result = 31 * result + isBack.hashCode()
            return result
        }

        /**
         * Prints only class names, never the objects themselves.
         */
        override fun toString(): String {
            return buildString {
                append("Info(parent=")
                append(parent.javaClass.simpleName).append(", ")
                append("currentView=").append(getCurrentView()?.javaClass?.simpleName).append(", ")
                append("currentRouter=").append(getCurrentRouter()?.javaClass?.simpleName).append(", ")
                append("nextView=").append(nextView?.javaClass?.simpleName).append(", ")
                append("nextRouter=").append(nextRouter?.javaClass?.simpleName).append(", ")
                append("isBack=").append(isBack)
                append(")")
            }
        }
    }

    interface Marker

    companion object {
        /** References to the lazily made members: routers, attachInfoSubject, countSubject, nameChangedEvent. */
        @JvmField
        val properties: Array<k0.w.KProperty<*>> = arrayOf(
                k0.t.c.q(RouterUtil::class, "routers", "getRouters()Ljava/util/Map;"),
                k0.t.c.q(RouterUtil::class, "attachInfoSubject", "getAttachInfoSubject()Lio/reactivex/subjects/BehaviorSubject;"),
                k0.t.c.q(RouterUtil::class, "countSubject", "getCountSubject()Lio/reactivex/subjects/BehaviorSubject;"),
                k0.t.c.q(RouterUtil::class, "nameChangedEvent", "getNameChangedEvent()Lio/reactivex/subjects/PublishSubject;")
        )

        /** The attach counter of a RouterUtil (one more after each finished attach). */
        @JvmStatic
        fun getCountSubject2(util: RouterUtil): BehaviorSubject<Int> = util.countSubject

        /** Sets whether an attach is running (no new one starts meanwhile). */
        @JvmStatic
        fun setIsProcessing(util: RouterUtil, processing: Boolean) {
            // This writes the field directly. The pipeline overwrites it at its next emission or
            // rebuild.
            util.isProcessing = processing
        }

        /** The same as setIsProcessing. */
        @JvmStatic
        fun setProcessing(util: RouterUtil, processing: Boolean) {
            util.isProcessing = processing
        }
    }
}
