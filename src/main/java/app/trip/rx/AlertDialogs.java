package app.trip.rx;

import android.content.res.Resources;

import app.dialog.queue.DialogQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A yes/no alert put on the dialog queue: DialogHelper.showYesNoDialog (only Yes runs the
 * listener; null ids fall back as there).
 */
public final class AlertDialogs {

    public static void show(DialogQueue manager, Resources resources, Function0<Unit> listener,
            Integer imageRes, Integer titleRes, Integer messageRes, Integer yesStr, Integer noStr) {
        DialogHelper.INSTANCE.showYesNoDialog(manager, resources, listener, imageRes, titleRes, messageRes, yesStr, noStr);
    }

    private AlertDialogs() {
    }
}
