package app.trip.rx

import android.content.res.Resources
import app.dialog.queue.DialogQueue
import app.ui.dialog.confirm.ConfirmDialogInfo

/**
 * The queued two-button message dialog (DialogHelper.show to ChatManager, which calls it with named
 * arguments): the message is given as text, the title and the buttons as string ids. Only the positive
 * button runs the listener.
 */
object MessageDialogs {
    @JvmStatic
    fun show(
        manager: DialogQueue,
        resources: Resources,
        listener: () -> Unit,
        title: Int? = null,
        message: CharSequence? = null,
        positiveButton: Int,
        negativeButton: Int
    ) {
        val action = ConfirmDialogInfo.DialogButtonAction(0, YesSelectedFunctionB(listener) as (Int) -> Unit)
        val buttons = listOf(
            ConfirmDialogInfo.Button(resources.getString(negativeButton), 0),
            ConfirmDialogInfo.Button(resources.getString(positiveButton), 9)
        )
        manager.enqueue(
            ConfirmDialogInfo(
                action,
                title = title?.let { resources.getString(it) },
                message = message,
                buttons = buttons
            )
        )
    }
}
