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

  class Button(val text: CharSequence, val type: Int) {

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
  }

  /**
   * enabled is always true here; subclasses change it only by overriding isEnabled.
   */
  open class DialogButtonAction(val buttonId: Int, var onClick: ((Int) -> Unit)?) : Action {
    private val enabled: Boolean = true
    open fun isEnabled(): Boolean = enabled


  }


}
