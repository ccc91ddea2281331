package app.call

import io.reactivex.functions.Function

/**
 * True when every one of permissions is granted in the states (after the rider came back from the
 * app's settings page).
 */
class PermissionDenialCheck(private val permissions: Array<String>) :
    Function<Map<String, PermissionsManager.PermissionStatus>, Boolean> {
    override fun apply(states: Map<String, PermissionsManager.PermissionStatus>): Boolean =
        permissions.all { name -> (states[name] as PermissionsManager.PermissionState?)?.isGranted == true }
}
