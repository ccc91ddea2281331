package app.ui.dialog.confirm

import app.dialog.queue.DialogQueue

class ConfirmDialogInfo(
  action: Action?,
  payload: Any? = null,
  title: CharSequence? = null,
  message: CharSequence? = null,
  buttons: List<Button>,
  cancelable: Boolean = true,
  dismissible: Boolean = true
) : DialogQueue.Info("/CONFIRMDIALOG", Data(payload, title, message, action, buttons, cancelable, dismissible)) {

  /**
   * The Java callers' constructor: mask has Kotlin's default-argument bits (2 payload, 4 title, 8 message,
   * 32 cancelable, 64 dismissible), a set bit leaving that argument at its default.
   */
  constructor(
    action: Action?, payload: Any?, title: CharSequence?, message: CharSequence?, buttons: List<Button>,
    cancelable: Boolean, dismissible: Boolean, mask: Int
  ) : this(
    action,
    if (mask and 2 != 0) null else payload,
    if (mask and 4 != 0) null else title,
    if (mask and 8 != 0) null else message,
    buttons,
    if (mask and 32 != 0) true else cancelable,
    if (mask and 64 != 0) true else dismissible
  )

  // The presenter reads the dialog's settings from params (the same Data as data).
  @JvmField
  val params: Any? = data

  class Data(
    val payload: Any?,
    val title: CharSequence?,
    val message: CharSequence?,
    val action: Action?,
    val buttons: List<Button>,
    val cancelable: Boolean,
    val dismissible: Boolean
  ) {

    // The cancelable and dismissible flags take no part in equality
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as Data

      // Two Data with equal fields but different flags compare equal and hash alike.
      if (payload != other.payload) return false
      if (title != other.title) return false
      if (message != other.message) return false
      if (action != other.action) return false
      // Lists compare element by element through Button.equals, that is by text and type.
      if (buttons != other.buttons) return false

      return true
    }

    override fun hashCode(): Int {
      // With every field null and no buttons, the hash is 1, since an empty list hashes to 1.
      var result = payload?.hashCode() ?: 0
      result = 31 * result + (title?.hashCode() ?: 0)
      result = 31 * result + (message?.hashCode() ?: 0)
      result = 31 * result + (action?.hashCode() ?: 0)
      result = 31 * result + buttons.hashCode()
      return result
    }
  }

  interface Action

  class Button(@JvmField val text: CharSequence, val type: Int) {
    // The presenter tags each button view with its id, the action code it reports.
    @JvmField
    val id: Int = type

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as Button

      if (text != other.text) return false
      if (type != other.type) return false

      return true
    }

    override fun hashCode(): Int {
      var result = text.hashCode()
      result = 31 * result + type
      return result
    }
  }

  companion object {
    /**
     * Data that is null or not a Data counts as dismissible and cancelable, and its getters return
     * null.
     */
    fun isDismissible(data: Any?) = data.let { it as? Data }.let { it == null || it.dismissible }
    fun getButtons(data: Any?) = data.let { it as? Data }.let { it?.buttons }
    fun getPayload(data: Any?) = data.let { it as? Data }.let { it?.payload }
    fun getAction(data: Any?) = data.let { it as? Data }.let { it?.action }
    fun getMessage(data: Any?) = data.let { it as? Data }.let { it?.message }
    fun getTitle(data: Any?) = data.let { it as? Data }.let { it?.title }
    fun isCancelable(data: Any?) = data.let { it as? Data }.let { it == null || it.cancelable }
    // The presenter's names: the image is the payload (a drawable id or an image source), the result
    // handler is the action, and a click dismisses a dismissible dialog.
    fun getImage(data: Any?) = getPayload(data)
    fun findResultHandler(data: Any?) = getAction(data) as? ResultHandler
    fun dismissesOnClick(data: Any?) = isDismissible(data)
  }

  /**
   * An action that hears the dialog's result: the id of the clicked button, or cancelResult on back.
   */
  interface ResultHandler : Action

  /**
   * A result handler with a callback; a one-shot handler drops its callback after the first result.
   */
  open class CallbackResultHandler(@JvmField val cancelResult: Int, onResult: ((Int) -> Unit)?) : ResultHandler {
    @JvmField
    var callback: k0.t.b.b<Any?, Any?>? = onResult?.let { f ->
      f as? k0.t.b.b<Any?, Any?> ?: object : k0.t.b.b<Any?, Any?> {
        override fun a(p1: Any?): Any? {
          f(p1 as Int)
          return Unit
        }
      }
    }

    open fun isOneShot(): Boolean = true
  }

  // The handlers the screens queue their dialogs with: back reports cancelResult.
  class Listener(cancelResult: Int, onResult: ((Int) -> Unit)?) : CallbackResultHandler(cancelResult, onResult)

  class ButtonClickListener(cancelResult: Int, onResult: ((Int) -> Unit)?) : CallbackResultHandler(cancelResult, onResult)

  /**
   * enabled is always true here; subclasses change it only by overriding isEnabled.
   */
  open class DialogButtonAction(val buttonId: Int, var onClick: ((Int) -> Unit)?) : CallbackResultHandler(buttonId, onClick) {
    private val enabled: Boolean = true
    open fun isEnabled(): Boolean = enabled

    // Enabled actions hear one result only.
    override fun isOneShot(): Boolean = isEnabled()


  }


}
