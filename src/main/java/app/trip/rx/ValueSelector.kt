package app.trip.rx;

import io.reactivex.functions.Function;

import java.io.File;

import kotlin.jvm.internal.Ref;

class ValueSelector(private val latest: Ref.ObjectRef<ValuePair<Boolean, File>?>) :
    Function<ValuePair<Boolean, File>, File?> {
    /**
     * Replaces the stored value when none is stored, when the new value is flagged, or when the
     * stored one is unflagged. For example, stored (true, A) and new (false, B) returns A.
     */
    override fun apply(it: ValuePair<Boolean, File>): File {
        // A flagged earlier value is kept until a flagged new value replaces it
        if (latest.element == null || it.first
            || latest.element?.first != null && !latest.element?.first!!
        ) {
            latest.element = it
        }
        // Throws if the selected pair's file is null.
        return latest.element?.second!!
    }

}
