/*
 * Runs a six-digit PIN entry screen whose content slides in when attached and slides out before
 * closing. When the view is attached, a 1-to-0 animation moves the content into place. The first
 * value on backSubject starts a 0-to-1 animation that moves it down, and at the end the listener
 * is told to close. Each text value read from pinInput has its non-digits removed, is shown as six
 * dots, and a complete PIN goes to the listener. setPinProgress is the one step both animations
 * share.
 */
package app.pin.entry

import android.animation.ValueAnimator
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.R
import app.location.ValueAnimatorObservable
import g0.h.d.m.f0.a.a1
import g0.m.b.b.a.a
import i0.b.d.d
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

class PinEntryController(builder: g0.m.b.b.a.e_2.a, private val listener: PinInteractor.Listener) :
        a<View>(builder), PinInteractor.Presenter {

    private val backSubject by lazy { BehaviorSubject.create<Unit>() }
    private val notNumberRegex by lazy { Regex("\\D") }

    /** The back press stream: PinInteractor sends the back press here, which closes the PIN screen. */
    fun getBackSubject2(): BehaviorSubject<Unit> = backSubject

    override fun onViewAttachedToWindow(view: View) {
        super.onViewAttachedToWindow(view)
        val scope = d.b(view)
        // Because of take(1), only the first back value starts the closing animation; later back
        // values on this subscription do nothing.
        d.a(backSubject.take(1)
                .flatMap { ValueAnimatorObservable(ValueAnimator.ofFloat(0f, 1f).setDuration(300)) }
                .observeOn(AndroidSchedulers.mainThread()), scope)
                .a { setPinProgress(it as Float, view, true) }
        d.a(a1.a(view), scope)
                .a { backSubject.onNext(Unit) }

        // This is the opening animation: it runs from 1 to 0 over 300 ms, so the content starts
        // one full height down and ends at its laid-out position.
        val anim = ValueAnimatorObservable(ValueAnimator.ofFloat(1f, 0f).setDuration(300))
        d.a(anim.observeOn(AndroidSchedulers.mainThread()), scope)
                .a {
                    setPinProgress(it as Float, view)
                }

        // The length filter caps input at six characters, one for each dot below.
        view.findViewById<EditText>(R.id.pinInput).let { it.filters = arrayOf(InputFilter.LengthFilter(6)) }
        view.findViewById<EditText>(R.id.pinInput).run {
            d.a(a1.b(this)
                    .map { view.findViewById<EditText>(R.id.pinInput).text.toString() }
                    .observeOn(AndroidSchedulers.mainThread()), scope)
                    .a {
                        // For example, "1a2" becomes "12". Because that differs from the text
                        // read, it is written back and the dots are left unchanged; the dots and
                        // the listener are only updated when the text read already contains only
                        // digits.
                        val newText = (it as String).replace(notNumberRegex, "")
                        if (newText != it) {
                            view.findViewById<EditText>(R.id.pinInput).setText(newText)
                        } else {
                            // One dot per digit of the six-digit PIN; with "12", dots 1 and 2 are active.
                            listOf(view.findViewById<View>(R.id.setupPinNumber1),
                                    view.findViewById<View>(R.id.setupPinNumber2),
                                    view.findViewById<View>(R.id.setupPinNumber3),
                                    view.findViewById<View>(R.id.setupPinNumber4),
                                    view.findViewById<View>(R.id.setupPinNumber5),
                                    view.findViewById<View>(R.id.setupPinNumber6))
                                    .forEachIndexed { index, view ->
                                        when {
                                            index < newText.length -> view.setBackgroundResource(R.drawable.ic_pin_active)
                                            else -> view.setBackgroundResource(R.drawable.ic_pin_inactive)
                                        }
                                    }
                            // At exactly six digits, onPinCompleted is called before the PIN is
                            // pushed to listener.pin.
                            if (newText.length == 6) {
                                listener.onPinCompleted()
                                listener.pin.onNext(newText)
                            }
                        }
                    }
        }
    }

    /**
     * Shifts pinContent down by its height times progress, so a height of 800 and progress 0.5
     * gives 400 px. commitOnDone is true only on the closing path.
     */
    private fun setPinProgress(progress: Float, view: View, commitOnDone: Boolean = false) {
        view.findViewById<ConstraintLayout>(R.id.pinContent).translationY =
                view.findViewById<ConstraintLayout>(R.id.pinContent).height * progress
        view.findViewById<ConstraintLayout>(R.id.pinContent).visibility = View.VISIBLE
        // Only the closing path, on reaching exactly 1f, closes the screen; the opening path never
        // does.
        if (progress == 1f && commitOnDone) {
            d.a(view)
            listener.onClosePin()
        }
        // On the opening path at 0f, the call on pinInput is queued with view.post, so it runs
        // after the current callback instead of inside it.
        if (progress == 0f && !commitOnDone) view.post { d.a(view.findViewById<EditText>(R.id.pinInput)) }
    }
}
