/*
 * Supplies a lazy initializer for an empty `BehaviorSubject` of flags.
 */
package app.map.home

import io.reactivex.subjects.BehaviorSubject

object PickUpSubjectFactory : Function0<BehaviorSubject<Boolean>> {
    override fun invoke(): BehaviorSubject<Boolean> = BehaviorSubject.create()
}
