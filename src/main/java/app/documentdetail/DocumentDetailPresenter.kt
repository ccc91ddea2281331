package app.documentdetail

import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import app.R
import app.data.model.Vehicle
import app.data.model.VehicleDocument
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject

class DocumentDetailPresenter {

    object DocumentInfoFactory : Function0<Vehicle> {
        override fun invoke(): Vehicle {
            return Vehicle()
        }
    }

    object VehicleInfoFactory : Function0<VehicleDocument> {
        override fun invoke(): VehicleDocument {
            return VehicleDocument()
        }
    }

    /**
     * Index 0 uploads into the front photo area and 1 into the back photo area. Any other index
     * goes to uploadCarPhoto instead. The label and layout are looked up from the view on every
     * call.
     */
    class PhotoUriHandler(
        val index: Int,
        val presenter: DocumentDetailPresenter,
        val view: View
    ) : Function<Uri, Any> {
        override fun apply(uri: Uri): Any {
            return when (index) {
                0 -> {
                    val frontLabel = view.resources.getString(R.string.label_front_photo)
                    val frontArea = view.findViewById<LinearLayout>(R.id.documentDetailLayoutFrontPhoto)
                    presenter.uploadPhoto(view, uri, frontLabel, frontArea)
                }
                1 -> {
                    val backLabel = view.resources.getString(R.string.label_back_photo)
                    val backArea = view.findViewById<LinearLayout>(R.id.documentDetailLayoutBackPhoto)
                    presenter.uploadPhoto(view, uri, backLabel, backArea)
                }
                else -> {
                    presenter.uploadCarPhoto(view, uri)
                }
            }
        }
    }

    /**
     * The input is ignored. Index 0 maps to Back, 1 to Submit, and any other value to Cancel.
     */
    class ActionMapper(val index: Int) : Function<Unit, ActionType> {
        override fun apply(input: Unit): ActionType {
            return when (index) {
                0 -> ActionType.Back
                1 -> ActionType.Submit
                else -> ActionType.Cancel
            }
        }

        companion object {
            val BACK = ActionMapper(0)
            val SUBMIT = ActionMapper(1)
            val CANCEL = ActionMapper(2)
        }
    }

    class SubjectFactory(val index: Int) : Function0<PublishSubject<*>> {
        override fun invoke(): PublishSubject<*> {
            return PublishSubject.create<Any>()
        }

        companion object {
            val FIRST_SUBJECT = SubjectFactory(0)
            val SECOND_SUBJECT = SubjectFactory(1)
            val THIRD_SUBJECT = SubjectFactory(2)
        }
    }

    class CancelConfirmAction(
        val index: Int,
        val presenter: DocumentDetailPresenter
    ) : Function0<Unit> {
        override fun invoke() {
            // Each invocation pushes one ConfirmCancel onto the presenter's actionSubject,
            // whatever the index.
            presenter.actionSubject.onNext(ActionType.ConfirmCancel)
        }
    }

    object PublishSubjectFactory : Function0<PublishSubject<Any>> {
        override fun invoke(): PublishSubject<Any> {
            return PublishSubject.create<Any>()
        }
    }

    object BehaviorSubjectFactory : Function0<PublishSubject<Any>> {
        /**
         * This returns a PublishSubject, so subscribers only receive items emitted after they
         * subscribe.
         */
        override fun invoke(): PublishSubject<Any> {
            return PublishSubject.create<Any>()
        }
    }
}
