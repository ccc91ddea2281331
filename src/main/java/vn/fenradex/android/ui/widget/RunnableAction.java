/*
 * Adapts a plain Runnable to an RxJava Action, so subscribeAndRun can pass it to doFinally and run
 * it when its stream ends.
 */
package vn.fenradex.android.ui.widget;

import io.reactivex.functions.Action;

public final class RunnableAction implements Action {

    public final Runnable runnable;

    public RunnableAction(final Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }
}
