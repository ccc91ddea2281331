/*
 * Supplies a new fair ReentrantLock for each MyPath, so waiting threads get the lock in arrival
 * order.
 */
package vn.fenradex.android.ui.fragment.map;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LockFactory extends Lambda implements Function0 {
    public static final LockFactory INSTANCE = new LockFactory();

    public LockFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ReentrantLock(true);
    }
}
