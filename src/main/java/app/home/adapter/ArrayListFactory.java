/*
 * Function0 that builds a new empty ArrayList on each call; HomeAdapter passes its shared instance
 * to LazyKt.lazy to create the applied list.
 */
package app.home.adapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArrayListFactory extends Lambda implements Function0 {
    public static final ArrayListFactory INSTANCE = new ArrayListFactory();

    public final ArrayList invoke() {
        return new ArrayList();
    }

    public ArrayListFactory() {
        super(0);
    }
}
