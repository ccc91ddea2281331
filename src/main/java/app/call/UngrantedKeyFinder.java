/*
 * An Rx mapping step that checks a permission-status map against the captured keys, scanning them
 * in order and emitting a Boolean.
 */
package app.call;

import java.util.Map;

import io.reactivex.functions.Function;

public final class UngrantedKeyFinder<T, R> implements Function {
    public final String[] $keys;

    @Override
    public Object apply(Object o) {
        Map<String, PermissionsManager.PermissionStatus> map = (Map<String, PermissionsManager.PermissionStatus>) o;
        boolean result = true;
        boolean notGranted = true;
        String key = null;
        // A key missing from the map, or one whose status is not granted, stops the scan and makes
        // the result false. An empty key list yields true.
        for (String it : this.$keys) {
            PermissionsManager.PermissionStatus status = map.get(it);
            if (!(status != null && ((PermissionsManager.PermissionState) status).isGranted())) {
                notGranted = true;
            } else {
                notGranted = false;
            }

            if (notGranted) {
                key = it;
                break;
            }
        }

        // True only when every requested permission is granted
        if (key != null) result = false;
        return result;
    }

    public UngrantedKeyFinder(String[] strArr) {
        this.$keys = strArr;
    }
}
