package app.call

import io.reactivex.functions.Function

/**
 * The permission states with the permissions the app asked for before (kept in the local store)
 * marked as requested: a denied permission that was requested and shows no rationale is denied
 * for good.
 */
class SelectionMapper(private val states: Map<String, PermissionsManager.PermissionState>) :
    Function<List<String>, Map<String, PermissionsManager.PermissionStatus>> {
    override fun apply(requested: List<String>): Map<String, PermissionsManager.PermissionStatus> =
        states.mapValues { (name, state) ->
            if (name in requested) state.isRequested = true
            state
        }
}
