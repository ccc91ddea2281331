/*
 * Function0 that creates a new empty HashSet per call; HomeAdapter's lazy uses it to build the
 * pending item set.
 */
package app.home.adapter;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HashSetFactory extends Lambda implements Function0 {
    public static final HashSetFactory INSTANCE = new HashSetFactory();

    public final HashSet invoke() {
        return new HashSet();
    }

    public HashSetFactory() {
        super(0);
    }
}
