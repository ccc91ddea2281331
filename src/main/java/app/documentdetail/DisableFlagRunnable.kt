package app.documentdetail

import app.documentdetail.Action

/**
 * Resets the loading flag of the presenter once a request has finished.
 */
class DisableFlagRunnable(val kind: Int, val presenter: Any) : Action {

    /**
     * Both kinds clear the same flag. Any other kind throws NullPointerException.
     */
    override fun run() {
        when (kind) {
            0 -> (presenter as DocumentDetailPresenter).loading.set(false)
            1 -> (presenter as DocumentDetailPresenter).loading.set(false)
            else -> throw NullPointerException()
        }
    }
}
