/*
 * Runs a phone-number search dialog whose behaviour is wired up when its view is attached, using
 * parameters taken from the router's pending dialog. Add-button clicks, keyboard editor actions
 * and anything pushed into eventSubject are merged into one throttled action stream. On Search,
 * the input is formatted to E.164, looked up with findUserByPhone, and the found user is pushed to
 * refresh before the dialog is dismissed. Other streams enable or disable the add button, hide the
 * error text while typing, and hide the keyboard when the content gains focus. Every subscription
 * is bound to the view's scope.
 */
@file:Suppress("DEPRECATION_ERROR") // autoDisposable: an error-level deprecation in AutoDispose 1.4
package app.search.phone

import android.view.View
import app.booking.map.AppError
import app.call.ErrorDispatcher
import app.data.model2.UserType
import app.dialog.queue.BooleanState
import app.dialog.router.DialogRouter
import app.dialog.router.DialogRouterAware
import app.trip.rx.FormatHelper
import io.common.ext.showKeyboard as focus
import io.common.ext.hideKeyboard
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.jakewharton.rxbinding3.widget.editorActions
import com.uber.autodispose.android.ktx.scope
import com.uber.autodispose.autoDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import i0.d.z.d as Subject
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.view_search_user.view.*
import ribs.attach.AttachedViewPresenter
import ribs.attach.ViewPresenter
import vn.fenradex.android.R
import vn.fenradex.android.data.RemoteDataSource
import vn.fenradex.android.ui.app.AppConfiguration

class SearchUserView(
  builder: g0.m.b.b.a.e_2.a,
  private val container: DialogRouterAware,
  private val loading: BooleanState,
  private val remoteSource: RemoteDataSource,
  private val errorManager: ErrorDispatcher,
  private val appConfig: AppConfiguration
) : g0.m.b.b.a.a<View>(builder), ConsumerForwarder.Listener {

  /**
   * Back reaches the handler only through eventSubject, because both view streams map to Search.
   */
  enum class Action {
    Search,
    Back
  }

  /**
   * PublishSubject does not replay, so actions emitted before the view is attached with matching
   * parameters are lost.
   */
  val eventSubject: PublishSubject<Action> by lazy { PublishSubject.create<Action>() }

  /**
   * Assigned from the request parameters on attach, and receives the user that was found.
   */
  lateinit var refresh: Subject<UserType>

  override fun onViewAttachedToWindow(view: View) {
    super.onViewAttachedToWindow(view)

    // If the pending dialog is not a PhoneSearchRequest carrying Params, the let block is skipped
    // and nothing is bound.
    val filter = (container as DialogRouter).pendingDialog
    ((filter as? PhoneSearchRequest)?.data as? PhoneSearchRequest.Params)?.let {
      val scope = view.scope()

      val searchType = it.type
      refresh = it.refresh

      view.searchUserTitle.text = it.sequence
      // Focus is requested 500 ms after attach rather than immediately.
      view.postDelayed({
        view.searchUserPhoneInput.focus()
      }, 500)

      // throttleFirst keeps the first action and drops any that follow within 300 ms, so a second
      // tap at 100 ms sends no second request.
      Observable.merge(
        listOf(
          view.searchUserBtnAdd.clicks().map { Action.Search },
          view.searchUserPhoneInput.editorActions { true }.map { Action.Search },
          eventSubject
        )
      ).throttleFirst(300, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .autoDisposable(scope)
        .subscribe { action: Action ->
          when (action) {
            Action.Search -> {
              val input = view.searchUserPhoneInput.text.toString().trim()
              val phone = FormatHelper.INSTANCE.formatPhoneE164(input)
              // A null result means the input could not be formatted, so the error is shown and no
              // request is made.
              if (phone == null) {
                view.searchUserErrorMsg.setText(R.string.login_txt_phone_number_wrong_format)
                view.searchUserErrorMsg.visibility = View.VISIBLE
                return@subscribe
              }

              loading.b(true)

              // The request is bound to the view's scope, so if the view detaches first,
              // doOnDispose still calls loading.b(false).
              remoteSource.apiService.findUserByPhone(phone)
                .map { it.data!! }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { loading.b(false) }
                .autoDisposable(view.scope())
                .subscribe(
                  { result: UserType ->
                    loading.b(false)
                    // The result is delivered to refresh before dismiss.
                    refresh.onNext(result)
                    (container as DialogRouter).dismiss()
                  },
                  { error: Throwable ->
                    loading.b(false)
                    val isDevelopment = appConfig.isDevelopment
                    // The error text is taken from AppError's display message for the current
                    // resources.
                    val appError = AppError(error, isDevelopment, errorManager, false)
                    view.searchUserErrorMsg.text = appError.getDisplayMessage(view.resources)
                    view.searchUserErrorMsg.visibility = View.VISIBLE
                  })
            }
            Action.Back -> {
              // A first Back moves focus to the content, which hides the keyboard through the
              // focus stream, and a second Back dismisses.
              if (view.searchUserContent.isFocused) {
                (container as DialogRouter).dismiss()
              } else {
                view.searchUserContent.requestFocus()
              }
            }
          }
        }

      // The add button is updated only after typing pauses for 300 ms: it is dimmed to 0.3 and
      // disabled while the input is invalid.
      view.searchUserPhoneInput.afterTextChangeEvents()
        .debounce(300, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .autoDisposable(scope)
        .subscribe {
          val input = view.searchUserPhoneInput.text.toString().trim()
          if (FormatHelper.INSTANCE.formatPhoneE164(input) == null) {
            view.searchUserBtnAdd.alpha = 0.3f
            view.searchUserBtnAdd.isEnabled = false
          } else {
            view.searchUserBtnAdd.alpha = 1f
            view.searchUserBtnAdd.isEnabled = true
          }
        }

      // skipInitialValue stops the emission on subscribe from counting, so only a real edit hides
      // the error text.
      view.searchUserPhoneInput.afterTextChangeEvents()
        .skipInitialValue()
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .autoDisposable(scope)
        .subscribe { view.searchUserErrorMsg.visibility = View.GONE }

      // focusChanges also emits the current state on subscribe. Only the content gaining focus
      // runs hideKeyboard.
      view.searchUserContent.focusChanges()
        .map { view.searchUserContent.isFocused }
        .distinctUntilChanged()
        .filter { it }
        .observeOn(AndroidSchedulers.mainThread())
        .autoDisposable(scope)
        .subscribe { view.hideKeyboard() }

      // The add button stays disabled until a valid phone number is typed
      view.searchUserBtnAdd.alpha = 0.3f
      // About 300 ms later, the debounced initial emission checks this disabled state again
      // against the current text.
      view.searchUserBtnAdd.isEnabled = false
    }
  }

  /**
   * The keyboard is hidden before the base detach runs.
   */
  override fun onViewDetachedFromWindow(view: View) {
    view.hideKeyboard()
    super.onViewDetachedFromWindow(view)
  }
}
