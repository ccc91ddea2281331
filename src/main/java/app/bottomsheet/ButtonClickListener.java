/*
 * Click handler for one generated sheet child. It first pushes Back through the sheet's event
 * subject, then sends its index to the config's callback; for example, clicking child 2 emits Back
 * and then delivers 2.
 */
package app.bottomsheet;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {

    public final int index;
    public final BottomSheetView sheet;
    public final BottomSheetScreen.BottomSheetConfig config;

    public ButtonClickListener(int i, BottomSheetView bottomSheetView, BottomSheetScreen.BottomSheetConfig bottomSheetConfig, View view) {
        this.index = i;
        this.sheet = bottomSheetView;
        this.config = bottomSheetConfig;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetView.eventSubjectOf(this.sheet).onNext(BottomSheetView.BottomSheetAction.Back);
        this.config.callback.onNext(Integer.valueOf(this.index));
    }
}
