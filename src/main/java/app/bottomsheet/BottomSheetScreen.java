/*
 * Queue entry that requests a bottom sheet. It registers under the "/BOTTOMSHEET" key with a
 * BottomSheetConfig, which BottomSheetView later reads from the router's pending dialog.
 */
package app.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import app.dialog.queue.DialogQueue;

public final class BottomSheetScreen extends DialogQueue.Info {


    public BottomSheetScreen(int layoutIndex, k0.t.b.c<? super Integer, ? super ViewGroup, ? extends View> viewCreator, i0.d.z.d<Integer> callback, Integer selectedIndex) {
        // The config is created while super's arguments are evaluated, so BottomSheetConfig
        // rejects a null viewCreator or callback before super completes.
        super("/BOTTOMSHEET", new BottomSheetConfig(layoutIndex, viewCreator, callback, selectedIndex));
        if (viewCreator == null) {
            k0.t.c.i.a("viewCreator");
            throw null;
        }
        if (callback == null) {
            k0.t.c.i.a("callback");
            throw null;
        }
    }

    @Override
    public BottomSheetConfig getData() {
        // Returns null when the stored data is not a BottomSheetConfig, and callers then skip
        // applying it.
        Object data = this.data;
        if (!(data instanceof BottomSheetConfig)) {
            data = null;
        }
        return (BottomSheetConfig) data;
    }

    public static final class BottomSheetConfig {

        /**
         * applyConfig passes layoutIndex with 0 to k0.v.e_2.b and builds one child per index it
         * yields; a null selectedIndex skips the BottomSheetBehavior call.
         */
        public final int layoutIndex;
        public final k0.t.b.c<Integer, ViewGroup, View> viewCreator;
        public final i0.d.z.d<Integer> callback;
        public final Integer selectedIndex;

        public BottomSheetConfig(int layoutIndex, k0.t.b.c<? super Integer, ? super ViewGroup, ? extends View> viewCreator, i0.d.z.d<Integer> callback, Integer selectedIndex) {
            if (viewCreator == null) {
                k0.t.c.i.a("viewCreator");
                throw null;
            }
            if (callback == null) {
                k0.t.c.i.a("callback");
                throw null;
            }
            this.layoutIndex = layoutIndex;
            // The cast fixes the wildcard bounds to the exact types used when creating children.
            this.viewCreator = (k0.t.b.c<Integer, ViewGroup, View>) viewCreator;
            this.callback = callback;
            this.selectedIndex = selectedIndex;
        }
    }

}
