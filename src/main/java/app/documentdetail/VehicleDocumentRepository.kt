/*
 * Keeps the reference data and navigation state behind the document detail screen. loadDocument
 * fetches vehicle.json and operating.json from the API when either is missing or older than five
 * minutes, and parses them with Gson into private lists. It then records the chosen document type,
 * its title, the field ids it uses and the locked plate, and navigates to the detail route.
 * openVehicle sets the same state for vehicle editing without fetching anything. The presenter
 * reads this state through the getters; those built on !! throw until a load has succeeded.
 */
package app.documentdetail

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import g0.h.f.e_2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import app.R
import app.data.model.LocalizedName
import app.data.model.VehicleDocumentInfo
import app.data.model.DocumentTypeInfo
import app.data.model.Zone
import app.data.model.VehicleGroup
import app.trip.rx.MainNavigator
import app.dialog.queue.BooleanState
import vn.fenradex.android.data.RemoteDataSource
import vn.fenradex.android.ui.app.AppConfiguration

/**
 * The loading flag is shared, and this class turns it on only when a file actually has to be
 * fetched.
 */
class VehicleDocumentRepository(
    private val navigation: MainNavigator,
    private val remoteSource: RemoteDataSource,
    @JvmField val loading: BooleanState,
    private val appConfig: AppConfiguration
) {
    /**
     * A single Gson instance serves both static files and is built on first use.
     */
    private val gson: Gson by lazy { GsonProvider.invoke() }

    object GsonProvider : Function0<Gson> {
        override fun invoke(): Gson {
            val builder = e_2()
            builder.b()
            return builder.a()
        }
    }

    /**
     * These caches are null until the first successful parse, and the !! getters below throw
     * before that.
     */
    private var documentList: List<LocalizedName>? = null
    private var operatingItems: List<Map.Entry<String, List<String>>>? = null
    private var vehicleTypes: List<Zone>? = null
    private var vehicleDetails: List<VehicleGroup>? = null
    /**
     * Epoch millis of the last vehicle.json parse. Starting at 0 makes the first cache age
     * enormous, so the first call always fetches.
     */
    @JvmField var vehicleLoadedAt: Long = 0
    private var operatingLoadedAt: Long = 0

    fun loadDocument(context: Context, info: DocumentTypeInfo, lockedPlate: String?): Observable<Unit> {
        val vehicleCacheAge = System.currentTimeMillis() - vehicleLoadedAt
        val operatingCacheAge = System.currentTimeMillis() - operatingLoadedAt
        // This flag is set when either file must be fetched. It decides whether loading is
        // switched on now and off after the chain emits.
        val isLoading = Ref.BooleanRef()
        isLoading.element = false

        // Static files are only fetched again when missing or older than the cache timeout
        val vehicleObservable: Observable<Unit> =
            if (vehicleDetails != null && documentList != null && vehicleTypes != null &&
                vehicleCacheAge <= CACHE_TIMEOUT_MILLIS
            ) {
                Observable.just(Unit)
            } else {
                isLoading.element = true
                remoteSource.getApiService()
                    .getStaticFile("${appConfig.apiUrl}static/vehicle.json")
                    .map { json -> gson.fromJson(json, JsonObject::class.java) }
                    .map { root ->
                        vehicleDetails = gson.fromJson(root.get("vehicles"), Array<VehicleGroup>::class.java).toList()
                        documentList = gson.fromJson(root.get("documents"), Array<LocalizedName>::class.java).toList()
                        vehicleTypes = gson.fromJson(root.get("zones"), Array<Zone>::class.java).toList()
                        // "colors" is optional: a missing key leaves the list null, which
                        // vehicleColors() turns into an empty list.
                        vehicleColorList = root.get("colors")?.let { gson.fromJson(it, Array<LocalizedName>::class.java).toList() }
                        // The timestamp is written only after parsing succeeded, so a failed parse
                        // is retried on the next call.
                        vehicleLoadedAt = System.currentTimeMillis()
                    }
            }

        // A local copy allows the null and emptiness checks on a mutable field.
        val cachedOperatingItems = operatingItems
        // An empty operating map counts as missing, so it is fetched again on each call.
        val operatingObservable: Observable<Unit> =
            if (cachedOperatingItems != null && cachedOperatingItems.isNotEmpty() &&
                operatingCacheAge <= CACHE_TIMEOUT_MILLIS
            ) {
                Observable.just(Unit)
            } else {
                isLoading.element = true
                remoteSource.getApiService()
                    .getStaticFile("${appConfig.apiUrl}static/operating.json")
                    .map { json ->
                        val type = object : TypeToken<Map<String, List<String>>>() {}.type
                        // operating.json is a map from province name to a list of strings. Its
                        // entries become provinces(), whose keys the province autocomplete uses.
                        val operating: Map<String, List<String>> = gson.fromJson(json, type)
                        operatingItems = operating.entries.toList()
                        operatingLoadedAt = System.currentTimeMillis()
                    }
            }

        if (isLoading.element) {
            loading.onNext(true)
        }

        // switchMap runs the operating step only after the vehicle step emits, so the two files
        // load in sequence. If either fails, the chain errors and the state below is left
        // unchanged.
        return vehicleObservable.switchMap { operatingObservable }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { if (isLoading.element) loading.onNext(false) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .map {
                // The document state is replaced as a whole, and vehicle fields are reset, so a
                // previous vehicle edit does not leak into this screen.
                pendingInfo = null
                documentInfo = info
                documentHash = info.getTitle(context)
                documentTimestamp = info.timestamp?.toLong()
                // Keep the view ids of the fields the document type uses
                vehicleViewIds = documentViewIdMap.entries.mapNotNull { entry ->
                    val key = entry.key.lowercase(Locale.US)
                    // For example, requiredFields ["docno"] and optionalFields ["owner"] keep only
                    // the number and owner fields. Keys are lowercased first, so "docNo" matches
                    // "docno".
                    if (info.requiredFields.contains(key) || info.optionalFields.contains(key)) {
                        entry.value
                    } else {
                        null
                    }
                }
                reloadNeeded = false
                vehicle = null
                isVehicle = false
                navigation.navigate("MAIN", getDocumentDetailUri())
                this.lockedPlate = lockedPlate
            }
    }

    /**
     * This leaves the detail screen by popping the MAIN router's back stack. It is used after
     * success dialogs and by the back button.
     */
    fun navigateToMain() {
        navigation.getRouter("MAIN").popBackStack(1, true)
    }

    /**
     * Both loadDocument and openVehicle navigate to this ROOT/DOCUMENTDETAIL route.
     */
    fun getDocumentDetailUri(): Uri {
        val builder = Uri.Builder()
        builder.appendPath("ROOT")
        builder.appendPath("DOCUMENTDETAIL")
        return builder.build()
    }

    var documentInfo: DocumentTypeInfo? = null
    var pendingInfo: VehicleDocumentInfo? = null
    var documentHash: String? = null
    var documentTimestamp: Long? = null
    /**
     * The default is the vehicle field set until a document type replaces it.
     */
    var vehicleViewIds: List<Int> = vehicleCreationViewIds

    fun getDocumentList(): List<LocalizedName> {
        // These getters throw through !! when the data has not been loaded by loadDocument.
        return documentList!!
    }

    fun getOperatingItems(): List<Map.Entry<String, List<String>>> {
        return operatingItems!!
    }

    fun getVehicleTypes(): List<Zone> {
        return vehicleTypes!!
    }

    fun getVehicleDetails(): List<VehicleGroup> {
        return vehicleDetails!!
    }

    // The loaded reference data under the names the detail screen and its consumers read it by.
    /** Provinces with their districts (operating.json); null until loaded. */
    val provinces: List<Map.Entry<String, List<String>>>?
        get() = operatingItems

    /**
     * Unlike the provinces property, this throws before operating.json has been loaded.
     */
    fun provinces(): List<Map.Entry<String, List<String>>> = getOperatingItems()

    /** The document list's name for loadDocument. */
    fun openDocument(context: Context, info: DocumentTypeInfo, lockedPlate: String?): Observable<Unit> = loadDocument(context, info, lockedPlate)

    fun vehicleTypes(): List<Zone> = getVehicleTypes()

    fun vehicleBranches(): List<VehicleGroup> = getVehicleDetails()

    /** The document type's title, as loadDocument stored it. */
    val title: String?
        get() = documentHash

    val documentType: DocumentTypeInfo?
        get() = documentInfo

    /** The view ids of the fields the current document type (or a new vehicle) shows. */
    val visibleFieldIds: List<Int>
        get() = vehicleViewIds

    /**
     * loadDocument, openVehicle and reload each reset this to false.
     */
    @JvmField var reloadNeeded: Boolean = false

    /** Asks the vehicle manager list to load again (after a submit or a delete). */
    val reloadSubject: io.reactivex.subjects.PublishSubject<Unit> by lazy { io.reactivex.subjects.PublishSubject.create<Unit>() }

    /**
     * The flag is cleared first, then the manager list is asked to load again.
     */
    fun reload() {
        reloadNeeded = false
        reloadSubject.onNext(Unit)
    }
    /**
     * When set, the detail screen fills the plate field with this value and disables it, and the
     * cached records are matched by it.
     */
    var lockedPlate: String? = null

    /** The vehicle whose document is open (null for a personal document). */
    var vehicleId: Long? = null

    /** The vehicle opened for editing itself (null when a document is open). */
    var vehicle: app.data.model.Vehicle? = null

    /** Whether the screen edits a vehicle (photo, type, colour, plate) rather than a document. */
    var isVehicle: Boolean = false

    /**
     * Colours are written only while vehicle.json is parsed.
     */
    private var vehicleColorList: List<LocalizedName>? = null

    /** The vehicle colours of vehicle.json ("colors"); empty until loaded. */
    fun vehicleColors(): List<LocalizedName> = vehicleColorList ?: emptyList()

    /** Opens the detail screen for a vehicle: a new one (null) or an existing one to edit. */
    fun openVehicle(vehicle: app.data.model.Vehicle?, lockedPlate: String?) {
        // Vehicle mode is set without fetching: the document state is cleared and vehicleId is
        // nulled so the presenter takes the vehicle branch. The type field reads vehicleTypes(),
        // so an earlier loadDocument must have loaded the lists.
        pendingInfo = null
        documentInfo = null
        this.vehicle = vehicle
        vehicleId = null
        isVehicle = true
        documentHash = null
        vehicleViewIds = vehicleCreationViewIds
        reloadNeeded = false
        this.lockedPlate = lockedPlate
        navigation.navigate("MAIN", getDocumentDetailUri())
    }

    companion object {
        /**
         * Five minutes, that is 300,000 ms, is how long both static files are reused before they
         * are fetched again.
         */
        private val CACHE_TIMEOUT_MILLIS: Long = TimeUnit.MINUTES.toMillis(5L)

        /**
         * Keys are camelCase here. Both loadDocument and the presenter lowercase them before
         * comparing with a document type's field lists.
         */
        val documentViewIdMap: Map<String, Int> by lazy {
            DocumentViewIdMapFactory().invoke()
        }

        /** The document fields by key (documentViewIdMap), under the name the detail screen reads. */
        val fieldIds: Map<String, Int>
            get() = documentViewIdMap

        class DocumentViewIdMapFactory : Function0<Map<String, Int>> {
            override fun invoke(): Map<String, Int> {
                return mapOf(
                    Pair("frontPhoto", R.id.documentDetailLayoutFrontPhoto),
                    Pair("backPhoto", R.id.documentDetailLayoutBackPhoto),
                    Pair("docNo", R.id.documentDetailLayoutDocumentNumber),
                    Pair("plateNo", R.id.documentDetailLayoutPlateNumber),
                    Pair("issueDate", R.id.documentDetailLayoutIssueDate),
                    Pair("owner", R.id.documentDetailLayoutOwner),
                    Pair("province", R.id.documentDetailLayoutProvince),
                    Pair("expireDate", R.id.documentDetailLayoutExpireDate)
                )
            }
        }

        /**
         * These are the fields a vehicle create or edit shows; they are also the default for
         * vehicleViewIds.
         */
        val vehicleCreationViewIds: List<Int> by lazy {
            VehicleCreationViewIdsFactory().invoke()
        }

        class VehicleCreationViewIdsFactory : Function0<List<Int>> {
            override fun invoke(): List<Int> {
                return listOf(
                    R.id.documentDetailLayoutCar,
                    R.id.documentDetailLayoutVehicleType,
                    R.id.documentDetailLayoutVehicleBranch,
                    R.id.documentDetailLayoutVehicleName,
                    R.id.documentDetailLayoutPlateNumber,
                    R.id.documentDetailLayoutVehicleColor
                )
            }
        }
    }
}
