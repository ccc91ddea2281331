/*
 * Forwards each action unchanged to the presenter's eventSubject. Kinds 0, 1 and 2 behave the
 * same, so the kind only serves to reject other values with NullPointerException. The presenter is
 * cast on every call.
 */
package app.documentdetail

import io.reactivex.functions.Consumer

/**
 * Passes an action on to the presenter's event stream.
 */
class ForwardActionConsumer(val kind: Int, val presenter: Any) : Consumer<DocumentDetailPresenter.Action> {

    override fun accept(action: DocumentDetailPresenter.Action) {
        when (kind) {
            0 -> (presenter as DocumentDetailPresenter).eventSubject.onNext(action)
            1 -> (presenter as DocumentDetailPresenter).eventSubject.onNext(action)
            2 -> (presenter as DocumentDetailPresenter).eventSubject.onNext(action)
            else -> throw NullPointerException()
        }
    }
}
