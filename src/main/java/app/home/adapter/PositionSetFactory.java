/*
 * Function0 returning a fresh ArraySet; HomeAdapter lazily uses it to hold positions whose binding
 * failed, each kept only once.
 */
package app.home.adapter;

import androidx.collection.ArraySet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PositionSetFactory extends Lambda implements Function0 {
    public static final PositionSetFactory INSTANCE = new PositionSetFactory();

    public final ArraySet<Integer> invoke() {
        return new ArraySet<>();
    }

    public PositionSetFactory() {
        super(0);
    }
}
