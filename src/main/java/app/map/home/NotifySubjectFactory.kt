/*
 * Supplies a lazy initializer for a `BehaviorSubject` that starts out holding one `Unit`.
 */
package app.map.home

import io.reactivex.subjects.BehaviorSubject

object NotifySubjectFactory : Function0<BehaviorSubject<kotlin.Unit>> {
    override fun invoke(): BehaviorSubject<kotlin.Unit> = BehaviorSubject.createDefault(kotlin.Unit)
}
