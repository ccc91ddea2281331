/*
 * Turns each Unit from the adapter's notify stream into a map from "position-subIndex" keys to
 * views that are still alive and still bound to that key. It reads the adapter's itemMap but never
 * changes it, so stale entries stay in the map and are simply skipped.
 */
package app.booking.confirm;

import android.view.View;

import androidx.collection.ArrayMap;

import app.R;

import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class ConfirmViewsMapper<T, R> implements Function<T, R> {
    public final ConfirmServicesAdapter adapter;

    @Override
    public Object apply(Object o) {
        // A null input throws; the Unit carries no data and only starts the scan.
        if ((Unit) o == null) {
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        }
        // A new map on each call, so earlier results are not changed by later binds.
        Map map = new ArrayMap<>();
        // keep only views whose tag still matches the key they were stored under
        for (Map.Entry entry : (Set<Map.Entry>) ConfirmServicesAdapter.itemMapOf(adapter).entrySet()) {
            // get() returns null once the view has been collected, and such entries are skipped.
            View view = (View) ((WeakReference) entry.getValue()).get();
            // If a view stored as "0-1" was later rebound as "3-0", the "0-1" entry fails this
            // check while the "3-0" entry passes.
            if (view != null
                    && Intrinsics.areEqual(view.getTag(app.R.id.confirm_service_key_for_item), (Object) (String) entry.getKey())) {
                map.put(entry.getKey(), view);
            }
        }
        return map;
    }

    public ConfirmViewsMapper(ConfirmServicesAdapter confirmServicesAdapter) {
        this.adapter = confirmServicesAdapter;
    }
}
