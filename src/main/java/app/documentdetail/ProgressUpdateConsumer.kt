/*
 * Updates a photo slot's progress overlay and preview from each upload progress triple, then asks
 * the presenter to refresh its state. An update counts as finished when an uploaded file is
 * present or the progress is 100. A finished update hides the overlay; any other update shows the
 * percentage. Two view tags on the slot remember the last uploading file (input_temp_value) and
 * the last uploaded file (input_real_value), so repeated updates for the same file do not reload
 * the image. Kinds 0 and 1 use the front or back layout and loadPhoto. Kind 2 uses car-specific
 * views, imageLoader and photoUpdated.
 */
package app.documentdetail

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.R
import app.trip.rx.Triple
import io.reactivex.functions.Consumer

/**
 * Shows the upload progress of the front (0), back (1) or car (2) photo.
 * first: uploaded file, second: file being uploaded, third: progress in percent.
 */
class ProgressUpdateConsumer(val kind: Int, val presenter: Any, val view: Any) : Consumer<Triple<Uri?, Uri?, Int>> {

    override fun accept(update: Triple<Uri?, Uri?, Int>) {
        when (kind) {
            0 -> {
                // Example: (null, L, 100) counts as finished even though no uploaded file has
                // arrived yet, while (null, L, 40) does not.
                val finished = update.first != null || update.third == 100
                val root = view as View
                val layout = root.findViewById<LinearLayout>(R.id.documentDetailLayoutFrontPhoto)
                if (finished) {
                    layout.findViewById<View>(R.id.documentDetailPhotoImageProgressBarBg).visibility = View.GONE
                    layout.findViewById<ProgressBar>(R.id.documentDetailPhotoImageProgressBar).visibility = View.GONE
                    layout.findViewById<TextView>(R.id.documentDetailPhotoImageProgressText).visibility = View.GONE
                    // Clearing the uploading-file tag means a later upload of the same file will
                    // load its preview again.
                    layout.setTag(R.id.input_temp_value, null)
                    val photo: Uri?
                    if (layout.getTag(R.id.input_real_value) == update.first) {
                        photo = update.first
                    } else {
                        layout.setTag(R.id.input_real_value, update.first)
                        photo = update.second
                    }
                    (presenter as DocumentDetailPresenter).loadPhoto(layout, photo)
                } else {
                    layout.findViewById<View>(R.id.documentDetailPhotoImageProgressBarBg).visibility = View.VISIBLE
                    layout.findViewById<ProgressBar>(R.id.documentDetailPhotoImageProgressBar).visibility = View.VISIBLE
                    layout.findViewById<TextView>(R.id.documentDetailPhotoImageProgressText).visibility = View.VISIBLE
                    // The bar and the formatted text both take the raw percent from third.
                    layout.findViewById<ProgressBar>(R.id.documentDetailPhotoImageProgressBar).progress = update.third
                    layout.findViewById<TextView>(R.id.documentDetailPhotoImageProgressText).text =
                            root.resources.getString(R.string.percent_format, update.third)
                    // The preview loads only when the uploading file changes, so each progress
                    // tick for the same file only moves the bar.
                    if (layout.getTag(R.id.input_temp_value) != update.second) {
                        layout.setTag(R.id.input_temp_value, update.second)
                        (presenter as DocumentDetailPresenter).loadPhoto(layout, update.second)
                    }
                }
                (presenter as DocumentDetailPresenter).refreshState(root)
            }
            // Same steps as kind 0, applied inside the back photo layout.
            1 -> {
                val finished = update.first != null || update.third == 100
                val root = view as View
                val layout = root.findViewById<LinearLayout>(R.id.documentDetailLayoutBackPhoto)
                if (finished) {
                    layout.findViewById<View>(R.id.documentDetailPhotoImageProgressBarBg).visibility = View.GONE
                    layout.findViewById<ProgressBar>(R.id.documentDetailPhotoImageProgressBar).visibility = View.GONE
                    layout.findViewById<TextView>(R.id.documentDetailPhotoImageProgressText).visibility = View.GONE
                    layout.setTag(R.id.input_temp_value, null)
                    val photo: Uri?
                    if (layout.getTag(R.id.input_real_value) == update.first) {
                        photo = update.first
                    } else {
                        layout.setTag(R.id.input_real_value, update.first)
                        photo = update.second
                    }
                    (presenter as DocumentDetailPresenter).loadPhoto(layout, photo)
                } else {
                    layout.findViewById<View>(R.id.documentDetailPhotoImageProgressBarBg).visibility = View.VISIBLE
                    layout.findViewById<ProgressBar>(R.id.documentDetailPhotoImageProgressBar).visibility = View.VISIBLE
                    layout.findViewById<TextView>(R.id.documentDetailPhotoImageProgressText).visibility = View.VISIBLE
                    layout.findViewById<ProgressBar>(R.id.documentDetailPhotoImageProgressBar).progress = update.third
                    layout.findViewById<TextView>(R.id.documentDetailPhotoImageProgressText).text =
                            root.resources.getString(R.string.percent_format, update.third)
                    if (layout.getTag(R.id.input_temp_value) != update.second) {
                        layout.setTag(R.id.input_temp_value, update.second)
                        (presenter as DocumentDetailPresenter).loadPhoto(layout, update.second)
                    }
                }
                (presenter as DocumentDetailPresenter).refreshState(root)
            }
            // The car slot's overlay views are looked up from root by their own ids, while its
            // tags are kept on documentDetailLayoutCar.
            2 -> {
                val root = view as View
                if (update.first != null || update.third == 100) {
                    root.findViewById<View>(R.id.documentDetailLayoutCarImageProgressBarBg).visibility = View.GONE
                    root.findViewById<ProgressBar>(R.id.documentDetailLayoutCarImageProgressBar).visibility = View.GONE
                    root.findViewById<TextView>(R.id.documentDetailLayoutCarImageProgressText).visibility = View.GONE
                    root.findViewById<LinearLayout>(R.id.documentDetailLayoutCar).setTag(R.id.input_temp_value, null)
                    val photo: Uri?
                    if (root.findViewById<LinearLayout>(R.id.documentDetailLayoutCar).getTag(R.id.input_real_value) != update.first) {
                        root.findViewById<LinearLayout>(R.id.documentDetailLayoutCar).setTag(R.id.input_real_value, update.first)
                        photo = update.second
                    } else {
                        photo = update.first
                    }
                    (presenter as DocumentDetailPresenter).imageLoader.a(photo)
                            .a(root.findViewById<ImageView>(R.id.documentDetailLayoutCarImage))
                    (presenter as DocumentDetailPresenter).photoUpdated.onNext(Unit)
                } else {
                    root.findViewById<View>(R.id.documentDetailLayoutCarImageProgressBarBg).visibility = View.VISIBLE
                    root.findViewById<ProgressBar>(R.id.documentDetailLayoutCarImageProgressBar).visibility = View.VISIBLE
                    root.findViewById<TextView>(R.id.documentDetailLayoutCarImageProgressText).visibility = View.VISIBLE
                    root.findViewById<ProgressBar>(R.id.documentDetailLayoutCarImageProgressBar).progress = update.third
                    root.findViewById<TextView>(R.id.documentDetailLayoutCarImageProgressText).text =
                            root.resources.getString(R.string.percent_format, update.third)
                    // Here the image loads before the tag is stored. photoUpdated fires only when
                    // the uploading file changes, whereas the finished branch fires it on every
                    // finished update.
                    if (root.findViewById<LinearLayout>(R.id.documentDetailLayoutCar).getTag(R.id.input_temp_value) != update.second) {
                        (presenter as DocumentDetailPresenter).imageLoader.a(update.second)
                                .a(root.findViewById<ImageView>(R.id.documentDetailLayoutCarImage))
                        root.findViewById<LinearLayout>(R.id.documentDetailLayoutCar).setTag(R.id.input_temp_value, update.second)
                        (presenter as DocumentDetailPresenter).photoUpdated.onNext(Unit)
                    }
                }
                (presenter as DocumentDetailPresenter).refreshState(root)
            }
            else -> throw NullPointerException()
        }
    }
}
