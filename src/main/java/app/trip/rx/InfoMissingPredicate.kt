/*
 * Returns true when the snapshot is absent, has no data, or has no "info" value or a null one.
 */
package app.trip.rx;

import com.google.common.base.Optional;
import com.google.firebase.firestore.DocumentSnapshot;

import io.reactivex.functions.Function;

object InfoMissingPredicate : Function<Optional<DocumentSnapshot>, Boolean> {
    override fun apply(it: Optional<DocumentSnapshot>): Boolean {
        return it.orNull()?.data?.get("info") == null
    }
}
