/*
 * Phone-number sign-in form that checks the typed number on every edit, enables or dims the Next
 * button and, on submit, emits SubmitPhoneNumber when the number is valid. Subscriptions are made
 * in onAttachedToWindow and bound to the view's scope through AutoDispose, so they end with the
 * view. All checking goes through the phoneNumberError getter, which also shows or hides the clear
 * icon, so each read updates that icon. Submit comes from either a keyboard editor action or a
 * Next tap, and only the first event per second reaches subscribers of getEvent.
 */
@file:Suppress("DEPRECATION_ERROR") // autoDisposable: an error-level deprecation in AutoDispose 1.4
package vn.fenradex.android.ui.rib.root.client.sign

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.resources.ArrayIds
import app.main.core.StringIds
import app.resources.ViewIds
import app.booking.map.AppError
import app.booking.map.AppError as DisplayableError
import app.signin.SignInteractor
import app.trip.rx.FormatHelper
import app.trip.rx.Logger
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.editorActions
import com.jakewharton.rxbinding3.widget.textChangeEvents
import com.uber.autodispose.android.scope
import com.uber.autodispose.autoDisposable
import io.common.ext.hideKeyboard
import io.common.ext.showKeyboard
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class SignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr), SignInteractor.SignPresenter {
    var logger: Logger? = null

    private val eventSubject by lazy { PublishSubject.create<SignInteractor.SignEvent>() }
    override fun getEvent(): Observable<SignInteractor.SignEvent> = eventSubject.throttleFirst(1, TimeUnit.SECONDS)

    /**
     * Numbers in this resource array pass validation even when parsing fails; the array is loaded
     * on the first check.
     */
    private val fakePhoneNumberList by lazy { resources.getStringArray(ArrayIds.fake_phone_number_list) }

    override fun getPhoneNumber(): String = findViewById<EditText>(ViewIds.signPhoneNumber).text.toString()
    /**
     * Selecting the whole value means typing replaces it, and focus and keyboard are requested 300
     * ms later through the field's postDelayed.
     */
    override fun setPhoneNumber(value: String) {
            findViewById<EditText>(ViewIds.signPhoneNumber).setText(value)
            findViewById<EditText>(ViewIds.signPhoneNumber).setSelection(0, value.length)
            findViewById<EditText>(ViewIds.signPhoneNumber).postDelayed({
                findViewById<EditText>(ViewIds.signPhoneNumber).requestFocus()
                findViewById<EditText>(ViewIds.signPhoneNumber).showKeyboard()
            }, 300)
        }


    /**
     * Returns the string resource of the first failed check, or null when the number is accepted.
     * An empty trimmed value fails before the fake list is consulted, so "   " yields
     * common_error_input_wrong_phone_format while the clear icon stays visible, because the
     * untrimmed length is 3.
     */
    @get:StringRes
    private val phoneNumberError: Int?
        get() {
            val text = getPhoneNumber()
            val phone = text.trim().toString()
            val phoneNumber = FormatHelper.INSTANCE.parsePhoneNumber(phone)
            findViewById<ImageView>(ViewIds.signClearPhoneNumber).alpha = if (text.length > 0) 1f else 0f
            return when {
                phone.isEmpty() -> StringIds.common_error_input_wrong_phone_format
                fakePhoneNumberList.contains(phone) -> null
                phoneNumber == null -> StringIds.login_txt_phone_number_wrong_format
                else -> null
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val scopeProvider = scope()

        // Any editor action, not only a specific IME action, submits the same way as a tap on
        // Next.
        Observable.merge(
            findViewById<EditText>(ViewIds.signPhoneNumber).editorActions(),
            findViewById<TextView>(ViewIds.signNext).clicks()
        ).autoDisposable(scopeProvider).subscribe {
            onSubmit()
        }

        // Every edit clears the error message, so an error stays visible only until the next
        // change.
        findViewById<EditText>(ViewIds.signPhoneNumber).textChangeEvents().autoDisposable(scopeProvider).subscribe {
            showErrorFor(null)
            updateNextButton()
        }

        // Clearing the text fires the text-change subscription, which clears the error and
        // disables Next.
        findViewById<ImageView>(ViewIds.signClearPhoneNumber).clicks().autoDisposable(scopeProvider).subscribe {
            findViewById<EditText>(ViewIds.signPhoneNumber).setText(null)
        }

        // Hides the keyboard when the content layout itself takes focus, such as after a tap
        // outside the field.
        findViewById<ConstraintLayout>(ViewIds.signContentLayout).focusChanges().autoDisposable(scopeProvider).subscribe {
            if (findViewById<ViewGroup>(ViewIds.signContentLayout).isFocused)
                hideKeyboard()
        }

        // The delayed keyboard is bound to the same scope, so it is not shown if the view detaches
        // within 500 ms.
        Observable.just(Unit).delay(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(scopeProvider)
            .subscribe {
                findViewById<EditText>(ViewIds.signPhoneNumber).showKeyboard()
            }
        updateNextButton()
    }



    /**
     * The error must be an AppError (imported as DisplayableError); any other RouteListener fails
     * the cast.
     */
    override fun showError(error: app.booking.map.RouteListener) {
        findViewById<TextView>(ViewIds.signErrorMessage).text = (error as DisplayableError).getDisplayMessage(resources)
    }

    /**
     * The event carries no number; it is read back through getPhoneNumber. An editor action can
     * reach here while Next is disabled, in which case only the error is shown.
     */
    private fun onSubmit() {
        val phoneNumberError = phoneNumberError
        if (phoneNumberError == null) {
            showErrorFor(null)
            findViewById<TextView>(ViewIds.signNext).hideKeyboard()
            eventSubject.onNext(SignInteractor.SignEvent.SubmitPhoneNumber)
        } else {
            showErrorFor(phoneNumberError)
        }
    }

    private fun showErrorFor(@StringRes messageCode: Int?) {
        if (messageCode != null) {
            findViewById<TextView>(ViewIds.signErrorMessage).setText(messageCode)
        } else {
            findViewById<TextView>(ViewIds.signErrorMessage).text = null
        }

    }

    /**
     * Invalid input disables Next and dims it to 0.3 alpha; valid input restores both.
     */
    private fun updateNextButton() {
        if (phoneNumberError == null) {
            findViewById<TextView>(ViewIds.signNext).isEnabled = true
            findViewById<TextView>(ViewIds.signNext).alpha = 1f
        } else {
            findViewById<TextView>(ViewIds.signNext).isEnabled = false
            findViewById<TextView>(ViewIds.signNext).alpha = 0.3f
        }
    }
}
