/*
 * Tracks Android runtime permission states for a fixed list of permissions and requests them from
 * an Activity, exposing results as RxJava streams. refreshStates reads the grant and rationale
 * flags into a map and pushes it into the first subject. The init pipelines pass each map through
 * SelectionMapper together with localSource's requested-permissions stream into the second
 * subject, which requestPermissions and observePermission read. The Observables returned by
 * requestPermissions wait for the next value of the second subject, so they emit only after a new
 * refreshStates call or a new emission from localSource. Both stages are logged only when a map
 * differs from the one before.
 */
package app.call

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.collection.ArrayMap
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.cache.LocalDataSource
import app.trip.rx.Logger2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class PermissionsManager(
    private val localSource: LocalDataSource,
    val logger: Logger2
) {

    /**
     * On API 29 (Q) and above the list also holds ACCESS_BACKGROUND_LOCATION, so there
     * refreshStates checks seven permissions instead of six.
     */
    private val permissions: ArrayList<String> by lazy {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                ArrayList(backgroundPermissions)
            else ->
                ArrayList(basicPermissions)
        }
    }

    private val disposables by lazy { CompositeDisposable() }

    /**
     * Raw snapshots from refreshStates; as a BehaviorSubject it replays the latest map to each new
     * subscriber.
     */
    private val permissionsSubject: BehaviorSubject<Map<String, PermissionState>> by lazy {
        BehaviorSubject.create<Map<String, PermissionState>>()
    }

    /**
     * Second-stage snapshots, fed only by the first init pipeline; its value stays null until a
     * map has passed through, and while it is null both shortcut checks in requestPermissions are
     * skipped.
     */
    private val permissionsSubject2: BehaviorSubject<Map<String, PermissionStatus>> by lazy {
        BehaviorSubject.create<Map<String, PermissionStatus>>()
    }

    init {
        // flatMap keeps every inner subscription, so each new map adds another subscription to
        // observeRequestedPermissions while earlier ones keep emitting with the map they captured.
        disposables.add(
            permissionsSubject
                .flatMap { map ->
                    localSource.observeRequestedPermissions()
                        .map(SelectionMapper(map))
                }
                .subscribe { states ->
                    permissionsSubject2.onNext(states)
                }
        )
        // Compares entry by entry through areMapsEqual, which relies on PermissionState.equals, so
        // a change in any single flag is logged.
        disposables.add(
            permissionsSubject
                .distinctUntilChanged { left, right ->
                    areMapsEqual(left, right)
                }
                .subscribe { first ->
                    "Step 1: ${first.values.joinToString()}"
                        .let {
                            logger.logDebug("Permissions", it)
                        }
                }
        )
        disposables.add(
            permissionsSubject2
                .distinctUntilChanged { left, right ->
                    areMapsEqual(left, right)
                }
                .subscribe { second ->
                    "Step 2: ${second.values.joinToString()}"
                        .let {
                            logger.logDebug("Permissions", it)
                        }
                }
        )
    }

    /**
     * Builds a fresh map on each call, keyed by permission name, with the flags read for this
     * activity.
     */
    fun refreshStates(activity: Activity) {
        val map = ArrayMap<String, PermissionState>()
        permissions.forEach { permissionName ->
            map[permissionName] = PermissionState(permissionName).also {
                val granted = ContextCompat.checkSelfPermission(
                    activity, permissionName
                ) == PackageManager.PERMISSION_GRANTED
                it.isGranted = granted
                // The rationale flag is false both before the first request and after a permanent
                // denial, which is why requestPermissions checks it together with isRequested.
                it.shouldShowRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        permissionName
                    )
            }
        }
        // Starts the init pipelines and completes any pending request Observable waiting on
        // skip(1) of the second subject.
        permissionsSubject.onNext(map)
    }

    /**
     * Suppresses the lint warning for the ACCESS_BACKGROUND_LOCATION constant, which is added only
     * behind the Q check below.
     */
    @SuppressLint("InlinedApi")
    fun requestPermissions(
        activity: Activity,
        uncheckedForEmu: Boolean,
        permissions: Array<String>
    ): Observable<Boolean> {
        // collect the permissions to request
        val allPermissions = mutableListOf<String>()
            .apply {
                addAll(permissions)
                // For example, [CAMERA] with uncheckedForEmu true on API 30 becomes [CAMERA,
                // ACCESS_BACKGROUND_LOCATION]; with false, or below Q, the list is left unchanged.
                if (uncheckedForEmu && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }
            }
            .toTypedArray()

        // check if got all access
        permissionsSubject2.value?.takeIf { states ->
            allPermissions.all { name ->
                (states[name] as PermissionState?)?.isGranted == true
            }
        }?.let {
            ("[PermissionsManager][requestPermissions] " +
                "Already true, activity = ${activity.javaClass.simpleName}, " +
                "permissions = ${allPermissions.joinToString()}")
                .let { message ->
                    logger.logDebug("Permissions", message)
                }
            // Every name must be marked granted in the latest snapshot; a name missing from the
            // map counts as not granted.
            return Observable.just(true)
        }

        // disabled forever
        permissionsSubject2.value?.takeIf { states ->
            allPermissions.any { name ->
                (states[name] as PermissionState?)?.let { state ->
                    !state.isGranted && state.isRequested && !state.shouldShowRationale
                }
                    ?: false
            }
        }?.apply {
            ("[PermissionsManager][requestPermissions] " +
                "Denied forever, activity = ${activity.javaClass.simpleName}, " +
                "permissions = ${allPermissions.joinToString()}")
                .let { message ->
                    logger.logDebug("Permissions", message)
                }
        }?.let {
            // Reached when any name is denied, was requested before and shows no rationale, so the
            // user is sent to app settings rather than shown the system dialog.
            try {
                openAppSettings(activity)
                // skip(1) drops the value the BehaviorSubject replays at once, so the answer comes
                // from the next snapshot; take(1) then completes the stream.
                return permissionsSubject2
                    .skip(1)
                    .take(1)
                    .map(PermissionDenialCheck(allPermissions))
                    .doOnNext(
                        PermissionSettingsLogger(
                            this,
                            activity,
                            allPermissions
                        )
                    )
                    .observeOn(AndroidSchedulers.mainThread())
            } catch (err: Throwable) {
                // Any failure while opening settings or building the stream is logged and reported
                // as false.
                logger.logError(err)
                return Observable.just(false)
            }
        }

        // request access
        return try {
            // Request code 11 is also the one openAppSettings uses; the system sends its result to
            // the activity's callback, not to this method.
            ActivityCompat.requestPermissions(
                activity,
                allPermissions,
                11
            )
            // Records these names as requested in localSource, whose stream feeds the first init
            // pipeline.
            localSource.savePermissions(allPermissions)
            // Emits true only if all names are granted in the next snapshot after this request.
            permissionsSubject2
                .skip(1)
                .take(1)
                .map { states ->
                    allPermissions.all { name ->
                        (states[name] as PermissionState?)?.isGranted == true
                    }
                }
                .doOnNext { result ->
                    ("[PermissionsManager][requestPermissions] " +
                        "result = $result, activity = ${activity.javaClass.simpleName}, " +
                        "permissions = ${allPermissions.joinToString()}")
                        .let { message ->
                            logger.logDebug("Permissions", message)
                        }
                }
                .observeOn(AndroidSchedulers.mainThread())
        } catch (err: Throwable) {
            logger.logError(err)
            Observable.just(false)
        }
    }

    /** requestPermissions under the name the on-trip screen calls. */
    fun request(activity: Activity, uncheckedForEmu: Boolean, permissions: Array<String>): Observable<Boolean> =
        requestPermissions(activity, uncheckedForEmu, permissions)

    /**
     * Emits whether every name in permissions is granted, repeating only when that answer changes;
     * name appears only in the log, and an empty vararg always yields true.
     */
    fun observePermission(name: String, vararg permissions: String): i0.d.h<Boolean> {
        return i0.d.Observable.w(permissionsSubject2
            .map { states ->
                permissions.all { permission ->
                    (states[permission] as PermissionState?)?.isGranted == true
                }
            }
            .distinctUntilChanged()
            .doOnNext { result ->
                ("[PermissionsManager][observe" +
                    "Permissions] name = $name, result = $result, permissions = ${permissions.joinToString()}")
                    .let { message ->
                        logger.logDebug("Permissions", message)
                    }
            }
            .observeOn(AndroidSchedulers.mainThread()))
    }

    /**
     * Equal sizes plus equal values for each key of o1; a key missing from o2 is compared against
     * null, so the maps count as different.
     */
    private fun <T, R> areMapsEqual(
        o1: Map<T, R>,
        o2: Map<T, R>
    ): Boolean {
        if (o1.size != o2.size) {
            return false
        }
        if (o1.isEmpty()) {
            return true
        }
        o1.forEach { entry ->
            if (entry.value != o2[entry.key]) {
                return false
            }
        }
        return true
    }

    /**
     * Marker type for the values of the second subject's map.
     */
    interface PermissionStatus

    /**
     * A mutable per-permission snapshot; refreshStates sets the grant and rationale flags, and
     * equality covers all four fields.
     */
    class PermissionState(
        val name: String
    ) : PermissionStatus {
        var isGranted: Boolean = false
        var isRequested: Boolean = false
        var shouldShowRationale: Boolean = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as PermissionState
            if (name != other.name) return false
            if (shouldShowRationale != other.shouldShowRationale) return false
            if (isGranted != other.isGranted) return false
            return isRequested == other.isRequested
        }

        /**
         * Hashes the same four fields that equals compares, so equal states give equal hashes.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + shouldShowRationale.hashCode()
            result = 31 * result + isGranted.hashCode()
            result = 31 * result + isRequested.hashCode()
            return result
        }

        override fun toString(): String =
            "Data(name='$name', isGranted=$isGranted, isRequested=$isRequested, " +
                "shouldShowRationale=$shouldShowRationale)"
    }

    companion object {
        private val basicPermissions = listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
        )

        private val backgroundPermissions = listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
        )

        /**
         * Opens the system app-details screen for this package, using request code 11 as
         * requestPermissions does.
         */
        fun openAppSettings(activity: Activity) {
            val intent = Intent()
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = uri
            activity.startActivityForResult(intent, 11)
        }
    }
}
