package app.navigation.payment

import android.content.res.Resources
import app.dialog.queue.DialogQueue
import app.trip.rx.DialogHelper

/** showOkDialog with the payment screen's named arguments; unnamed ones stay null. */
fun DialogHelper.showOkDialog(
    manager: DialogQueue,
    resources: Resources,
    listener: () -> Unit,
    imageRes: Int? = null,
    titleStringId: Int? = null,
    messageStringId: Int? = null,
    okStringId: Int? = null
) = showOkDialog(manager, resources, listener, imageRes, titleStringId, messageStringId, okStringId)

/** showYesNoDialogWithListeners with the payment screen's named arguments; unnamed ones stay null. */
fun DialogHelper.showYesNoDialogWithListeners(
    manager: DialogQueue,
    resources: Resources,
    yesListener: () -> Unit,
    noListener: () -> Unit,
    imageRes: Int? = null,
    titleStringId: Int? = null,
    messageStringId: Int? = null,
    okStringId: Int? = null,
    cancelStringId: Int? = null
) = showYesNoDialogWithListeners(manager, resources, yesListener, noListener, imageRes, titleStringId,
    messageStringId, okStringId, cancelStringId)
